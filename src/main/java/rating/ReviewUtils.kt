package rating

import app.session.SessionManager

/**
 * When to ask the user for a review: after enough interactions with the devices, and not again
 * within a week of the last prompt (or of the first log-in).
 */
class ReviewUtils(private val sessionManager: SessionManager) {

    fun checkReviewPrompt(): Boolean {
        val preferences = sessionManager.preferences
        val interactions = preferences.getInt("NO_OF_INTERACTIONS", 0)
        val lastPrompt = preferences.getLong("DISMISS_TIME", 0)
        // With no stored dismiss time, lastPrompt is 0, so the week has always passed and only the
        // count decides.
        return interactions >= MIN_INTERACTIONS && System.currentTimeMillis() - lastPrompt >= PROMPT_INTERVAL_MS
    }

    companion object {
        const val MIN_INTERACTIONS = 10
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
         */
        const val PROMPT_INTERVAL_MS = 7 * 24 * 60 * 60 * 1000L
    }
}
