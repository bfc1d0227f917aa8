/*
 * Two helpers for Java code. One makes a new mutable state flow that holds a starting value. The
 * other returns the coroutine scope of a view model, which is cancelled when the view model is
 * cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow(value) and androidx.lifecycle's viewModelScope. */
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableStateFlow create(Object value) {
        return new MutableStateFlow(value);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
