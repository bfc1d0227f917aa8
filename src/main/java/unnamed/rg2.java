package unnamed;

// Stands for foundation's TextFieldPreparedSelection: f the selection and g the text it starts from.
public final class rg2 {
    public long f;
    public fg g;

    public rg2(lh2 value, si1 offsetMapping, bi2 layoutResult, gi2 state) {
        this.f = value.b;
        this.g = value.a;
    }
}
