/*
 * Resolves an option to the guild channel it names, and returns null when no option mapping was
 * supplied.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.entities.GuildChannel
import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object GuildChannelOptionConverter : OptionConverter<GuildChannel?> {

    override fun convert(optionMapping: OptionMapping?): GuildChannel? =
        optionMapping?.asGuildChannel
}
