/*
 * Collects the view model's settings flow into a SettingsCollector built from target, enabled and
 * the view model, suspending while it collects.
 */
package app.ui.screens

import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel

suspend fun <T> collectSettings(target: T, enabled: Boolean, viewModel: AppSettingsViewModel) {
    viewModel.settingsRepository.settingsFlow()
        .collect(SettingsCollector(target, enabled, viewModel))
}
