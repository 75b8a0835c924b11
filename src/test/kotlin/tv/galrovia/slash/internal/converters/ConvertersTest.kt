/*
 * Exercises each option converter on options built by Discord.option: present values of every
 * type, absent options, channel kinds filtered by type, and numbers outside the target range.
 */
package tv.galrovia.slash.internal.converters

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame
import net.dv8tion.jda.internal.entities.MemberImpl
import net.dv8tion.jda.internal.entities.RoleImpl
import net.dv8tion.jda.internal.entities.TextChannelImpl
import net.dv8tion.jda.internal.entities.UserImpl
import net.dv8tion.jda.internal.entities.VoiceChannelImpl
import tv.galrovia.slash.example.Discord
import tv.galrovia.slash.example.Discord.option

class ConvertersTest {

    /**
     * Entity ids 5 to 8 match the option values below, which Discord.option uses as keys to
     * resolve them.
     */
    private val user = UserImpl(5, Discord.jda)
    private val member = MemberImpl(Discord.guild, user)
    private val role = RoleImpl(6, Discord.guild)
    private val text = TextChannelImpl(7, Discord.guild)
    private val voice = VoiceChannelImpl(8, Discord.guild)

    @Test
    fun `every converter reads a present option`() {
        assertEquals("hi", StringOptionConverter.convert(option(3, "hi")))
        assertEquals(42, IntOptionConverter.convert(option(4, "42")))
        // 9000000000 exceeds Int's range, so only the Long converter can hold it.
        assertEquals(9_000_000_000L, LongOptionConverter.convert(option(4, "9000000000")))
        assertEquals(2.5, DoubleOptionConverter.convert(option(10, "2.5")))
        assertEquals(2.5f, FloatOptionConverter.convert(option(10, "2.5")))
        assertEquals(true, BooleanOptionConverter.convert(option(5, "true")))
        // Both use type 6; each converter returns whichever entity, user or member, the value
        // resolved to.
        assertSame(user, UserOptionConverter.convert(option(6, "5", user)))
        assertSame(member, MemberOptionConverter.convert(option(6, "5", member)))
        assertSame(role, RoleOptionConverter.convert(option(8, "6", role)))
        assertSame(text, MessageChannelOptionConverter.convert(option(7, "7", text)))
    }

    @Test
    fun `every converter gives null for an absent option`() {
        // All thirteen converters must map an absent option to null; toString labels the failing
        // one.
        listOf(
            StringOptionConverter, IntOptionConverter, LongOptionConverter, DoubleOptionConverter,
            FloatOptionConverter, BooleanOptionConverter, UserOptionConverter, MemberOptionConverter,
            RoleOptionConverter, GuildChannelOptionConverter, TextChannelOptionConverter,
            VoiceChannelOptionConverter, MessageChannelOptionConverter
        ).forEach { assertNull(it.convert(null), it.toString()) }
    }

    @Test
    fun `channel converters keep only their kind`() {
        assertSame(text, TextChannelOptionConverter.convert(option(7, "7", text)))
        // Value 8 resolves to the voice channel, which the text converter rejects as null rather
        // than throwing.
        assertNull(TextChannelOptionConverter.convert(option(7, "8", voice)))
        assertSame(voice, VoiceChannelOptionConverter.convert(option(7, "8", voice)))
        assertNull(VoiceChannelOptionConverter.convert(option(7, "7", text)))
        // The guild converter takes both kinds.
        assertSame(text, GuildChannelOptionConverter.convert(option(7, "7", text)))
        assertSame(voice, GuildChannelOptionConverter.convert(option(7, "8", voice)))
    }

    @Test
    fun `numbers beyond range`() {
        // 3000000000 is above Int.MAX_VALUE 2147483647, and the converter throws instead of
        // wrapping.
        assertFailsWith<NumberFormatException> { IntOptionConverter.convert(option(4, "3000000000")) }
        // 1e40 is above Float's largest value, about 3.4e38, yet becomes infinity rather than an
        // error.
        assertEquals(Float.POSITIVE_INFINITY, FloatOptionConverter.convert(option(10, "1e40")))
    }
}
