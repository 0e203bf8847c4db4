// Stand-in for play-services-appset's AppSetIdRequestParams (compile-only).
package appsetid;

import android.os.Parcel;

public class IdRequest {
    public String version;
    public String clientAppPackageName;

    /**
     * Writes two bare strings, where the public SafeParcelable class writes a field-tagged
     * SafeParcelWriter layout.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(clientAppPackageName);
    }
}
