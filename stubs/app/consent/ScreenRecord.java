// Stand-in for the Google Analytics measurement screen-view record (compile-only).
package app.consent;

public class ScreenRecord {
}
