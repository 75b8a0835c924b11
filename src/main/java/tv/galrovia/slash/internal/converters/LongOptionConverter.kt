/*
 * Reads the option as a Long, and a missing mapping produces null rather than failing.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object LongOptionConverter : OptionConverter<Long?> {

    override fun convert(optionMapping: OptionMapping?): Long? =
        optionMapping?.asLong
}
