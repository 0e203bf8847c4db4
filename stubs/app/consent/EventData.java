// Stand-in for the Google Analytics measurement EventParcel (compile-only).
package app.consent;

public class EventData {
}
