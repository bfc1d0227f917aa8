/*
 * Abstract subclass of ObjectsUtil that adds no members of its own.
 */
package unnamed;

public abstract class NullCheckedBase extends ObjectsUtil {

}
