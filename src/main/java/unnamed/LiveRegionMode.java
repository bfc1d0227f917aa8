package unnamed;

// Stands for androidx.compose.ui.semantics.LiveRegionMode as the value a live region is set to.
public final class LiveRegionMode {
}
