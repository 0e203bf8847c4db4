// Stand-in for play-services-appset's client connection (getService() gives the service proxy) (compile-only).
package appsetid;

public class IdClientConnection {
    public Object service;

    public Object getService() {
        return service;
    }
}
