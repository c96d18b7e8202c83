/*
 * Toggles one notification option on the current user and saves the result through the settings
 * view model. Kind 0 toggles APP_UPDATE and any other kind toggles MARKETING. The user's option
 * list is changed in place. The same list is then passed to updateNotificationOptions with a
 * SettingsOptionsLambda that saves it.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.ui.settings.updateNotificationOptions
import ro.cytavik.hma.data.model.NotificationOption
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel

class NotificationToggleLambda(
    private val kind: Int,
    private val sharedViewModel: MqttSharedViewModel,
    private val state: MutableState<Any?>,
    private val settingsViewModel: AppSettingsViewModel,
) : Function1<Boolean, Unit> {
    /**
     * The argument is the new switch position: true adds the option and false removes it.
     * userState must hold a User, since every read casts it.
     */
    override fun invoke(p0: Boolean) {
        when(kind) {
            0 -> {
                // When the user has no option list, nothing is added or removed, and the save
                // below is skipped as well.
                if ((sharedViewModel.userState.value as User).notificationOptions != null) {
                    if (p0) {
                        // Adding only when the value is absent keeps duplicates out; for example,
                        // switching on twice while APP_UPDATE is stored leaves one entry.
                        if (!((sharedViewModel.userState.value as User).notificationOptions)!!
                                .contains(NotificationOption.APP_UPDATE.value)
                        ) {
                            ((sharedViewModel.userState.value as User).notificationOptions)?.add(NotificationOption.APP_UPDATE.value)
                        }
                    } else {
                        ((sharedViewModel.userState.value as User).notificationOptions)?.remove(
                            NotificationOption.APP_UPDATE.value
                        )
                    }
                }
                // The list is read again after the change, so the saved value reflects the toggle.
                val options = (sharedViewModel.userState.value as User).notificationOptions
                if (options != null) {
                    updateNotificationOptions(state, options, SettingsOptionsLambda(0, settingsViewModel))
                }
            }
            else -> {
                val options = (sharedViewModel.userState.value as User).notificationOptions
                // As in the kind 0 branch, the value is added only when it is not stored yet.
                if (p0) {
                    if (options?.contains(NotificationOption.MARKETING.value) == false) options.add(NotificationOption.MARKETING.value)
                } else {
                    (sharedViewModel.userState.value as User).notificationOptions?.remove(
                        NotificationOption.MARKETING.value
                    )
                }
                val options2 = (sharedViewModel.userState.value as User).notificationOptions
                if (options2 != null) {
                    updateNotificationOptions(state, options2, SettingsOptionsLambda(1, settingsViewModel))
                }
            }
        }
    }
}
