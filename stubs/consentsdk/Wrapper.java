// Stand-in for a UMP SDK internal provider wrapper around a holder (compile-only).
package consentsdk;

public class Wrapper {
    public final Holder holder;

    public Wrapper(Holder holder) {
        this.holder = holder;
    }
}
