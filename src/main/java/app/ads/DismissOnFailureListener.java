package app.ads;

import appsupport.AppDialog;

import com.google.android.gms.tasks.OnFailureListener;

import checks.RuntimeChecks;

/**
 * Listener invoked when a task fails; the dialog is dismissed.
 */
public final class DismissOnFailureListener implements OnFailureListener {
	public final int caseIndex;

	public final AppDialog dialog;

	public DismissOnFailureListener(AppDialog dialog, int caseIndex) {
		this.caseIndex = caseIndex;
		this.dialog = dialog;
	}

	@Override
	public final void onFailure(Exception e) {
		AppDialog dialog = this.dialog;

		// Both values of caseIndex act the same way: the dialog is dismissed first, then the stack
		// trace is printed.
		switch (this.caseIndex) {
			case 0: {
				RuntimeChecks.checkParameter(dialog, "$dialog");
				RuntimeChecks.checkParameter(e, "e");

				dialog.dismiss();
				e.printStackTrace();
				break;
			}

			default: {
				RuntimeChecks.checkParameter(dialog, "$dialog");
				RuntimeChecks.checkParameter(e, "e");

				dialog.dismiss();
				e.printStackTrace();
			}
		}
	}
}
