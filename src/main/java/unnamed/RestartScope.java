/* Stands for androidx.compose.runtime.ScopeUpdateScope: the block stored in updateBlock restarts the group. */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope {
    /** Called with the wrapped composer and the changed flags when the group recomposes. */
    public Function2 updateBlock;

    RestartScope(ScopeUpdateScope scope) {
        // The real scope is given its block at once; the block reads updateBlock when it runs,
        // after the caller has stored it.
        scope.updateScope((composer, changed) -> {
            updateBlock.invoke(Composer.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
