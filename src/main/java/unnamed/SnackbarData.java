package unnamed;

// Stands for material3's SnackbarData: a dismisses the snackbar.
public interface SnackbarData {
    void a();
}
