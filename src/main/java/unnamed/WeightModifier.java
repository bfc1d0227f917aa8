/* Stands for androidx.compose.foundation.layout's weight modifier (RowScope.weight / ColumnScope.weight). */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeightModifier implements Modifier {
    private final Modifier weight;

    public WeightModifier(float weight, boolean fill) {
        // Chained onto the empty Modifier, so weight holds only the weight element. With fill true
        // the child must take its whole share of the leftover space; with false it may be smaller.
        this.weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /**
     * Each of the four fold and query methods hands on to that one element, so a chain traversal
     * through this wrapper sees the weight element.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return weight.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return weight.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return weight.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return weight.all(predicate);
    }
}
