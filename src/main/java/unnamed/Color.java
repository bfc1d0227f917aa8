// Stands for androidx.compose.ui.graphics.Color's stability flag, which its callers read and drop.
package unnamed;

public final class Color {
    // 0 means stable, as the Compose compiler marks a class whose values never change.
    public static final int stable = 0;
}
