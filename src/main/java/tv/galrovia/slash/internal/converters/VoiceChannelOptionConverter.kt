/*
 * Resolves the option as a guild channel and keeps it only when it is a VoiceChannel; any other
 * channel kind and a missing option both yield null.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.entities.VoiceChannel
import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object VoiceChannelOptionConverter : OptionConverter<VoiceChannel?> {

    override fun convert(optionMapping: OptionMapping?): VoiceChannel? =
        optionMapping?.asGuildChannel?.let { channel ->
            when(channel) {
                is VoiceChannel -> channel
                else -> null
            }
        }
}
