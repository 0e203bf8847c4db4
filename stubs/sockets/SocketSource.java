// Stand-in for Apache HttpClient SchemeSocketFactory.
package sockets;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import routing.HostAddress;
import settings.Params;

public interface SocketSource {
    Socket createSocket();

    Socket connectSocket(Socket socket, HostAddress remoteAddress, InetSocketAddress localAddress, Params params) throws IOException;

    boolean checkSocket(Socket socket);
}
