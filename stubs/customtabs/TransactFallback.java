// Stand-in for the AIDL ICustomTabsService.Stub default-implementation lookup, read as a code after R8 (compile-only).
package customtabs;

public final class TransactFallback {
    public static int code;

    private TransactFallback() {
    }
}
