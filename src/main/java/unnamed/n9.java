package unnamed;

// Stands for the bounds provider (a Function0 giving a Rect) of bringIntoView; only its type is used here.
public interface n9 {
}
