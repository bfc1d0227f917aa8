package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;

/** Stands for kotlinx.serialization.UnknownFieldException (final there): an element index no field has. */
public final class UnknownFieldError extends SerializationException {

    public UnknownFieldError(int index) {
        // The library's message for the index
        super(new UnknownFieldException(index).getMessage());
    }
}
