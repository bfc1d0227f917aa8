package unnamed;

import java.util.List;

/**
 * The composable RequestHandler restarts. No screen of the app takes these arguments (a link
 * state, a list, six flags, three callbacks, two content slots and colours), so it emits nothing.
 */
public final class SerialProfile {
    public static void screenContent(boolean verbose, ConnectionState config, boolean retry, List items, boolean strict, boolean cacheEnabled,
            boolean debug, boolean silent, Callback options, TwoArgLambda inner, TwoArgLambda fallback, Callback primary, Callback secondary,
            ThemeColors target, UiComposer composer, int changed) {
    }
}
