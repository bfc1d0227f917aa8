package unnamed;

// Stands for androidx.compose.material3.IconKt (Icon with an ImageVector), which Java cannot name.
public final class IconRenderer {
    public static void render(VectorImage icon, String contentDescription, UiModifier modifier, long tint,
            UiComposer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("Icon: drawn by the material3 library");
    }
}
