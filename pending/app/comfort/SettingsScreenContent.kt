package app.comfort

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.actions.LambdaAction
import app.ui.stringResource
import app.util.AppConstants
import app.util.AppUtils
import app.widgets.BackAppBar
import ro.cytavik.hma.R

class SettingsScreenContent(
    val stateHolder: MutableState<*>,
    val titleState: MutableState<String>,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {

    fun render(composer: Composer, i: Int) {
        val emptyValue = AppConstants.EMPTY
        when (caseIndex) {
            0 -> {
                // Skips this group only when the composer reports it can skip (G) and the changed
                // bits say nothing relevant changed; otherwise it recomposes.
                if ((i and 0xB) != 2 || !(composer as ComposerImpl).G()) {
                    composer as ComposerImpl
                    composer.Z(511388516)
                    // Both states are checked with non-short-circuit "or" so each one's change is
                    // recorded with the composer.
                    val changed = (stateHolder.let { composer.g(it) } or titleState.let {
                        composer.g(
                            it
                        )
                    })
                    val remembered = composer.P()
                    // A new click action is stored only when an input changed or nothing has been
                    // remembered yet; otherwise the cached one is reused across recompositions.
                    val onClick = if (changed || remembered == emptyValue) {
                        val action = LambdaAction(titleState, 10, stateHolder)
                        composer.l0(action)
                        action
                    } else {
                        remembered
                    }
                    // Closes the group opened by Z above; every Z must be paired with t(false) or
                    // the composer's group structure breaks.
                    composer.t(false)
                    val content = EmptyContentLambda
                    BackAppBar(onClick as () -> Unit, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
                } else {
                    // Skipped branch: U tells the composer to keep the previous output.
                    composer.U()
                }
            }
            else -> {
                if ((i and 0xB) != 2 || !(composer as ComposerImpl).G()) {
                    // The text is only shown when the title differs from the sync guide title
                    if (!AppUtils.equalsText(titleState.value, stringResource(R.string.sync_guide_title, composer))) {
                        val value = titleState.value
                        composer as ComposerImpl
                        // Same remember pattern as case 0, keyed only on stateHolder.
                        composer.Z(1157296644)
                        val changed = stateHolder.let { composer.g(it) }
                        var remembered = composer.P()
                        if (changed || remembered == emptyValue) {
                            val action = ToggleStateAction(stateHolder, 24)
                            composer.l0(action)
                            remembered = action
                        }
                        composer.t(false)
                        val onClick = remembered
                        // Nothing is emitted when the title equals the sync guide title.
                        TextComposable(value, onClick as () -> Unit, composer, 0, 0)
                    }

                } else {
                    composer.U()
                }
            }
        }

    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
