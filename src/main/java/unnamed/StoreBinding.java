/*
 * Hands store and element to uf1 and keeps store and options, so b() builds a new gz from both.
 */
package unnamed;

public final class StoreBinding extends uf1 {
    public final hz store;
    public final ColorValue options;

    public StoreBinding(hz store, String element, ColorValue options) {
        super(store, element);
        this.store = store;
        this.options = options;
    }

    @Override
    public final tf1 a() {
        // The parent's result is cast to gz and throws ClassCastException otherwise.
        return (gz) super.a();
    }

    @Override
    public final tf1 b() {
        return new gz(this.store, this.options);
    }
}
