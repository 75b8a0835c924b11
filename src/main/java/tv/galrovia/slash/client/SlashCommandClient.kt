package tv.galrovia.slash.client

import kotlinx.coroutines.flow.MutableSharedFlow
import net.dv8tion.jda.api.events.GenericEvent
import net.dv8tion.jda.api.hooks.EventListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Registered with JDA; hands every event on to [events]. The unlimited buffer keeps [onEvent],
 * called on JDA's threads, from blocking.
 */
class SlashCommandClient : EventListener {

    val events = MutableSharedFlow<GenericEvent>(extraBufferCapacity = Int.MAX_VALUE)

    override fun onEvent(event: GenericEvent) {
        // A shared flow with no replay drops an event when nothing collects, so subscribers only
        // see events sent after they subscribe.
        events.tryEmit(event)
    }

    companion object {
        val log: Logger = LoggerFactory.getLogger(SlashCommandClient::class.java)
    }
}
