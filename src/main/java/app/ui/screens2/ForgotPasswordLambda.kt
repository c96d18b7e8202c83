/*
 * Draws the forgot-password page as a callable object. Calling it inside composition first
 * observes the view model's request state. It then shows either the three fields with the send
 * button or, after submission, the sent message, with the back link in both cases. The fields
 * write straight into the view model's states and run its validators. The send button stays
 * disabled until isFormValid is true, so the view model decides when submit can be called.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import buttons.PrimaryButton
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel
import theme.bodyTextStyle
import theme.headerTextStyle

/**
 * The forgot-password form (kind 1, the only kind): the e-mail and the new password twice. Once
 * sent, the page says that the e-mail confirming the new password is on its way.
 */
class ForgotPasswordLambda(
    private val viewModel: ForgotPasswordViewModel,
    private val navController: NavController,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // The language code of the configuration's first locale is read on each composition and
        // handed to submit, so the request carries the language the page is shown in.
        val language = context.resources.configuration.locales[0].language
        val fieldModifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp).background(Color.White)
        // Shows the progress bar and error dialog from the view model's uiStateFlow; closing the
        // dialog clears the error in the view model.
        LoginStateObserver(viewModel)
        Column(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 60.dp, end = 10.dp)) {
            Text(
                text = stringResource(R.string.forgot_password),
                style = themedTextStyle(headerTextStyle()),
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 30.dp),
                textAlign = TextAlign.Center
            )
            // Once isSubmitted is true, the fields and the button leave the composition, so the
            // form cannot be sent again from this page; the back link below stays in both states.
            if (viewModel.isSubmitted.value) {
                Text(text = stringResource(R.string.forgot_password_sent), style = themedTextStyle(bodyTextStyle()))
            } else {
                FormField(fieldModifier, viewModel.email, viewModel.emailErrorRes, stringResource(R.string.username), viewModel::validateEmail)
                FormField(fieldModifier, viewModel.password, viewModel.passwordErrorRes, stringResource(R.string.new_password), viewModel::validatePassword, isPassword = true)
                // Only this last field sets ImeAction.Done, whose action hides the keyboard; the
                // two fields above keep FormField's default Next.
                FormField(
                    fieldModifier, viewModel.confirmPassword, viewModel.confirmPasswordErrorRes, stringResource(R.string.confirm_password),
                    viewModel::validateConfirmPassword, isPassword = true, imeAction = ImeAction.Done
                )
                PrimaryButton(
                    text = stringResource(R.string.send),
                    modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                    enabled = viewModel.isFormValid.value,
                    onClick = { viewModel.submit(language) }
                )
            }
            Clickable(
                text = stringResource(R.string.back),
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 30.dp, bottom = 30.dp),
                onClick = { navController.popBackStack() }
            )
        }
    }
}
