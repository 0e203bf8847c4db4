// Stand-in for the Google Analytics measurement UserAttributeParcel (compile-only).
package app.consent;

public class UserProperty {
}
