/*
 * Draws registration in two steps. RegisterLambda renders the form bound to RegisterViewModel, and
 * RegisterFinishScreen shows the pending address and lets the e-mail be sent again. Each field
 * writes into the view model and runs its validator. The create button needs both isFormValid and
 * the terms box. A successful registration sets isRegistered, which starts the navigation. The
 * finish page reads the registration view model it is given to show the address and rebuild the
 * request, so it shows and resends whatever that view model still holds.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import buttons.PrimaryButton
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.RegisterRequest
import ro.cytavik.hma.ui.welcome.register.RegisterFinishViewModel
import ro.cytavik.hma.ui.welcome.register.RegisterViewModel
import theme.bodyTextStyle
import theme.headerTextStyle

/**
 * The registration form (kind 12, the only kind): e-mail, first and last name, password twice
 * and the terms. Each field is checked as it is edited; once the account is made, the page
 * moves on to "register_finish_screen".
 */
class RegisterLambda(
    private val viewModel: RegisterViewModel,
    private val kind: Int,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // Read from the configuration on each composition and sent with register, so the account
        // is created in the language the page is shown in.
        val language = context.resources.configuration.locales[0].language
        val fieldModifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp).background(Color.White)
        LoginStateObserver(viewModel)
        // isRegistered is read during composition, so the effect starts on the recomposition after
        // it turns true; LaunchedEffect(Unit) runs its block once while this branch stays in
        // composition.
        if (viewModel.isRegistered.value) {
            LaunchedEffect(Unit) {
                // Cleared first, so coming back to this page does not move on again.
                viewModel.isRegistered.value = false
                navController.navigate("register_finish_screen")
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 60.dp, end = 10.dp)) {
            Text(
                text = stringResource(R.string.registration),
                style = themedTextStyle(headerTextStyle()),
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 30.dp),
                textAlign = TextAlign.Center
            )
            // The e-mail is entered under the username label.
            FormField(fieldModifier, viewModel.email, viewModel.emailErrorRes, stringResource(R.string.username), viewModel::validateEmail)
            FormField(fieldModifier, viewModel.firstName, viewModel.firstNameErrorRes, stringResource(R.string.first_name), viewModel::validateFirstName)
            FormField(fieldModifier, viewModel.lastName, viewModel.lastNameErrorRes, stringResource(R.string.last_name), viewModel::validateLastName)
            // Both password fields are masked; only the confirm field ends on Done, which hides
            // the keyboard, while the fields above move on with Next.
            FormField(fieldModifier, viewModel.password, viewModel.passwordErrorRes, stringResource(R.string.password), viewModel::validatePassword, isPassword = true)
            FormField(
                fieldModifier, viewModel.confirmPassword, viewModel.confirmPasswordErrorRes, stringResource(R.string.confirm_password),
                viewModel::validateConfirmPassword, isPassword = true, imeAction = ImeAction.Done
            )
            // The checkbox writes isTermsAccepted directly and runs no validator, so the button
            // below checks it alongside isFormValid.
            Row(modifier = Modifier.padding(start = 6.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = viewModel.isTermsAccepted.value,
                    onCheckedChange = { viewModel.isTermsAccepted.value = it }
                )
                Text(text = stringResource(R.string.terms_and_conditions_clickable), style = themedTextStyle(bodyTextStyle()))
            }
            // A valid form with the box unticked leaves the button disabled, and so does a ticked
            // box while isFormValid is false.
            PrimaryButton(
                text = stringResource(R.string.new_account),
                modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                enabled = viewModel.isFormValid.value && viewModel.isTermsAccepted.value,
                onClick = { viewModel.register(language) }
            )
            Clickable(
                text = stringResource(R.string.back),
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 30.dp, bottom = 30.dp),
                onClick = { navController.popBackStack() }
            )
        }
    }
}

/**
 * The page after a registration: the account waits for the link in the e-mail, which can be
 * sent again; from here the user goes back to the login page.
 */
@Composable
fun RegisterFinishScreen(registerViewModel: RegisterViewModel, viewModel: RegisterFinishViewModel, navController: NavController) {
    // Read during composition and captured by the click below, so the resend request carries the
    // language the page is shown in.
    val language = LocalContext.current.resources.configuration.locales[0].language
    BackgroundScreen(imageRes = R.drawable.register_screen_bg, scrollState = rememberScrollState()) {
        // Reports the resend request's progress and errors from RegisterFinishViewModel, not from
        // the registration view model.
        LoginStateObserver(viewModel)
        Column(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 60.dp, end = 10.dp)) {
            Text(
                text = stringResource(R.string.registration),
                style = themedTextStyle(headerTextStyle()),
                modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
                textAlign = TextAlign.Center
            )
            Text(text = stringResource(R.string.register_finish_message), style = themedTextStyle(bodyTextStyle()))
            // Shows the address still held by the registration view model from the form.
            Text(
                text = registerViewModel.email.value,
                style = themedTextStyle(bodyTextStyle().copy(fontWeight = FontWeight.Bold)),
                modifier = Modifier.padding(top = 10.dp)
            )
            // Rebuilds the request from the registration view model's current values, passed in
            // the order e-mail, password, first name, last name, terms flag and language, and
            // hands it to resendEmail.
            PrimaryButton(
                text = stringResource(R.string.resend_email),
                modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                onClick = {
                    viewModel.resendEmail(
                        RegisterRequest(
                            registerViewModel.email.value,
                            registerViewModel.password.value,
                            registerViewModel.firstName.value,
                            registerViewModel.lastName.value,
                            registerViewModel.isTermsAccepted.value,
                            language
                        )
                    )
                }
            )
            // Pops back to login_screen and keeps that entry, because inclusive is false, so every
            // entry above it leaves the back stack; nothing is popped if login_screen is not on
            // the stack.
            Clickable(
                text = stringResource(R.string.log_in),
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 30.dp),
                onClick = { navController.popBackStack("login_screen", false) }
            )
        }
    }
}
