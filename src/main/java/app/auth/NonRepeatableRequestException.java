package app.auth;

import protocol.AuthProtocolException;

import java.io.IOException;

/**
 * This exception signals that the request cannot be executed repeatedly and therefore
 * execution of the request cannot be retried.
 *
 */
public class NonRepeatableRequestException extends protocol.AuthProtocolException {
    /**
     * Creates a new non repeatable request exception with <tt>"Cannot retry request
     * with a non-repeatable request entity"</tt> detail message.
     */
    public NonRepeatableRequestException() {
        // Uses the default message described above; the code is always 0.
        super("Cannot retry request with a non-repeatable request entity.", 0);
    }

    /**
     * Creates a new NonRepeatableRequestException with a specified detail message.
     *
     * @param message the exception detail message
     */
    public NonRepeatableRequestException(final String message) {
        // The code is fixed at 0, as in every constructor here that takes no cause.
        super(message, 0);
    }

    /**
     * Creates a new NonRepeatableRequestException caused by the given failure.
     *
     * @param ex      the {@code IOException} that has caused this exception
     */
    public NonRepeatableRequestException(final IOException ex) {
        // The IOException goes to the parent as the cause. The message only points to it and does
        // not repeat its text.
        super("Cannot retry request with a non-repeatable request entity.  The cause lists the "
                + "reason the original request failed.", ex);
    }

    /**
     * Creates a new NonRepeatableRequestException with a specified detail message.
     * The code is ignored; the parent always receives 0.
     *
     * @param message the exception detail message
     * @param code    ignored
     */
    public NonRepeatableRequestException(final String message, final int code) {
        super(message, 0);
    }

}
