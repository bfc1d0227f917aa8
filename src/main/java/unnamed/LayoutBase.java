/*
 * An abstract class that adds no members of its own to ObjectsUtil.
 */
package unnamed;

public abstract class LayoutBase extends ObjectsUtil {
}
