/*
 * Defines a single-method contract that turns an OptionMapping, which may be null, into T.
 */
package tv.galrovia.slash.internal

import net.dv8tion.jda.api.interactions.commands.OptionMapping

interface OptionConverter<T> {

    fun convert(optionMapping: OptionMapping?): T
}
