package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for the first-match lambda of kotlin.text.Regex.findAll: regex.find(input, 0). */
public final class MatchSequence implements Function0<MatchResult> {
    public final RegexPattern pattern;
    public final String input;
    // The merged lambda's kind; only the first-match one (20) is used.
    public final byte kind;

    public MatchSequence(RegexPattern pattern, String input, byte kind) {
        this.pattern = pattern;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public MatchResult invoke() {
        return MatchResult.of(this.pattern.regex.find(this.input, 0));
    }
}
