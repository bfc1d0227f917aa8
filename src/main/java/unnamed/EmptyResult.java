/*
 * Exposes the Kotlin standard library's shared empty list in a static field that Java code can
 * read directly.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.EmptyList (emptyList()). */
public final class EmptyResult {

    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyResult() {
    }
}
