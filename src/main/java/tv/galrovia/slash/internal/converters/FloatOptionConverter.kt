/*
 * Reads the option as a Double, then narrows it to Float; an absent option gives null.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object FloatOptionConverter : OptionConverter<Float?> {

    override fun convert(optionMapping: OptionMapping?): Float? =
        optionMapping?.asDouble?.toFloat()
}
