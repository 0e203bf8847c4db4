// Stand-in for the Firebase.remoteConfig accessor (RemoteConfigKt.getRemoteConfig): the shared FirebaseRemoteConfig.
package provider;

import config.AppConfig;

public final class AppConfigFactory {
    private AppConfigFactory() {
    }

    public static AppConfig get() {
        return AppConfig.getInstance();
    }
}
