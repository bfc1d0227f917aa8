package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for a bag of library helpers: currentValueOf (o), listOf (F, G) and ContextCompat.checkSelfPermission (l).
public final class au {

    public static <T> List<T> G(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> F(T element) {
        return CollectionsKt.listOf(element);
    }

    public static Object o(jf2 node, Object local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, (CompositionLocal) local);
    }

    public static int l(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
