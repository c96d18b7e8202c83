/*
 * Saves a notification option list through AppSettingsViewModel.saveNotificationOptions; both
 * kinds make the same call, so the kind does not change what is saved.
 */
package app.ui.screens

import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel

class SettingsOptionsLambda(
    private val kind: Int,
    private val viewModel: AppSettingsViewModel,
) : Function1<List<*>, Unit> {
    override fun invoke(options: List<*>) {
        when(kind) {
            0 -> {
                AppSettingsViewModel.saveNotificationOptions(viewModel, options)
            }
            else -> {
                AppSettingsViewModel.saveNotificationOptions(viewModel, options)
            }
        }
    }
}
