/*
 * Keeps the arguments of one dropdown-arrow call so the Compose runtime can run that call again
 * when its scope recomposes, and invoke hands them back to the owner's dropdownArrow unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stands for the restart lambda of material3's ExposedDropdownMenuDefaults.TrailingIcon.
public final class ArrowRestarter implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final FileHelper owner;
    public final UiModifier modifier;
    public final boolean expanded;

    public ArrowRestarter(byte kind, int changed, FileHelper owner, UiModifier modifier, boolean expanded) {
        this.changed = changed;
        this.owner = owner;
        this.modifier = modifier;
        this.expanded = expanded;
    }

    // Composes the arrow again with the same arguments
    @Override
    public Unit invoke(Composer composer, Integer unused) {
        // changed | 1 sets the lowest, forcing bit so the arrow is not skipped, and
        // updateChangedFlags adapts the saved per-argument bits for a restart.
        owner.dropdownArrow(expanded, modifier, new UiComposer(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
