// Stand-in for Apache HttpClient org.apache.http.util.LangUtils (equals and hash helpers).
package util;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(int seed, Object value) {
        return seed * 37 + (value != null ? value.hashCode() : 0);
    }

    public static int hashInt(int seed, int value) {
        return seed * 37 + value;
    }
}
