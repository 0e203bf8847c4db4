// Stand-in for gRPC-okhttp's OkHttpClientStream (method, GET flag, transport state) (compile-only).
package rpcclient;

public class ClientStream {
    public Method method;
    public boolean useGet;
    public Transport transport;

    /** The call's MethodDescriptor. */
    public static class Method {
        public Object fullName;
    }

    /** The stream's transport state. */
    public static class Transport {
        public final Object lock = new Object();
    }
}
