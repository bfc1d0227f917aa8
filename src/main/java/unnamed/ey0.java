package unnamed;

// Stands for a library class whose n(Throwable) is passed on as a bound reference.
public interface ey0 {
    void n(Throwable cause);
}
