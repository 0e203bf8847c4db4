// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (compile-only: nothing connects here).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.FirebaseApp;
import installations.InstallationsProvider;

public class ConfigRealtimeHttpClient {
    public ConfigRealtimeHttpClient(FirebaseApp app, InstallationsProvider installations, ConfigFetchHandler fetchHandler,
            ConfigCacheClient activatedCache, Context context, String namespace, LinkedHashSet listeners,
            ConfigMetadataClient metadata, ScheduledExecutorService executor) {
    }

    /** Starts the realtime connection after the delay. */
    public void makeRealtimeHttpConnection(long delayMillis) {
    }
}
