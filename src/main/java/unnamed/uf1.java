// Stands for the base of an unidentified library binding: a named value from a store, built once by b() and kept.
package unnamed;

public abstract class uf1 {
    public final hz source;
    public final String name;
    public tf1 cached;

    public uf1(hz source, String name) {
        this.source = source;
        this.name = name;
    }

    public tf1 a() {
        // Built on the first call; later calls give the same value.
        if (this.cached == null) {
            this.cached = b();
        }
        return this.cached;
    }

    public abstract tf1 b();
}
