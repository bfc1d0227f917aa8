package unnamed;

/**
 * One class serves labels 0 to 7. The label picks the body that t runs and is copied into every
 * continuation r creates.
 */
public final class StateMachineContinuation extends qd2 implements op0 {

    public final byte label;
    public final dt1 receiver;

    public StateMachineContinuation(dt1 receiver, n30 completion, byte label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
    }

    /**
     * Every label builds a fresh continuation through r with the same label, then runs it with
     * un2.a as its result.
     */
    @Override
    public final Object e(Object p1, Object p2) {
        switch (this.label) {
            case 0: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
            case 1: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
            case 2: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
            case 3: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
            case 4: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
            case 5: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
            case 6: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
            default: {
                return ((StateMachineContinuation) r((n30) p2, (w40) p1)).t(un2.a);
            }
        }
    }

    /**
     * Any label outside 0..6 produces a continuation labelled 7, which then takes the default
     * branch in t.
     */
    @Override
    public final n30 r(n30 completion, Object value) {
        switch (this.label) {
            case 0: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 0);
            }
            case 1: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 1);
            }
            case 2: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 2);
            }
            case 3: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 3);
            }
            case 4: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 4);
            }
            case 5: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 5);
            }
            case 6: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 6);
            }
            default: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 7);
            }
        }
    }

    /**
     * av.R(result) always runs first. Labels 0, 3 and 6 set receiver.f before touching g, and call
     * g.f(null) only when g.c() holds. Every other label calls receiver.a() instead.
     */
    @Override
    public final Object t(Object result) {
        un2 unit = un2.a;
        switch (this.label) {
            case 0: {
                av.R(result);
                this.receiver.f = true;
                af1 g = this.receiver.g;
                if (g.c()) {
                    g.f(null);
                }
                return unit;
            }
            case 1: {
                av.R(result);
                this.receiver.a();
                return unit;
            }
            case 2: {
                av.R(result);
                this.receiver.a();
                return unit;
            }
            case 3: {
                av.R(result);
                this.receiver.f = true;
                af1 g = this.receiver.g;
                if (g.c()) {
                    g.f(null);
                }
                return unit;
            }
            case 4: {
                av.R(result);
                this.receiver.a();
                return unit;
            }
            case 5: {
                av.R(result);
                this.receiver.a();
                return unit;
            }
            case 6: {
                av.R(result);
                this.receiver.f = true;
                af1 g = this.receiver.g;
                if (g.c()) {
                    g.f(null);
                }
                return unit;
            }
            default: {
                av.R(result);
                this.receiver.a();
                return unit;
            }
        }
    }
}
