/*
 * A two-argument callable that captures fourteen screen settings, state holders and callbacks.
 * When it is invoked with a composer and an Integer change value, it passes all of them to
 * SerialProfile.screenContent together with flags from DtsSubstreamAsset.changedFlags(1), then
 * returns UnitValue.INSTANCE. The kind byte selects a switch branch, and every branch runs the
 * same statements.
 */
package unnamed;

import java.util.List;

public final class RequestHandler implements TwoArgLambda {
    public final byte kind;
    public final boolean verbose;
    public final ConnectionState config;
    public final boolean retry;
    public final List items;
    public final boolean strict;
    public final boolean cacheEnabled;
    public final boolean debug;
    public final boolean silent;
    public final Callback options;
    public final TwoArgLambda inner;
    public final TwoArgLambda fallback;
    public final Callback primary;
    public final Callback secondary;
    public final ThemeColors target;

    /**
     * The kind value and the fourteen values later forwarded to screenContent are stored as they
     * are given.
     */
    public RequestHandler(boolean verbose, ConnectionState config, boolean retry, List items, boolean strict, boolean cacheEnabled, boolean debug, boolean silent, Callback options, TwoArgLambda inner, TwoArgLambda fallback, Callback primary, Callback secondary, ThemeColors target, int flags, byte kind) {
        this.kind = kind;
        this.verbose = verbose;
        this.config = config;
        this.retry = retry;
        this.items = items;
        this.strict = strict;
        this.cacheEnabled = cacheEnabled;
        this.debug = debug;
        this.silent = silent;
        this.options = options;
        this.inner = inner;
        this.fallback = fallback;
        this.primary = primary;
        this.secondary = secondary;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Cases 0, 1 and 2 and the default branch make the same call with the same captured
        // fields, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                // Both casts fail fast: a first argument that is not a UiComposer throws
                // ClassCastException, a second argument that is not an Integer throws
                // ClassCastException, and a null second argument throws NullPointerException from
                // getClass().
                UiComposer composer = (UiComposer) composerObject;
                ((Integer) changed).getClass();
                // The incoming change value is only checked and then ignored; the flags passed on
                // come from changedFlags(1).
                int n = DtsSubstreamAsset.changedFlags(1);
                // The argument order must match screenContent's parameter list exactly: the
                // fourteen captured fields first, then the composer and the computed flags.
                SerialProfile.screenContent(this.verbose, this.config, this.retry, this.items, this.strict, this.cacheEnabled, this.debug, this.silent, this.options, this.inner, this.fallback, this.primary, this.secondary, this.target, composer, n);
                // The callable interface requires an Object result, so the Unit singleton is
                // returned after the call.
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) composerObject;
                ((Integer) changed).getClass();
                int n2 = DtsSubstreamAsset.changedFlags(1);
                SerialProfile.screenContent(this.verbose, this.config, this.retry, this.items, this.strict, this.cacheEnabled, this.debug, this.silent, this.options, this.inner, this.fallback, this.primary, this.secondary, this.target, composer2, n2);
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) composerObject;
                ((Integer) changed).getClass();
                int n3 = DtsSubstreamAsset.changedFlags(1);
                SerialProfile.screenContent(this.verbose, this.config, this.retry, this.items, this.strict, this.cacheEnabled, this.debug, this.silent, this.options, this.inner, this.fallback, this.primary, this.secondary, this.target, composer3, n3);
                return UnitValue.INSTANCE;
            default:
                UiComposer composer4 = (UiComposer) composerObject;
                ((Integer) changed).getClass();
                int n4 = DtsSubstreamAsset.changedFlags(1);
                SerialProfile.screenContent(this.verbose, this.config, this.retry, this.items, this.strict, this.cacheEnabled, this.debug, this.silent, this.options, this.inner, this.fallback, this.primary, this.secondary, this.target, composer4, n4);
                return UnitValue.INSTANCE;
        }
    }
}
