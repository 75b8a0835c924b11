/*
 * Turns a slash-command option into a Boolean, and passes null through when the option is absent.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object BooleanOptionConverter : OptionConverter<Boolean?> {

    override fun convert(optionMapping: OptionMapping?): Boolean? =
        optionMapping?.asBoolean
}
