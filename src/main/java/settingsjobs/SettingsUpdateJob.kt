package settingsjobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel

/**
 * The job that NavigationLambda's kind 13 launches once the typed password matches: it deletes the account through
 * the settings view model (AppSettingsViewModel.deleteAccount, which ends the session once the account is gone).
 * The flag and the continuation are the coroutine's creation arguments and are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsUpdateJob(
    viewModel: AppSettingsViewModel,
    flag: Boolean,
    continuation: Continuation<*>?,
    target: AppSettingsViewModel,
): suspend CoroutineScope.() -> Unit = { target.deleteAccount() }
