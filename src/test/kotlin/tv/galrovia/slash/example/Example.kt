/*
 * Walks through the library offline: reads each option type of one fabricated /roll via the
 * converters, awaits a follow-up whose sides is 6, then shows await timing out to null.
 */
package tv.galrovia.slash.example

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.dv8tion.jda.api.events.interaction.SlashCommandEvent
import tv.galrovia.slash.SlashInfo
import tv.galrovia.slash.client.SlashCommandClient
import tv.galrovia.slash.context.InteractionContext
import tv.galrovia.slash.context.await
import tv.galrovia.slash.internal.converters.*

// A bot's side of the library; Discord's part is played offline by Discord.kt.
fun main() = runBlocking {
    println("slash ${SlashInfo.VERSION}")
    val client = SlashCommandClient()

    // Option types are 4 integer, 10 number, 5 boolean, 3 string and 6 user; the user option's
    // value 5 is resolved through the users map keyed by that id.
    val roll = Discord.slashCommand("roll", """{"name":"sides","type":4,"value":20},
        {"name":"bonus","type":10,"value":1.5},{"name":"secret","type":5,"value":true},
        {"name":"label","type":3,"value":"attack"},{"name":"for","type":6,"value":"5"}""",
        """{"5":{"id":"5","username":"rogue","discriminator":"0002","avatar":null}}""")
    println("sides = ${IntOptionConverter.convert(roll.getOption("sides"))}")
    println("bonus = ${DoubleOptionConverter.convert(roll.getOption("bonus"))}")
    println("secret = ${BooleanOptionConverter.convert(roll.getOption("secret"))}")
    println("label = ${StringOptionConverter.convert(roll.getOption("label"))}")
    println("for = ${UserOptionConverter.convert(roll.getOption("for"))?.name}")
    // No reason option was sent, so this prints null.
    println("reason = ${StringOptionConverter.convert(roll.getOption("reason"))}")

    val context = InteractionContext(roll, client)
    val answer = async {
        context.await<SlashCommandEvent>(5.seconds) { IntOptionConverter.convert(it.getOption("sides")) == 6 }
    }
    // Waits for await to subscribe so the two events below are not dropped.
    client.events.subscriptionCount.first { it > 0 }
    // Sides 12 fails the filter; the next event, with 6, is returned.
    client.onEvent(Discord.slashCommand("roll", """{"name":"sides","type":4,"value":12}"""))
    client.onEvent(Discord.slashCommand("roll", """{"name":"sides","type":4,"value":6}"""))
    val followUp = answer.await()
    println("await returned /${followUp?.name} with sides = ${IntOptionConverter.convert(followUp?.getOption("sides"))}")
    // Nothing is emitted now, so this prints null after 100 ms.
    println("await with nothing to answer = ${context.await<SlashCommandEvent>(100.milliseconds) { true }}")
    Discord.jda.shutdownNow()
}
