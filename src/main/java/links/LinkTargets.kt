package links

/**
 * What a tap on a bold phrase of an FAQ answer does. Nothing in the app tells of a page for these
 * phrases, so, like the answers' other bold phrases (app.refresh.ArityLambdas), they only stand out.
 */
object LinkTargets {
    /**
     * Every handler is a no-op, so a tap leaves the screen as it is. Giving one a body changes
     * what a tap on that phrase does.
     */
    @JvmField val ANSWER_0_BOLD_1: () -> Unit = {}
    @JvmField val ANSWER_0_BOLD_10: () -> Unit = {}
    @JvmField val ANSWER_0_BOLD_11: () -> Unit = {}
    @JvmField val ANSWER_10_BOLD_1: () -> Unit = {}
    @JvmField val ANSWER_10_BOLD_2: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_1: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_2: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_3: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_4: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_5: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_6: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_7: () -> Unit = {}
    @JvmField val ANSWER_11_BOLD_8: () -> Unit = {}
}
