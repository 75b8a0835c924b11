/*
 * Returns the option's raw string value, or null when the option mapping is absent.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object StringOptionConverter : OptionConverter<String?> {

    override fun convert(optionMapping: OptionMapping?): String? =
        optionMapping?.asString
}
