package unnamed;

// Stands for the top bar's window insets or scroll behaviour (material3); only its type is used.
public final class ShapeValue {
}
