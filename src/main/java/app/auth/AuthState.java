/*
 * Keeps the scope and credentials for one authentication attempt in two mutable fields that start
 * null. Setters fill them, clear() puts both back to null, and hasCredentials() looks only at the
 * credentials.
 */
package app.auth;

import credential.Credentials;

/**
 * Maintains the state information for authentication.
 */
public final class AuthState {
    /**
     * Creates an instance of {@code AuthState}.
     */
    public AuthState() {
        super();
    }

    public final Credentials getCredentials() {
        return credentials;
    }

    public final AuthScope getScope() {
        return scope;
    }

    /**
     * Resets the authentication state.
     */
    public final void clear() {
        // Both fields are reset together, so after clear() neither an old scope nor old
        // credentials remain.
        credentials = null;
        scope = null;
    }

    public final boolean hasCredentials() {
        // True once any credentials object is set, even if no scope has been set.
        return credentials != null;
    }

    public final void setCredentials(final Credentials credentials) {
        this.credentials = credentials;
    }

    public final void setScope(final AuthScope scope) {
        this.scope = scope;
    }

    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("auth scope [");
        buffer.append(this.scope);
        buffer.append("]; credentials set [false]");
        return buffer.toString();
    }

    public AuthScope scope;

    public Credentials credentials;
}
