// Stand-in for the Google Analytics measurement AppMetadata parcel (compile-only).
package app.consent;

public class AppInfo {
}
