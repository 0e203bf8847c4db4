// Stand-in for the Google Analytics measurement ConditionalUserPropertyParcel (compile-only).
package app.consent;

public class ConditionalProperty {
}
