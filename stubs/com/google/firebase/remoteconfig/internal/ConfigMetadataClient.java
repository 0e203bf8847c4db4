// Stand-in for Firebase Remote Config's ConfigMetadataClient (compile-only).
package com.google.firebase.remoteconfig.internal;

public class ConfigMetadataClient {
}
