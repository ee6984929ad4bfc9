package callbacks;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.ixnevex.bravolang.englishchinesecdictionary.SharedClass;

/**
 * Result of the in-app review request: launches the review flow, or routes to the app store when
 * the request failed.
 */
public final class ReviewListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    final ReviewManager reviewManager;
    final Activity activity;

    public ReviewListener(int kind, ReviewManager reviewManager, Activity activity) {
        this.kind = kind;
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        } else {
            SharedClass.routeToAppStore(activity);
        }
    }
}
