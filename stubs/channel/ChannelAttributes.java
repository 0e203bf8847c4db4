// Stand-in for gRPC io.grpc.Attributes (EMPTY).
package channel;

public final class ChannelAttributes {
    public static final ChannelAttributes EMPTY = new ChannelAttributes();

    @Override
    public String toString() {
        return "{}";
    }
}
