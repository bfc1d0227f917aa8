package unnamed;

// Stands for material3's TextFieldType.Outlined.
public final class OutlinedType {
}
