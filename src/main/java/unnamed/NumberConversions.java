package unnamed;

import java.math.BigDecimal;

/** Stands for a nullable BigDecimal's toDouble() (value?.toDouble()). */
public final class NumberConversions {

    private NumberConversions() {
    }

    public static Double toDouble(BigDecimal value) {
        return value != null ? Double.valueOf(value.doubleValue()) : null;
    }
}
