package unnamed;

public final class ne1 extends rz {

    public final bo1 b;
    public final bo1 c;

    /**
     * n writes only through b and h reads only c, so n never changes what h returns.
     */
    public ne1(Object value) {
        super((byte) 1);
        this.b = e02.o(value);
        this.c = e02.o(value);
    }

    @Override
    public final Object e() {
        return this.b.getValue();
    }

    @Override
    public final Object h() {
        return this.c.getValue();
    }

    @Override
    public final void n(Object value) {
        this.b.setValue(value);
    }
}
