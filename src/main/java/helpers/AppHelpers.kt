// Maps names to the real library API: helpers.AppHelpers.scopeOf is lifecycle's viewModelScope and
// launch(scope, context, start, block, mask) kotlinx-coroutines' launch in its lowered default-argument form (a null
// context and start 0 with mask 3 mean the defaults). fromContext is the add-device steps' Wi-Fi name, app.utils.AppUtils.fromContext.
package helpers

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * For launch, the 1 flag gives EmptyCoroutineContext and the 2 flag CoroutineStart.DEFAULT.
 * Otherwise context must be non-null and start an index into CoroutineStart.entries (0 DEFAULT, 1
 * LAZY, 2 ATOMIC, 3 UNDISPATCHED), or the call throws. scopeOf's scope is cancelled when the
 * ViewModel is cleared.
 */
object AppHelpers {
    /** viewModelScope */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** CoroutineScope.launch(context, start, block); bit 1 of mask takes the default context, bit 2 the default start */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        block
    )

    /** app.utils.AppUtils.fromContext: the name of the Wi-Fi network the phone is on */
    fun fromContext(context: Context?): String = app.utils.AppUtils.fromContext(context)
}
