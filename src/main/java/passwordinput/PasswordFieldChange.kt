package passwordinput

import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel

/**
 * An edit of one of the security page's password fields (index 0: current, 1: new, 2: confirm):
 * the text goes to the field, then that field is checked again.
 */
class PasswordFieldChange(
    private val model: SecurityViewModel,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (index) {
            0 -> {
                // The text is set before validating, so the check sees the new value.
                model.currentPassword.value = text
                model.validateCurrentPassword()
            }
            1 -> {
                model.newPassword.value = text
                model.validateNewPassword()
            }
            else -> {
                model.confirmPassword.value = text
                model.validateConfirmPassword()
            }
        }
    }
}
