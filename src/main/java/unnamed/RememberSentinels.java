/* Stands for androidx.compose.runtime.Composer.Companion.getEmpty(), as Composer.rememberedValue returns it. */
package unnamed;

public final class RememberSentinels {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private RememberSentinels() {
    }
}
