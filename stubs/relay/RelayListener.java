// Stand-in for an unidentified listener that feeds a relay (compile-only).
package relay;

public class RelayListener {
    public final Relay relay;

    public RelayListener(Relay relay) {
        this.relay = relay;
    }
}
