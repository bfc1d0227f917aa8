package unnamed;

import android.content.Context;

// TEMPORARY until UsbConnectionManager is joined: FileHelper's name for the connection manager.
public final class ContextComponent {
    public ContextComponent(Context context) {
    }
}
