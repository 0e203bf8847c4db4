// Stand-in for a second UMP SDK internal provider interface (same method, a different interface in the SDK).
package consentsdk;

public interface ValueSource {
    Object get();
}
