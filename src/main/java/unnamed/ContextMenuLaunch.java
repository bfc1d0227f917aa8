/*
 * Captures a gesture node, an offset, a menu provider and a data provider. invoke calls provider.a
 * with the data provider and the continuation it receives, and returns that call's result
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Stands for the launched block { provider.showTextContextMenu(dataProvider) } of a context menu gesture.
public final class ContextMenuLaunch implements Function2 {
    public final ContextMenuGestureNode node;
    public final long offset;
    public final TextContextMenuProvider provider;
    public final TouchContextMenuDataProvider dataProvider;

    /**
     * The continuation passed here is not stored; invoke uses the one it is given.
     */
    public ContextMenuLaunch(ContextMenuGestureNode node, long offset, TextContextMenuProvider provider, TouchContextMenuDataProvider dataProvider, Object continuation) {
        this.node = node;
        this.offset = offset;
        this.provider = provider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return provider.a(dataProvider, (kotlin.coroutines.Continuation) continuation);
    }
}
