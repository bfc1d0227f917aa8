package unnamed;

// Stands for foundation's text context menu builder scope: b holds its filters, a adds one.
public abstract class cf2 {
    public Filters b;

    public abstract static class Filters {
        public abstract void a(kp0 filter);
    }
}
