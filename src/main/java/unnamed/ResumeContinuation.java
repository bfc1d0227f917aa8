package unnamed;

public final class ResumeContinuation extends o30 {
    public int label;
    public Object result;
    public qd2 spilledSecond;
    public re1 spilledFirst;
    public final b41 owner;

    public ResumeContinuation(b41 owner, o30 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Every resume stores the value and sets the sign bit of label before re-entering owner.d with
     * this object.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, null, this);
    }
}
