package startup

import android.content.Context
import app.ui.base.BaseActivity

/**
 * Applies the stored app language to [context]; when it differs from the one in use,
 * [onLanguageChanged] runs (the screen then asks the devices again for their state).
 */
fun applyStartupSettings(context: Context, language: String, onLanguageChanged: () -> Unit) =
    BaseActivity.setAppLanguage(context, language, onLanguageChanged)
