// Stands for androidx.compose.ui.unit.LayoutDirection.
package unnamed;

public enum c11 {
    Ltr,
    Rtl
}
