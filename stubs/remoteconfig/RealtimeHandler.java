// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (compile-only: nothing connects here).
package remoteconfig;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.FirebaseApp;
import installations.InstallationsProvider;

public class RealtimeHandler {
    public RealtimeHandler(FirebaseApp app, InstallationsProvider installations, FetchHandler fetchHandler,
            ConfigCache activatedCache, Context context, String namespace, LinkedHashSet listeners,
            ConfigMetadata metadata, ScheduledExecutorService executor) {
    }

    /** Starts the realtime connection after the delay. */
    public void restart(long delayMillis) {
    }
}
