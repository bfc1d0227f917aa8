/* Stands for androidx.compose.runtime.Composer: a thin wrapper that the Java composables call. */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

/**
 * Hands every call on to the real composer. The Java code reads inserting and compoundKeyHash as
 * fields, so both are copied from the real composer after each call that can move its position.
 */
public final class Composer {
    /** The real composer every call is handed on to. */
    public final androidx.compose.runtime.Composer composer;
    public boolean inserting;
    public long compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        this.composer = real;
        refresh();
    }

    /** Wraps the composer Compose hands to a Kotlin composable or to a lambda. */
    public static Composer of(Object real) {
        return new Composer((androidx.compose.runtime.Composer) real);
    }

    // Copies the two values the Java code reads as fields
    private void refresh() {
        inserting = composer.getInserting();
        compoundKeyHash = composer.getCompositeKeyHashCode();
    }

    public Composer startRestartGroup(int key) {
        composer.startRestartGroup(key);
        refresh();
        return this;
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    /** end(false) closes a replace group, end(true) a node. */
    public void end(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    public boolean changed(float value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    /** The real form takes the arguments the other way round. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public Object consume(CompositionLocal local) {
        return composer.consume(local);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    public void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    public void createNode(Function0 factory) {
        composer.createNode(factory);
        refresh();
    }

    public void useNode() {
        composer.useNode();
        refresh();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    /** Null when the group needs no restart, as the real one. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        return scope == null ? null : new RestartScope(scope);
    }

    /** The real composer's empty sentinel comes back as RememberSentinels.EMPTY. */
    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? RememberSentinels.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }
}
