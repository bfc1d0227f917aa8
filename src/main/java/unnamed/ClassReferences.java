/* Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    /**
     * Turns a Java Class into a Kotlin KClass, so that Kotlin APIs taking a KClass can be called
     * from Java.
     */
    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
