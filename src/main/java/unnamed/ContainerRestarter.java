/*
 * Holds every argument of one container call so that the container can be composed again with the
 * same values. invoke hands the stored arguments back to owner.container in the order the
 * constructor took them. It wraps the Composer it is given in UiComposer, and ignores its Integer
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stands for the restart lambda of material3's OutlinedTextFieldDefaults.Container.
public final class ContainerRestarter implements Function2<Composer, Integer, Unit> {
    public final FileHelper owner;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionState interactionState;
    public final UiModifier modifier;
    public final FieldColors colors;
    public final FieldShape shape;
    public final float focusedWidth;
    public final float unfocusedWidth;
    /**
     * The change bits of the first call. invoke sets their lowest bit before updateChangedFlags
     * adjusts them for the restart.
     */
    public final int changed;
    /**
     * Handed back unchanged, so each restart sees the same defaults mask as the first call.
     */
    public final int defaults;

    public ContainerRestarter(FileHelper owner, boolean enabled, boolean isError, InteractionState interactionState,
            UiModifier modifier, FieldColors colors, FieldShape shape, float focusedWidth, float unfocusedWidth,
            int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionState = interactionState;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Composes the container again with the same arguments
    @Override
    public Unit invoke(Composer composer, Integer unused) {
        owner.container(enabled, isError, interactionState, modifier, colors, shape, focusedWidth, unfocusedWidth,
                new UiComposer(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
