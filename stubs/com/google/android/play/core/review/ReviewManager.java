// Stand-in for com.google.android.play.core.review.ReviewManager (its implementation): the flow completes at once, no dialog.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    /** How many review flows have been launched in this process. */
    public static int timesLaunched;

    public final ReviewClient client;

    public ReviewManager(ReviewClient client) {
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
