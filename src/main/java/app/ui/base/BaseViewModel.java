package app.ui.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base ViewModel with common state management patterns.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver
{
    /**
     * State starts as not loading with no error. uiStateFlow exposes this same flow read-only.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new BaseUiState(false, null));
    public final StateFlow uiStateFlow = FlowKt.asStateFlow(this.uiState);

    /**
     * Updates the loading flag of the UI state.
     */
    public final void setLoading(boolean loading) {
        MutableStateFlow flow = this.uiState;
        // Read, modify, then compareAndSet, retrying if another writer got in first. Each setter
        // replaces one field and keeps the other as read.
        while (true) {
            Object expect = flow.getValue();
            BaseUiState value = (BaseUiState) expect;
            BaseUiState newState = new BaseUiState(loading, value.errorMessage);
            if (flow.compareAndSet(expect, newState)) {
                break;
            }
        }
    }

    /**
     * Updates the UI state with an error message.
     */
    public final void setErrorMessage(String error) {
        MutableStateFlow flow = this.uiState;
        while (true) {
            Object expect = flow.getValue();
            BaseUiState value = (BaseUiState) expect;
            BaseUiState newState = new BaseUiState(value.isLoading, error);
            if (flow.compareAndSet(expect, newState)) {
                break;
            }
        }
    }

    /** Messages for the screen, each offered once (wa.x_2's text callbacks post to it). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<String> messages =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
}
