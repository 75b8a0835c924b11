/*
 * Resolves an option to a guild Member; when the mapping is null, the result is null too.
 */
package tv.galrovia.slash.internal.converters

import net.dv8tion.jda.api.entities.Member
import net.dv8tion.jda.api.interactions.commands.OptionMapping
import tv.galrovia.slash.internal.OptionConverter

object MemberOptionConverter : OptionConverter<Member?> {

    override fun convert(optionMapping: OptionMapping?): Member? =
        optionMapping?.asMember
}
