package app.auth;

import protocol.AuthProtocolException;

public class AuthChallengeException extends protocol.AuthProtocolException {
    /**
     * Creates the exception with the given message.
     *
     * @param message exception message
     */
    public AuthChallengeException(final String message) {
        // This constructor always passes code 0 to the parent.
        super(message, 0);
    }
};
