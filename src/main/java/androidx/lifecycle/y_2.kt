package androidx.lifecycle

import app.ui.base.BaseViewModel
import ro.cytavik.hma.network.common.Resource

/**
 * The view models' handling of a finished request (helpers held in this
 * class): a success stops the loading state and gives the data, an error stops it and shows the
 * message.
 */
object y_2 {
    @JvmStatic
    fun f(viewModel: BaseViewModel, loading: Boolean, result: Resource<*>): Any? {
        // The flag is set as given; these helpers never force loading off themselves.
        viewModel.setLoading(loading)
        return result.data
    }

    @JvmStatic
    fun w(result: Resource<*>, viewModel: BaseViewModel, loading: Boolean) {
        viewModel.setLoading(loading)
        viewModel.setErrorMessage(result.message)
    }
}

/** A layout's node step merged with the next group: runs the materializer, opens the content's group, then the next one. */
@Suppress("DEPRECATION")
fun y_2.r(
    changed: Int, materializer: Any, updater: Any?,
    composer: androidx.compose.runtime.Composer, contentKey: Int, nextKey: Int,
) {
    k.e_2.r(changed, materializer, updater, composer, contentKey)
    // Both the content group and nextKey's group are left open; the caller must end them in
    // reverse order.
    composer.startReplaceableGroup(nextKey)
}

/** A click callback that runs onClick, remembered in the composer's current slot. */
fun y_2.o(onClick: () -> Unit, kind: Int, composer: androidx.compose.runtime.Composer): () -> Unit {
    val callback: () -> Unit = { onClick() }
    // Stores a new lambda in the current slot on every call without comparing it with the old one.
    // kind is never read.
    composer.updateRememberedValue(callback)
    return callback
}
