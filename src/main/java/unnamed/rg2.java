package unnamed;

/**
 * Stands for foundation's TextFieldPreparedSelection: f the selection packed as a long, g the text it
 * starts from, b its getNextWordOffset.
 */
public class rg2 {
    public long f;
    public fg g;

    public rg2(lh2 value, si1 offsetMapping, bi2 layoutResult, gi2 state) {
        this.f = value.b;
        this.g = value.a;
    }

    public Integer b() {
        // The word boundaries live in the library's private text layout: none is known here.
        return null;
    }
}
