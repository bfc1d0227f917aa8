// Stands for androidx.compose.ui.layout.ContentScale (a packed ScaleFactor from packed source and destination sizes).
package unnamed;

public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);
}
