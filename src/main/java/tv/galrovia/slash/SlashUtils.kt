/*
 * Declares SlashUtils as a singleton object with no members or body.
 */
package tv.galrovia.slash

object SlashUtils
