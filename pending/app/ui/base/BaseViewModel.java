package app.ui.base;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.internal.measurement.q3_2;

import app.state.MutableStateFlow;
import app.state.ReadOnlyStateFlow;

/**
 * Base ViewModel with common state management patterns.
 */
public class BaseViewModel extends a1_2 implements t_2
{
    /**
     * State starts as not loading with no error. uiStateFlow exposes this same flow read-only.
     */
    public final MutableStateFlow uiState = q3_2.j(new BaseUiState(false, null));
    public final ReadOnlyStateFlow uiStateFlow = new ReadOnlyStateFlow(this.uiState);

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
}
