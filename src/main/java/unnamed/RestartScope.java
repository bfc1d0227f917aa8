package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stands for androidx.compose.runtime.ScopeUpdateScope: the block set here is the one the real scope restarts with.
public final class RestartScope {
    public Function2 updateBlock;

    public RestartScope(ScopeUpdateScope scope) {
        // The real scope calls back here, so it runs whatever block was set last.
        scope.updateScope((composer, changed) -> {
            updateBlock.invoke(composer, changed);
            return Unit.INSTANCE;
        });
    }
}
