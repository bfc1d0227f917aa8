// Stands for the value an unidentified library binding builds from its store and options.
package unnamed;

public final class gz implements tf1 {
    public final hz store;
    public final ColorValue options;

    public gz(hz store, ColorValue options) {
        this.store = store;
        this.options = options;
    }
}
