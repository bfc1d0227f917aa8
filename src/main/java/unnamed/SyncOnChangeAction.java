package unnamed;

/**
 * Runs on each state change and reacts only when the new flag differs from the one the holder
 * already reports.
 */
public final class SyncOnChangeAction implements kp0 {
    public final lh2 sink;
    public final dh2 onHidden;
    public final r41 stateHolder;
    public final boolean groupEnabled;
    public final boolean oneShotMode;
    public final qh2 source;
    public final lt0 range;
    public final si1 samplingScope;
    public final w40 coroutineScope;
    public final yp collector;

    public SyncOnChangeAction(r41 stateHolder, boolean groupEnabled, boolean oneShotMode, qh2 source, lh2 sink, lt0 range, si1 samplingScope, dh2 onHidden, w40 coroutineScope, yp collector) {
        this.stateHolder = stateHolder;
        this.groupEnabled = groupEnabled;
        this.oneShotMode = oneShotMode;
        this.source = source;
        this.sink = sink;
        this.range = range;
        this.samplingScope = samplingScope;
        this.onHidden = onHidden;
        this.coroutineScope = coroutineScope;
        this.collector = collector;
    }

    @Override
    public final Object h(Object obj) {
        pm0 state = (pm0) obj;
        r41 holder = this.stateHolder;
        if (holder.b() != state.a()) {
            // The holder's value is written before holder.b() is read again. The branch below
            // therefore depends on this order.
            holder.f.setValue(Boolean.valueOf(state.a()));
            // lv.W runs only when the holder reports true, the group is enabled and one-shot mode
            // is off. Every other combination goes to lv.w.
            if (holder.b() && this.groupEnabled && !this.oneShotMode) {
                lv.W(this.source, holder, this.sink, this.range, this.samplingScope);
            } else {
                lv.w(holder);
            }
            if (state.a()) {
                bi2 current = holder.d();
                if (current != null) {
                    jx0.M(this.coroutineScope, null, null, new t6(this.collector, this.sink, holder, current, this.samplingScope, null, (byte) 4), 3);
                }
            }
            // onHidden runs only when the new flag is false.
            if (!state.a()) {
                this.onHidden.d(null);
            }
        }
        return un2.a;
    }
}
