// Stand-in for Firebase Remote Config's ConfigCacheClient (compile-only).
package remoteconfig;

public class ConfigCache {
}
