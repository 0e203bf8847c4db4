// Stand-in for the Apache HttpClient remote address (an InetSocketAddress).
package routing;

import java.net.InetSocketAddress;

public class HostAddress extends InetSocketAddress {
    public HostAddress(String host, int port) {
        super(host, port);
    }
}
