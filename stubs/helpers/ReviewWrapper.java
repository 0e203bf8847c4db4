// Stand-in for com.google.android.play.core.review.ReviewManager (its implementation): the flow completes at once, no dialog.
package helpers;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;

import review.ReviewClient;

public final class ReviewWrapper {
    /** How many review flows have been launched in this process. */
    public static int timesLaunched;

    public final ReviewClient client;

    public ReviewWrapper(ReviewClient client) {
        this.client = client;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        timesLaunched++;
        return Tasks.forResult(null);
    }
}
