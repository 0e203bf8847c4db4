// Stand-in for Firebase Remote Config's ConfigMetadataClient (compile-only).
package remoteconfig;

public class ConfigMetadata {
}
