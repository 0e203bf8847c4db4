// Stand-in for Firebase Remote Config's ConfigFetchHandler (compile-only).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
}
