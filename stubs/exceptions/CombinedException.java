// Stand-in for RxJava's CompositeException: several errors as one.
package exceptions;

import java.util.Arrays;
import java.util.List;

public class CombinedException extends RuntimeException {
    public final List<Throwable> exceptions;

    /**
     * Unlike RxJava's, this keeps duplicates, does not flatten nested ones, and allows none.
     */
    public CombinedException(Throwable... errors) {
        super(errors.length + " exceptions occurred.");
        this.exceptions = Arrays.asList(errors);
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }
}
