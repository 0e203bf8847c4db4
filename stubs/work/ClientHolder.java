// Stand-in for play-services-appset's client holder (client = the local AppSetIdClientImpl) (compile-only).
package work;

public class ClientHolder {
    public Object client;
}
