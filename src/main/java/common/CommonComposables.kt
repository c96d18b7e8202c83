// Maps names to the real library API: common.CommonComposables.invalidApplier is compose runtime's invalidApplier().
package common

object CommonComposables {
    /**
     * Forwards to ComposeHelpers.invalidApplier and returns whatever it gives.
     */
    @JvmStatic
    fun invalidApplier() = helpers.ComposeHelpers.invalidApplier()
}
