// Stands for material3's MenuPosition.Horizontal (position of a menu against its anchor).
package unnamed;

public interface jb1 {
    int a(lw0 anchorBounds, long windowSize, int menuWidth, c11 layoutDirection);
}
