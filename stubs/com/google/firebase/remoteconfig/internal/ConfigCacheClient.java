// Stand-in for Firebase Remote Config's ConfigCacheClient (compile-only).
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
}
