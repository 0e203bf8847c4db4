// Stand-in for a GMS ads internal static singleton read before writing JSON (compile-only).
package json;

public final class JsonDefaults {
    public static final Object instance = new Object();

    private JsonDefaults() {
    }
}
