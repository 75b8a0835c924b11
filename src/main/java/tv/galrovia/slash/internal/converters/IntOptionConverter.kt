/*
 * Parses the option's string form with toInt, so null gives null and non-numeric text throws
 * NumberFormatException.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object IntOptionConverter : OptionConverter<Int?> {

    override fun convert(optionMapping: OptionMapping?): Int? =
        optionMapping?.asString?.toInt()
}
