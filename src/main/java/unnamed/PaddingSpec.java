package unnamed;

// Stands for androidx.compose.foundation.layout.PaddingValues.
public interface PaddingSpec {
}
