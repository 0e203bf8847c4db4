// Stand-in for Play Core's in-app review service that ReviewManagerFactory.create builds.
package review;

import android.content.Context;

public final class ReviewClient {
    public final Context context;

    public ReviewClient(Context context) {
        this.context = context;
    }
}
