package unnamed;

import kotlin.jvm.functions.Function2;

// Stands for kotlin.jvm.functions.Function2: it is one, so a composable slot passes on as it is.
public interface TwoArgLambda extends Function2 {
}
