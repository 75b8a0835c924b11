/*
 * Drives InteractionContext.await by pushing events through SlashCommandClient.onEvent by hand:
 * await must return the first event of the requested type that passes its filter, and give null
 * once the timeout elapses.
 */
package tv.galrovia.slash.context

import java.time.OffsetDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.test.Test
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.dv8tion.jda.api.events.interaction.SlashCommandEvent
import net.dv8tion.jda.api.events.ShutdownEvent
import tv.galrovia.slash.client.SlashCommandClient
import tv.galrovia.slash.example.Discord
import tv.galrovia.slash.internal.converters.StringOptionConverter

class AwaitTest {

    private val client = SlashCommandClient()
    private val context = InteractionContext(Discord.slashCommand("ask", ""), client)

    private fun reply(text: String) = Discord.slashCommand("reply", """{"name":"text","type":3,"value":"$text"}""")

    @Test
    fun `returns the first event of the type that passes the filter`() = runBlocking {
        val answer = async {
            context.await<SlashCommandEvent>(5.seconds) { StringOptionConverter.convert(it.getOption("text")) == "yes" }
        }
        // Blocks until await has subscribed, since the flow keeps no replay and would drop events
        // emitted before then.
        client.events.subscriptionCount.first { it > 0 }
        val match = reply("yes")
        // A ShutdownEvent is not a SlashCommandEvent, so await must skip it.
        client.onEvent(ShutdownEvent(Discord.jda, OffsetDateTime.now(), 1000))
        client.onEvent(reply("no"))
        client.onEvent(match)
        // A later matching event must not replace the first match.
        client.onEvent(reply("yes"))
        assertSame(match, answer.await())
    }

    @Test
    fun `returns null when the timeout passes`() = runBlocking {
        assertNull(context.await<SlashCommandEvent>(50.milliseconds) { true })
    }
}
