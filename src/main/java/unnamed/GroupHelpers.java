/* Stands for two R8 outlines of compiled composable code: a node's key hash and callback, and a string read in its own group. */
package unnamed;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void setKeyHashAndRunCallback(int keyHash, Composer composer, NodeSetter setKeyHash, Composer callbackComposer, NodeCallback callback) {
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdater.runCallback(callbackComposer, callback);
    }

    /** Reads the string inside a replace group of the given key; isNode closes it as end() does. */
    public static String groupedStringResource(Composer composer, int groupKey, int resId, Composer readComposer, boolean isNode) {
        composer.startReplaceGroup(groupKey);
        String text = UiHelpers.stringResource(resId, readComposer);
        readComposer.end(isNode);
        return text;
    }
}
