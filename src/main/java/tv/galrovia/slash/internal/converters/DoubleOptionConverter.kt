/*
 * Reads an option's numeric value as a Double, and a null mapping yields null instead.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object DoubleOptionConverter : OptionConverter<Double?> {

    override fun convert(optionMapping: OptionMapping?): Double? =
        optionMapping?.asDouble
}
