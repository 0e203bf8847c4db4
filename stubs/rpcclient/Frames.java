// Stand-in for gRPC-okhttp's header-writing helper (compile-only: nothing is sent).
package rpcclient;

import shared.Headers;

public final class Frames {
    private Frames() {
    }

    public static void writeHeaders(ClientStream.Transport transport, Headers headers, String path) {
    }
}
