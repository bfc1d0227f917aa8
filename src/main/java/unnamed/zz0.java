package unnamed;

// Stands for kotlin.reflect.KProperty; only its type is used here.
public interface zz0 {
}
