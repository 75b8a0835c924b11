// Plays Discord's part, offline: a JDA that never logs in, and the events and options that JDA
// builds from payloads shaped as Discord sends them. No connection is made.
package tv.galrovia.slash.example

import gnu.trove.map.hash.TLongObjectHashMap
import net.dv8tion.jda.api.events.interaction.SlashCommandEvent
import net.dv8tion.jda.api.interactions.commands.OptionMapping
import net.dv8tion.jda.api.utils.data.DataObject
import net.dv8tion.jda.internal.JDAImpl
import net.dv8tion.jda.internal.entities.GuildImpl
import net.dv8tion.jda.internal.entities.SelfUserImpl
import net.dv8tion.jda.internal.interactions.CommandInteractionImpl
import net.dv8tion.jda.internal.utils.config.AuthorizationConfig
import net.dv8tion.jda.internal.utils.config.MetaConfig
import net.dv8tion.jda.internal.utils.config.SessionConfig
import net.dv8tion.jda.internal.utils.config.ThreadingConfig

/**
 * One offline JDA is shared by all tests and the example; the example shuts it down at the end.
 */
object Discord {

    /**
     * Nothing logs in, so this token is never sent, and the self user (id 1) is set here by hand.
     */
    val jda = JDAImpl(
        AuthorizationConfig("offline"),
        SessionConfig.getDefault(),
        ThreadingConfig.getDefault().apply { init { "offline" } },
        MetaConfig.getDefault()
    ).apply { setSelfUser(SelfUserImpl(1, this)) }

    /**
     * Fixture ids stay distinct: self user 1, guild 2, channel 3, asker 4; tests use 5 to 8 for
     * their entities.
     */
    val guild = GuildImpl(jda, 2)

    /** A slash command [name] with the JSON [options] and, for user options, the resolved [users]. */
    fun slashCommand(name: String, options: String, users: String = "{}") =
        SlashCommandEvent(jda, 0, CommandInteractionImpl(jda, DataObject.fromJson("""{"id":"10",
            "application_id":"1","type":2,"token":"t","version":1,"channel_id":"3",
            "user":{"id":"4","username":"asker","discriminator":"0001","avatar":null},
            "data":{"id":"11","name":"$name","options":[$options],"resolved":{"users":$users}}}""")))

    /** An option of the given [type] whose [value] JDA resolves to [entity] when there is one. */
    fun option(type: Int, value: String, entity: Any? = null) = OptionMapping(
        DataObject.fromJson("""{"name":"o","type":$type,"value":"$value"}"""),
        TLongObjectHashMap<Any>().apply { if (entity != null) put(value.toLong(), entity) })
}
