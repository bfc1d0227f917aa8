package unnamed;

/** Stands for Compose's animation Easing. */
public interface FloatEasing {
    float transferFloat(float fraction);
}
