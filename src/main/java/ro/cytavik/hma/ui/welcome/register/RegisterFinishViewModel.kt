package ro.cytavik.hma.ui.welcome.register

import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel

/**
 * Holds only the user repository for the last registration step.
 */
class RegisterFinishViewModel(
    val repository: UserRepositoryHolder
) : BaseViewModel()
