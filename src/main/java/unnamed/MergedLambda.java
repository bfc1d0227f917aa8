// Stands for a compiler-merged lambda; kind 10 renders a JSON object entry as "key":value.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class MergedLambda implements Function1 {
    public final byte kind;

    public MergedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        Map.Entry entry = (Map.Entry) argument;
        StringBuilder sb = new StringBuilder();
        // The key is quoted and escaped as JSON, then the value is printed as it renders itself.
        StringOpsKt.printQuoted(sb, (String) entry.getKey());
        sb.append(':');
        sb.append(entry.getValue());
        return sb.toString();
    }
}
