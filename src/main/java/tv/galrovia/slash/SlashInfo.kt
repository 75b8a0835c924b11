/*
 * Publishes one version string as a compile-time constant on a singleton.
 */
package tv.galrovia.slash

object SlashInfo {
    const val VERSION = "0.5.0"
}
