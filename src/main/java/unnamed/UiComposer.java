package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

// Stands for androidx.compose.runtime.Composer: a thin wrapper handing each call on to the real one.
public final class UiComposer {
    public final Composer composer;

    public UiComposer(Composer composer) {
        this.composer = composer;
    }

    public Object consume(Object key) {
        return composer.consume((CompositionLocal) key);
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    // false closes a replace group, true a node
    public void endGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public void startRestartGroup(int key) {
        composer.startRestartGroup(key);
    }

    public boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    public boolean changedObject(Object value) {
        return composer.changed(value);
    }

    public boolean changedFloat(float value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    // The callers pass the flags first; the real composer takes the changed flag first.
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public void startDefaults() {
        composer.startDefaults();
    }

    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    public void endDefaults() {
        composer.endDefaults();
    }

    // Null when the group needs no restart, as with the real composer.
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        return scope == null ? null : new RestartScope(scope);
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }
}
