/*
 * Declares an annotation that carries one required name string.
 */
package tv.galrovia.slash.api.annotations

/**
 * Runtime retention lets reflection read the name while running.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Option(
    val name: String
)
