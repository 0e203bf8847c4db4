// Stand-in for the holder of the CreateSubchannelArgs key that lookupValue reads (compile-only).
package channel;

public final class OptionKeys {
    public static final OptionKey LOOKUP_KEY = new OptionKey("internal:health-checking-config");

    private OptionKeys() {
    }
}
