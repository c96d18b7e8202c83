package cache

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object CachedLambdas {
    /**
     * Builds a click callback and remembers it in the composer's current slot; kind 7 switches the state on
     * (the review card's "could be better", which opens the feedback form).
     */
    @JvmStatic
    fun createAndRemember(state: MutableState<*>, kind: Int, composer: Composer): () -> Unit {
        @Suppress("UNCHECKED_CAST")
        val onClick: () -> Unit = { (state as MutableState<Boolean>).value = true }
        // Written into the composer's current slot, so the caller must be positioned at the slot
        // it later reads back.
        composer.updateRememberedValue(onClick)
        return onClick
    }
}
