// Stand-in for an R8-merged class; kind 1 is gRPC CreateSubchannelArgs.Builder (data = attrs, extra = options).
package args;

public class ArgsHolder {
    public final int kind;
    public Object data;
    public Object extra;

    public ArgsHolder(int kind, boolean flag) {
        this.kind = kind;
    }
}
