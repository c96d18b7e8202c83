/*
 * Renders one of two settings-screen pieces chosen by caseIndex. With 0 it draws a BackAppBar
 * whose click handler is a LambdaAction over titleState and stateHolder; any other value draws a
 * TextComposable with the title, unless the title equals the sync guide string. Both branches
 * drive the Composer by hand: skip when allowed, otherwise keep the click action in a remembered
 * slot and rebuild it only when its keyed state changes.
 */
package app.comfort

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.actions.LambdaAction
import app.device.ui.BackAppBar
import app.device.ui.EmptyContentLambda
import app.device.ui.TextComposable
import app.device.ui.ToggleStateAction
import ro.cytavik.hma.R

class SettingsScreenContent(
    val stateHolder: MutableState<*>,
    val titleState: MutableState<String>,
    val caseIndex: Int,
) {

    @Composable
    fun render(composer: Composer, i: Int) {
        val emptyValue = Composer.Empty
        when (caseIndex) {
            0 -> {
                // The body is skipped only when the masked change bits equal 2 and
                // composer.skipping is true; any other bit pattern forces it to run.
                if ((i and 0xB) != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(511388516)
                    // The Boolean `or` does not short-circuit, so both changed calls always run
                    // and consume their slots in the same order on every composition.
                    val changed = (stateHolder.let { composer.changed(it) } or titleState.let {
                        composer.changed(
                            it
                        )
                    })
                    val remembered = composer.rememberedValue()
                    // A fresh LambdaAction is built and stored on first composition
                    // (rememberedValue returns Composer.Empty) or when either state changed;
                    // otherwise the stored one is reused.
                    val onClick = if (changed || remembered == emptyValue) {
                        val action = LambdaAction(titleState, 10, stateHolder)
                        composer.updateRememberedValue(action)
                        action
                    } else {
                        remembered
                    }
                    composer.endReplaceableGroup()
                    val content = EmptyContentLambda
                    BackAppBar(onClick as () -> Unit, content = content)
                } else {
                    // Skipped branch: the composer keeps the previous output.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((i and 0xB) != 2 || !composer.skipping) {
                    // The text is only shown when the title differs from the sync guide title
                    if (titleState.value != stringResource(R.string.sync_guide_title)) {
                        // Reading titleState.value during composition makes a later title change
                        // recompose this branch.
                        val value = titleState.value
                        composer.startReplaceableGroup(1157296644)
                        val changed = stateHolder.let { composer.changed(it) }
                        var remembered = composer.rememberedValue()
                        // Only stateHolder is keyed because the ToggleStateAction captures it
                        // alone; the title goes to TextComposable as a plain value.
                        if (changed || remembered == emptyValue) {
                            val action = ToggleStateAction(stateHolder, 24)
                            composer.updateRememberedValue(action)
                            remembered = action
                        }
                        composer.endReplaceableGroup()
                        val onClick = remembered
                        TextComposable(value, onClick as () -> Unit)
                    }

                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

    }

    @Composable
    operator fun invoke() {
        // Passing 0 gives (0 and 0xB) = 0, which is not 2, so render never takes its skip branch
        // from here.
        render(currentComposer, 0)
    }
}
