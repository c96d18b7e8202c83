package ro.cytavik.hma.ui.welcome.register

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import app.account.UserRepositoryHolder
import app.account.resendEmail
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import ro.cytavik.hma.data.model.RegisterRequest
import ro.cytavik.hma.network.common.Status

/**
 * Holds the user repository for the last registration step, which can send the e-mail again.
 */
class RegisterFinishViewModel(
    val repository: UserRepositoryHolder
) : BaseViewModel() {

    /** Sends the activation e-mail of [request] again; only loading and errors are shown. */
    fun resendEmail(request: RegisterRequest) {
        viewModelScope.launch {
            repository.resendEmail(request).collect { result ->
                when (result.status) {
                    Status.LOADING -> setLoading(true)
                    Status.SUCCESS -> y_2.f(this@RegisterFinishViewModel, false, result)
                    Status.ERROR -> y_2.w(result, this@RegisterFinishViewModel, false)
                }
            }
        }
    }
}
