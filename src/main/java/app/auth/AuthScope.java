package app.auth;

import util.ObjectUtils;

import java.util.Locale;

/**
 * An authentication scope made of a host name, a port number, a realm name
 * and an authentication scheme name.
 */
public final class AuthScope {
    static {
        new AuthScope(null, -1, null, null);
    }

    /** The realm, or <tt>null</tt> for any realm. */
    public final String realm;

    /** The lower-cased host, or <tt>null</tt>. */
    public final String host;

    /** The port, or -1. */
    public final int port;

    /** The upper-cased authentication scheme, or <tt>null</tt>. */
    public final String scheme;

    /**
     * Creates a new scope. The host is lower-cased, a negative port becomes -1
     * and the scheme name is upper-cased.
     *
     * @param host the host, may be <tt>null</tt>
     * @param port the port, may be negative
     * @param realm the realm, may be <tt>null</tt>
     * @param schemeName the authentication scheme, may be <tt>null</tt>
     */
    public AuthScope(final String host, final int port, final String realm, final String schemeName) {
        super();
        // Lower-casing with a fixed locale keeps host matching the same on every device locale.
        // equals and hashCode see only these normalized forms, so "Example.COM" and "example.com"
        // give equal scopes.
        this.host = host == null ? null : host.toLowerCase(Locale.ENGLISH);
        // Every negative port collapses to -1, so ports -5 and -1 compare equal.
        this.port = port < 0 ? -1 : port;
        this.realm = realm == null ? null : realm;
        this.scheme = schemeName != null ? schemeName.toUpperCase(Locale.ENGLISH) : null;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof AuthScope)) {
            // Object.equals is identity, which was already ruled out above, so any non-AuthScope
            // yields false here.
            return super.equals(other);
        }
        final AuthScope that = (AuthScope) other;
        return ObjectUtils.equal(host, that.host)
                && port == that.port
                && ObjectUtils.equal(realm, that.realm)
                && ObjectUtils.equal(scheme, that.scheme);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields equals compares, so equal scopes always get equal hashes.
        int hash = 17;
        hash = ObjectUtils.hash(hash, this.host);
        hash = ObjectUtils.hashInt(hash, this.port);
        hash = ObjectUtils.hash(hash, this.realm);
        hash = ObjectUtils.hash(hash, this.scheme);
        return hash;
    }

    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder();
        if (this.scheme != null) {
            buffer.append(this.scheme.toUpperCase(Locale.ENGLISH));
            buffer.append(' ');
        }
        if (this.realm != null) {
            buffer.append('\'');
            buffer.append(this.realm);
            buffer.append('\'');
        } else {
            buffer.append("<any realm>");
        }
        if (this.host != null) {
            buffer.append('@');
            buffer.append(this.host);
            // The port is printed only together with a host; a scope with a port but no host shows
            // no port.
            if (this.port >= 0) {
                buffer.append(':');
                buffer.append(this.port);
            }
        }
        return buffer.toString();
    }
}
