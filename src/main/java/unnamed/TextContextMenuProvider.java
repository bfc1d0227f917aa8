package unnamed;

import kotlin.coroutines.Continuation;

// Stands for foundation's text context menu provider: a shows the menu for a data provider (suspending).
public interface TextContextMenuProvider {
    Object a(TouchContextMenuDataProvider dataProvider, Continuation continuation);
}
