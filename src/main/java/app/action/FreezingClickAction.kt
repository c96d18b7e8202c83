package app.action

import androidx.compose.runtime.MutableState
import app.ui.compose.StepValueAction
import kotlinx.coroutines.Job

/**
 * The freezing banner's "+": the banner stands where the slider would while the desired temperature
 * is at its lowest setting (2.5), so its "+" is the slider's "+" step from 2.5: the value becomes 3.0
 * at once ([onChange]) and is published after the pause ([onUpdate], [onSave], [onResult] as the
 * slider passes them, with the pending job in [jobState]).
 */
class FreezingClickAction(
    private val onChange: (Any?) -> Unit,
    private val jobState: MutableState<Any?>,
    private val index: Int,
    private val onUpdate: (Any?) -> Unit,
    private val onSave: (Any?) -> Unit,
    private val onResult: (Any?) -> Unit,
) : () -> Unit {
    /**
     * 2.5f is passed as the current value instead of being read from state, because the banner
     * only stands in for the slider at that lowest setting. The cast is unchecked, so jobState
     * must hold a Job or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        StepValueAction(2.5f, onChange, jobState as MutableState<Job?>, index, onUpdate, onSave, onResult, 0)()
    }
}
