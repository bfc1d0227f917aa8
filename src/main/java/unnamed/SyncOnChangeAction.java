/*
 * Focus-change handler for a legacy text field. When state.a() differs from holder.b(), it writes
 * the new value into holder.f and then calls CoreTextFieldInput.W or w. On gaining focus it
 * launches a coroutine with the current layout result; on losing focus it calls onHidden.d(null).
 * The fields carry everything those calls need, so one instance serves every focus event.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SyncOnChangeAction implements Function1 {
    public final TextFieldValue sink;
    public final TextFieldSelectionManager onHidden;
    public final LegacyTextFieldState stateHolder;
    public final boolean groupEnabled;
    public final boolean oneShotMode;
    public final TextInputService source;
    public final ImeOptions range;
    public final OffsetMapping samplingScope;
    public final CoroutineScope coroutineScope;
    public final BringIntoViewRequester collector;

    public SyncOnChangeAction(LegacyTextFieldState stateHolder, boolean groupEnabled, boolean oneShotMode, TextInputService source, TextFieldValue sink, ImeOptions range, OffsetMapping samplingScope, TextFieldSelectionManager onHidden, CoroutineScope coroutineScope, BringIntoViewRequester collector) {
        this.stateHolder = stateHolder;
        this.groupEnabled = groupEnabled;
        this.oneShotMode = oneShotMode;
        this.source = source;
        this.sink = sink;
        this.range = range;
        this.samplingScope = samplingScope;
        this.onHidden = onHidden;
        this.coroutineScope = coroutineScope;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState state = (FocusState) obj;
        LegacyTextFieldState holder = this.stateHolder;
        // When holder.b() already equals state.a(), nothing happens, so repeated events with the
        // same value are ignored.
        if (holder.b() != state.a()) {
            holder.f.setValue(Boolean.valueOf(state.a()));
            // CoreTextFieldInput.W runs only when the holder reports true, the group is enabled and one-shot mode
            // is off. Every other combination goes to CoreTextFieldInput.w.
            if (holder.b() && this.groupEnabled && !this.oneShotMode) {
                CoreTextFieldInput.W(this.source, holder, this.sink, this.range, this.samplingScope);
            } else {
                CoreTextFieldInput.w(holder);
            }
            if (state.a()) {
                TextLayoutResultProxy current = holder.d();
                // A coroutine is launched only when holder.d() is non-null; otherwise none starts.
                if (current != null) {
                    // Launched in coroutineScope with the requester, value, holder, layout result
                    // and offset mapping.
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringSelectionIntoView(this.collector, this.sink, holder, current, this.samplingScope, null, (byte) 4));
                }
            }
            if (!state.a()) {
                this.onHidden.d(null);
            }
        }
        return Unit.INSTANCE;
    }
}
