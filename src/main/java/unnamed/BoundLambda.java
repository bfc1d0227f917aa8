// Stands for a compiler-merged lambda class bound to one receiver; kind picks which lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundLambda implements Function1 {
    public final Object receiver;
    public final byte kind;

    public BoundLambda(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    /**
     * Kinds 10 and 11 are the ECU settings editor's: a copy of the settings with the adapter type
     * (10) or the protocol (11) the receiver holds. Other kinds are not called through here.
     */
    @Override
    public final Object invoke(Object argument) {
        HostSettings settings = ((HostSettings) argument).copy();
        if (this.kind == 10) {
            settings.adapterType = (AdapterType) receiver;
        } else if (this.kind == 11) {
            settings.protocol = (ProtocolConfig) receiver;
        } else {
            throw new UnsupportedOperationException("BoundLambda kind " + kind);
        }
        return settings;
    }
}
