/*
 * Resolves an option to a message channel, and yields null whenever the incoming option mapping
 * itself is null.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.entities.MessageChannel
import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object MessageChannelOptionConverter : OptionConverter<MessageChannel?> {

    override fun convert(optionMapping: OptionMapping?): MessageChannel? =
        optionMapping?.asMessageChannel
}
