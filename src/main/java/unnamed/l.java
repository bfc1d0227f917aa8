package unnamed;

import kotlin.jvm.functions.Function2;

// Stands for the launched block { provider.showTextContextMenu(dataProvider) } of a context menu gesture.
public final class l implements Function2 {
    public final jf2 node;
    public final long offset;
    public final nf2 provider;
    public final if2 dataProvider;

    public l(jf2 node, long offset, nf2 provider, if2 dataProvider, Object continuation) {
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
