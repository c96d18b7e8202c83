package handlers

import androidx.compose.runtime.MutableState
import ro.cytavik.hma.ui.components.review.ReviewViewModel

/**
 * The review card's answers (ClickHandler(model, kind, extra)): 6 closes the card, noting when (DISMISS_TIME, which
 * the next prompt counts from) and then running extra, the card's close; 7 is "I like it": the liking goes to the
 * server as feedback (enjoying, no text) and extra, a state, switches the card to its thank-you form.
 */
class ClickHandler(private val model: ReviewViewModel, private val kind: Int, private val extra: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind other than 6 takes the liking path, where extra must be a
        // MutableState<Boolean> or the cast throws.
        when (kind) {
            6 -> {
                // The time is stored before the card closes, and apply writes in the background
                // without blocking the click.
                model.sessionManager.preferences.edit().putLong("DISMISS_TIME", System.currentTimeMillis()).apply()
                (extra as () -> Any?).invoke()
            }
            else -> {
                // The feedback call is made first, then the thank-you form is switched on.
                model.submitFeedback("", true)
                (extra as MutableState<Boolean>).value = true
            }
        }
    }
}
