package unnamed;

/** Stands for kotlin.Result.Failure: a caught failure kept in place of a value. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
