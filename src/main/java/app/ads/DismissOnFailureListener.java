/*
 * Failure listener that dismisses the given dialog and prints the exception's stack trace.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener invoked when a task fails; the dialog is dismissed.
 */
public final class DismissOnFailureListener implements OnFailureListener {
	public final int caseIndex;

	public final AlertDialog dialog;

	public DismissOnFailureListener(AlertDialog dialog, int caseIndex) {
		this.caseIndex = caseIndex;
		this.dialog = dialog;
	}

	@Override
	public final void onFailure(Exception e) {
		AlertDialog dialog = this.dialog;

		// Both branches run the same steps, so caseIndex does not change the outcome. A null
		// dialog or exception fails the Kotlin check with NullPointerException before anything is
		// dismissed.
		switch (this.caseIndex) {
			case 0: {
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				Intrinsics.checkNotNullParameter(e, "e");

				dialog.dismiss();
				e.printStackTrace();
				break;
			}

			default: {
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				Intrinsics.checkNotNullParameter(e, "e");

				dialog.dismiss();
				e.printStackTrace();
			}
		}
	}
}
