// Stands for androidx.compose.ui.layout.Placeable (its measured width and height).
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;
}
