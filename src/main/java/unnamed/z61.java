// Stands for material3's touch-exploration listener: holds whether touch exploration is on.
package unnamed;

public final class z61 {
    // Whether touch exploration is on; false until set.
    public final bo1 d = e02.o(Boolean.FALSE);
}
