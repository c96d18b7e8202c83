package app.review.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.mqtt.MqttActionLambda
import app.ui.review.ReviewContent
import app.utils.InputModifiers
import handlers.ClickHandler
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.components.review.ReviewViewModel

/**
 * Whether the review card shows. The prompt check (MqttSharedViewModel.checkReviewPrompt, after enough
 * interactions) raises refreshingState when the server says the user has sent no feedback yet; the dashboard
 * clears that flag as it composes, so the main screen keeps its own shown state, read before its screens compose.
 */
@Composable
fun rememberReviewPrompt(mqttViewModel: MqttSharedViewModel): MutableState<Boolean> {
    val shown = remember { mutableStateOf(false) }
    // This only sets the flag, never clears it: once refreshingState has been seen true, the card
    // stays shown until hide runs, even after refreshingState drops.
    if (mqttViewModel.refreshingState.value) shown.value = true
    return shown
}

/**
 * The review card: "Do you like our app?" (ReviewContent kind 3); "Could be better" opens the feedback form
 * (ReviewCardLambda kind 1), whose text goes to the server (ReviewViewModel.submitFeedback, not enjoying);
 * "I like it" the thank-you card (kind 0) with its store review. Each ✕ and the send close the card.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReviewPrompt(shown: MutableState<Boolean>, mqttViewModel: MqttSharedViewModel, reviewViewModel: ReviewViewModel) {
    // Returning early leaves the stage states below out of the composition, so they start fresh
    // the next time the card shows.
    if (!shown.value) return
    val couldBeBetter = remember { mutableStateOf(false) }
    val likeIt = remember { mutableStateOf(false) }
    // Both stage flags are reset along with shown, so a later showing starts again at the
    // question.
    val hide = {
        shown.value = false
        couldBeBetter.value = false
        likeIt.value = false
        MqttActionLambda(mqttViewModel, 2)()
    }
    val close = ClickHandler(reviewViewModel, 6, hide)
    val context = LocalContext.current
    // The feedback form wins when both flags are set; with neither set, the stage is the question
    // (3).
    val stage = if (couldBeBetter.value) 1 else if (likeIt.value) 0 else 3
    // Taps on the card stay on it: its pointer input is the tap detector ReviewCardTapDetector.
    Card(InputModifiers.withInput(Modifier.padding(10.dp), Unit, ReviewCardTapDetector(null) as suspend PointerInputScope.() -> Unit)) {
        // key(stage) gives each stage its own group, so state remembered inside one stage is
        // dropped when the stage changes.
        key(stage) {
            val content: Function3<Any?, Any?, Any?, Any?> = when (stage) {
                1 -> ReviewCardLambda(close, 0, { text: Any?, enjoying: Any? ->
                    reviewViewModel.submitFeedback(text as String, enjoying as Boolean)
                    // close runs as soon as submitFeedback returns.
                    close()
                }, 1)
                0 -> ReviewCardLambda(close, 0, context, 0)
                else -> ReviewContent(reviewViewModel, hide, couldBeBetter, likeIt, 3)
            }
            content.invoke(this, currentComposer, 0)
        }
    }
}
