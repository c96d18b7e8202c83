package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.base.BaseActivity
import ro.cytavik.hma.ui.welcome.login.LoginViewModel

/**
 * The language flags of the login page: kind 0 is Romanian, any other kind English. The choice
 * is kept in the session; when it changes the language, languageState is set and the activity is
 * recreated in it.
 */
class LanguageSelectCallback(
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val languageState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    /**
     * The language is saved to the session before it is applied, so the choice is kept even if no
     * activity is found to recreate.
     */
    override fun invoke() {
        val language = if (kind == 0) "ro" else "en"
        viewModel.sessionManager.saveLanguage(language)
        BaseActivity.setAppLanguage(context, language) {
            languageState.value = true
            // With no activity behind context, nothing is recreated and only languageState
            // changes.
            findActivity(context)?.recreate()
        }
    }
}
