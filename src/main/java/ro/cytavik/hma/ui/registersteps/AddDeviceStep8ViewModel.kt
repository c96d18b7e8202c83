/*
 * Exposes two repository holders and the session manager, and holds a nullable RxJava Disposable
 * for the QR scanner as a mutable Java field, null until a subscription is stored.
 */
package ro.cytavik.hma.ui.registersteps

import app.account.DeviceRepositoryHolder
import app.account.UserRepositoryHolder
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.base.BaseViewModel
import app.session.SessionManager

class AddDeviceStep8ViewModel(
    val repository: DeviceRepositoryHolder,
    val sessionManager: SessionManager,

    val deviceRepository: UserRepositoryHolder
) : BaseViewModel() {

    @JvmField
    var qrScanner: Disposable? = null
}
