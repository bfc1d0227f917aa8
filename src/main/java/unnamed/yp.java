package unnamed;

// Stands for androidx.compose.foundation.relocation.BringIntoViewRequester; only its type is used here.
public interface yp {
}
