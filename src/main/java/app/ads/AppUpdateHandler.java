/*
 * Acts as one Function1 callback whose branch is picked by kind, and every branch works through
 * the update client, launcher and activity held by a shared UpdateController. The inspecting
 * branch either tries to start the update flow through the controller's launcher or, for install
 * status 11, opens a dialog whose button is wired to a new handler of kind 1. The completing
 * branches ask the update client to finish the update, attach logging listeners to the returned
 * task and hand that task back as the result. When the client or a task in the chain is null they
 * return null.
 */
package app.ads;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.util.Log;

import app.ui.ResultCallback;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import update.UpdateController;

/**
 * Callback for the update flow. Kind 0 inspects an AppUpdateInfo. Kinds 1 and 2 complete a
 * downloaded update when the user presses the dialog button.
 */
public final class AppUpdateHandler implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 and 1 takes the default branch, which
     * acts like 1 apart from the arguments it gives to the listener wrappers.
     */
    public final int kind;
    /**
     * Shared controller read by every branch for updateClient, updateLauncher and activity; it is
     * set once in the constructor.
     */
    public final UpdateController manager;

    public AppUpdateHandler(UpdateController controller, int kind) {
        this.kind = kind;
        this.manager = controller;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                AppUpdateInfo status = (AppUpdateInfo) value;
                UpdateController controller = this.manager;
                checkStatus:
                {
                    // Only an available update with a non-null intent tries the launch. Every
                    // other case, including an available update without an intent, falls through
                    // to the install-status test below.
                    if (status.updateAvailability == AppUpdateInfo.UPDATE_AVAILABLE) {
                        PendingIntent intent = status.updateIntent;
                        if (intent != null) {
                            try {
                                // lets the SendIntentException handler below compile
                                if (false) {
                                    throw (IntentSender.SendIntentException) null;
                                }
                                AppUpdateManager updateClient = (AppUpdateManager) controller.updateClient;
                                // intentLaunched is set before launching, so a second call with
                                // the same info object skips the launch. A null client also skips
                                // it, with no log.
                                if (updateClient != null && !status.intentLaunched) {
                                    status.intentLaunched = true;
                                    IntentSender intentSender = intent.getIntentSender();
                                    // A null sender makes this check throw, which the generic
                                    // handler below logs, with intentLaunched already set to true.
                                    Intrinsics.checkNotNullParameter(intentSender, "intent");
                                    // No fill-in intent and a zero flag mask and value, so the
                                    // sender is started as it is.
                                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                                    // A null launcher makes launch throw, and the generic handler
                                    // below logs it.
                                    ActivityResultLauncher launcher = (ActivityResultLauncher) controller.updateLauncher;
                                    launcher.launch(request);
                                }
                                // Leaving the labelled block here means the install-status test
                                // runs only when the launch path was not taken.
                                break checkStatus;
                            } catch (IntentSender.SendIntentException e) {
                                Log.e("App Update Error", "SendIntentException: " + e.getMessage());
                                break checkStatus;
                            } catch (Exception e) {
                                // Any other failure, such as a failed cast of a controller field,
                                // is logged and also ends the block.
                                Log.e("App Update Error", "Exception: " + e.getMessage());
                                break checkStatus;
                            }
                        }
                    }
                    // Status 11 offers to finish the update through a dialog whose button runs a
                    // new kind 1 handler on the same controller.
                    if (status.installStatus == 11) {
                        MainActivity mainActivity = (MainActivity) controller.activity;
                        String title = mainActivity.getString(R.string.update_ready_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        UpdateController.showUpdateDialog(controller, mainActivity, title, ((MainActivity) controller.activity).getString(R.string.update_ready_message), new AppUpdateHandler(controller, 1));
                    } else {
                        // Every other status is only logged, under an error tag.
                        Log.e("App Update Status", "checkForAppUpdateAvailability: something else");
                    }
                }
                // Kind 0 returns Unit.INSTANCE whether or not a launch or dialog happened.
                return Unit.INSTANCE;
            }
            case 1: {
                // The clicked dialog is only null-checked; it is not used to complete the update.
                DialogInterface dialog = (DialogInterface) value;
                UpdateController controller = this.manager;
                Intrinsics.checkNotNullParameter(dialog, "it");
                AppUpdateManager updateClient = (AppUpdateManager) controller.updateClient;
                if (updateClient != null) {
                    Task<Void> completion = updateClient.completeUpdate();
                    if (completion != null) {
                        // Success is logged through UpdateCompletionHandler kind 0; the task
                        // returned once the failure listener is added becomes the result.
                        Task<Void> withSuccessListener = completion.addOnSuccessListener(new ResultCallback(new UpdateCompletionHandler(0), 13));
                        if (withSuccessListener != null) {
                            return withSuccessListener.addOnFailureListener(new com.applovin.impl.sdk.ad.UpdateCompletionFailureListener(21));
                        }
                    }
                }
                // Reached when the client, the completion task or the task with its success
                // listener is null.
                return null;
            }
            default: {
                DialogInterface dialog = (DialogInterface) value;
                UpdateController controller = this.manager;
                // Unlike kind 1, this branch also checks the controller, and it passes kind 1 to
                // UpdateCompletionHandler.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "it");
                AppUpdateManager updateClient = (AppUpdateManager) controller.updateClient;
                if (updateClient != null) {
                    Task<Void> completion = updateClient.completeUpdate();
                    if (completion != null) {
                        Task<Void> withSuccessListener = completion.addOnSuccessListener(new ResultCallback(new UpdateCompletionHandler(1), 14));
                        if (withSuccessListener != null) {
                            return withSuccessListener.addOnFailureListener(new com.applovin.impl.sdk.ad.UpdateCompletionFailureListener(22));
                        }
                    }
                }
                return null;
            }
        }
    }
}
