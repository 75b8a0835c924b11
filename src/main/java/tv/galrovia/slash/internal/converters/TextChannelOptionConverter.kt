/*
 * Resolves the option as a guild channel and keeps it only when it is a TextChannel; any other
 * channel kind and a missing option both yield null.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.entities.TextChannel
import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object TextChannelOptionConverter : OptionConverter<TextChannel?> {

    override fun convert(optionMapping: OptionMapping?): TextChannel? =
        optionMapping?.asGuildChannel?.let { channel ->
            when (channel) {
                is TextChannel -> channel
                else -> null
            }
        }
}
