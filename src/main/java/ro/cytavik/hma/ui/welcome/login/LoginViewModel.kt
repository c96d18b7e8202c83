package ro.cytavik.hma.ui.welcome.login

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.account.AuthContext
import app.session.SessionManager
import app.ui.base.BaseViewModel
import ro.cytavik.hma.R

class LoginViewModel(
    val repository: AuthContext,
    val sessionManager: SessionManager,
) : BaseViewModel() {
    @JvmField val isRememberMe =  mutableStateOf(false)
    val username = mutableStateOf("")
    val isPasswordVisible = mutableStateOf(false)
    /**
     * The empty string resource stands for no error.
     */
    val errorRes = mutableIntStateOf(R.string.empty_string)
    val isLoggedIn =  mutableStateOf(false)
    val password = mutableStateOf("")
    val isBusy = mutableStateOf(false)
    /**
     * Counter of login attempts, starting at zero.
     */
    @JvmField val attempts = mutableStateOf(0)
}
