// Stand-in for gRPC LoadBalancer.CreateSubchannelArgs.Key.
package channel;

public final class OptionKey {
    private final String name;

    public OptionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
