/*
 * Checks that the name an @Option parameter carries stays readable at runtime through Java
 * reflection.
 */
package tv.galrovia.slash.api.annotations

import kotlin.test.Test
import kotlin.test.assertEquals

class OptionTest {

    @Suppress("UNUSED_PARAMETER")
    fun roll(@Option("sides") sides: Int) = Unit

    @Test
    fun `the name is read back through reflection`() {
        // Int::class.java gives primitive int, matching roll's parameter for getMethod.
        val parameter = OptionTest::class.java.getMethod("roll", Int::class.java).parameters.single()
        assertEquals("sides", parameter.getAnnotation(Option::class.java).name)
    }
}
