package app.schedule

import ro.cytavik.hma.ui.MqttSharedViewModel

/** The app language as the schedule screen reads it ("ro" or "en"). */
class LanguageSettings(private val viewModel: MqttSharedViewModel) {
    fun currentLanguage(): String = viewModel.sessionManager.language()
}

val MqttSharedViewModel.languageSettings: LanguageSettings
    get() = LanguageSettings(this)
