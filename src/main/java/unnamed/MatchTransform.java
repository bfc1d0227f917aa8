package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for the next-match lambda of kotlin.text.Regex.findAll: MatchResult::next. */
public final class MatchTransform implements Function1<MatchResult, MatchResult> {
    public static final MatchTransform INSTANCE = new MatchTransform();

    private MatchTransform() {
    }

    @Override
    public MatchResult invoke(MatchResult match) {
        return match.next();
    }
}
