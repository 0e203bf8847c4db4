// Stand-in for Firebase Remote Config's ConfigFetchHandler (compile-only).
package remoteconfig;

public class FetchHandler {
}
