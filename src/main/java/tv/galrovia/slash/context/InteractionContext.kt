package tv.galrovia.slash.context

import kotlin.time.Duration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import net.dv8tion.jda.api.events.GenericEvent
import net.dv8tion.jda.api.events.interaction.GenericInteractionCreateEvent
import tv.galrovia.slash.SlashUtils
import tv.galrovia.slash.client.SlashCommandClient

/**
 * The interaction [event] a bot's interaction code handles, with the [client] it came through.
 */
class InteractionContext<E : GenericInteractionCreateEvent>(
    val event: E,
    val client: SlashCommandClient
)

/**
 * Suspends until the client emits an event of type [E] accepted by [filter],
 * returning null if none arrives within [timeout].
 */
public suspend inline fun <reified E : GenericEvent> InteractionContext<*>.await(
    timeout: Duration,
    noinline filter: suspend (event: E) -> Boolean
): E? = SlashUtils.run {
    // On timeout the collection is cancelled and null is returned instead of a thrown timeout
    // exception.
    withTimeoutOrNull(timeout) {
        SlashCommandClient.log.debug("Registering event waiter for ${E::class.java.simpleName} with a timeout of $timeout.")
        // The unlimited buffer keeps a slow suspending filter from holding back emission;
        // firstOrNull stops collecting at the first match, and cancellable lets the timeout end it
        // promptly.
        client.events
            .buffer(Channel.UNLIMITED)
            .cancellable()
            .filterIsInstance<E>()
            .filter(filter)
            .firstOrNull()
    }
}
