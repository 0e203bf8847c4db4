// Stand-in for the Google Analytics measurement runtime (Scion): its clock and the app identity (compile-only).
package app.consent;

public class MeasurementRuntime {
    public Object clock;
    private final Identity identity = new Identity();

    public Identity identity() {
        return identity;
    }

    /** The app identity as measurement sees it. */
    public static class Identity {
        public String googleAppId() {
            return null;
        }
    }
}
