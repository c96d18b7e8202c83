package app.ui.screens2

import ro.cytavik.hma.ui.welcome.login.LoginViewModel

/** The login fields' edits: kind 0 is the user name, any other kind the password. */
class LoginInputCallback(private val viewModel: LoginViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        if (kind == 0) {
            viewModel.username.value = text
        } else {
            viewModel.password.value = text
        }
        // Runs after every edit, once the field holds the new text, so the check sees the current
        // value.
        viewModel.validateFields()
    }
}
