// Stand-in for a UMP SDK internal provider interface.
package consentsdk;

public interface ValueFactory {
    Object get();
}
