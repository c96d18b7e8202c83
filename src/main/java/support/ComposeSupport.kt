/*
 * Exposes invalidApplier from helpers.ComposeHelpers as a static call.
 */
package support

object ComposeSupport {
    @JvmStatic
    fun invalidApplier() = helpers.ComposeHelpers.invalidApplier()
}
