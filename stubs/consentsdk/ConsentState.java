// Stand-in for the UMP SDK's ConsentInformation implementation state (compile-only).
package consentsdk;

public class ConsentState {
    public final Object lock = new Object();
    public boolean updating;
}
