// Stand-in for the Google Analytics measurement consent/session parcel returned for an app (compile-only).
package app.consent;

public class SessionInfo {
}
