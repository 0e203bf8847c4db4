// Stand-in for the UMP SDK internal null check.
package consentsdk;

public final class Verify {
    private Verify() {
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
