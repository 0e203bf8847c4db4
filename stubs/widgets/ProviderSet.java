// Stand-in for a Dagger-generated factory holding seven providers (datatransport runtime) (compile-only).
package widgets;

public class ProviderSet {
    public Object storeProvider;
    public Object wallClock;
    public Object uptimeClock;
    public Object backendProvider;
    public Object schedulerProvider;
    public Object guardProvider;
    public Object client;
}
