/*
 * Resolves an option to the User it names, and passes a null mapping through as a null result.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.entities.User
import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object UserOptionConverter : OptionConverter<User?> {

    override fun convert(optionMapping: OptionMapping?): User? =
        optionMapping?.asUser
}
