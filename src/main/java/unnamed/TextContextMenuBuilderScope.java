package unnamed;

import kotlin.jvm.functions.Function1;

// Stands for foundation's text context menu builder scope: b holds its filters, a adds one.
public abstract class TextContextMenuBuilderScope {
    public Filters b;

    public abstract static class Filters {
        public abstract void a(Function1 filter);
    }
}
