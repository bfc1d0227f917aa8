/* Stands for the type of Composer.Companion.getEmpty(), the "nothing remembered yet" sentinel. */
package unnamed;

public final class EmptyMarker {
    static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
