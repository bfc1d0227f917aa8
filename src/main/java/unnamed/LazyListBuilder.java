package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Stands for androidx.compose.foundation.lazy.LazyListScope: items, and item with its defaults.
public final class LazyListBuilder {
    public final LazyListScope scope;

    public LazyListBuilder(LazyListScope scope) {
        this.scope = scope;
    }

    public void items(int count, Object key, Object contentType, ComposableBlock itemContent) {
        scope.items(count, (Function1) key, (Function1) contentType, (Function4) itemContent.lambda);
    }

    // item(content = ...): no key and no content type
    public static void item(LazyListBuilder builder, Object content) {
        builder.scope.item(null, null, (Function3) content);
    }
}
