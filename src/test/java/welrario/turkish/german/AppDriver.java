/*
 * Drives one app process under Robolectric as the system and the user would. It keeps its own back
 * stack of activity controllers: open builds and starts a screen, pausing and stopping the one
 * below, and settle advances the main looper's clock in steps, after which follow turns every
 * logged activity start into a new screen or a record of an intent sent elsewhere, and tears down
 * finishing screens, resuming the one uncovered. Input methods act on a shown dialog before the
 * screen and end with a settle; query methods read views, the latest toast and spoken text.
 */
package welrario.turkish.german;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import translation.TranslationServer;

/**
 * Does the host's part for the start and the tests: boots the app from its manifest's launcher
 * activity under Robolectric, follows the activities the app starts as Android would, feeds the
 * user's input and reports the screen.
 */
public final class AppDriver {
    /**
     * Robolectric's application for the current test; every preference write and resource lookup
     * here goes through it.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in start order, the last one being the foreground screen; open adds to it, and
     * open and follow remove from it.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The screens the app opened, in order. */
    public final List<String> opened = new ArrayList<>();
    /** Intents the app sent to other apps (share, store pages, speech recognition, picker). */
    public final List<Intent> sentToOtherApps = new ArrayList<>();
    /**
     * The latest request to another app that expects a result, and the activity that made it; a
     * newer request replaces both, and answer or cancelRequest clears them.
     */
    private ShadowActivity.IntentForResult pending;
    private Activity pendingOwner;
    private TranslationServer server;
    /** Waits for background work after each input, as the start does. */
    public boolean patient;

    {
        // A new app process: no screen titles left in the package manager's cache by an earlier run's language.
        org.robolectric.util.ReflectionHelpers.callStaticMethod(org.robolectric.util.ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "android.app.ApplicationPackageManager"), "configurationChanged");
    }

    /** Runs the translation service stand-in on loopback and points the app's setting at it. */
    public AppDriver withTranslationServer() {
        try {
            server = new TranslationServer();
            // The URL returned by start is committed synchronously, so it is on disk when this
            // method returns.
            String url = server.start(0);
            app.getSharedPreferences("New_MyApp_Settings", 0).edit().putString("translate_url", url).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public void stopServer() {
        // Does nothing when no server was started.
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the LAUNCHER activity and lets the app run (the splash waits 5 s). */
    public AppDriver launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only activities of this package with MAIN and LAUNCHER are considered, and the first
        // match is started.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        open(main);
        // Up to 14 settles of 500 ms give 7 s of clock, enough for the 5 s splash; the loop ends
        // early once the stack is empty, for example after the app finished.
        for (int i = 0; i < 14 && current() != null; i++) {
            settle(Duration.ofMillis(500));
        }
        return this;
    }

    /** Opens one screen directly, as another app or a notification would, and lets it settle. */
    public AppDriver startAt(Class<? extends Activity> screen) {
        // No FLAG_ACTIVITY_CLEAR_TOP is set, so the screen is pushed on whatever stack already
        // exists.
        open(new Intent(app, screen));
        settle(Duration.ofMillis(500));
        return this;
    }

    /** Marks the intro as seen, so a launch goes straight to the main screen. */
    public AppDriver introSeen() {
        // commit, not apply, so the flag is written before this returns.
        app.getSharedPreferences("IntroPrefs", 0).edit().putBoolean("isIntroShown", true).commit();
        return this;
    }

    public Activity current() {
        // Null when no screen is open, which tap, texts and report check for.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The class is loaded from the intent's explicit component, so an intent without one
            // throws a NullPointerException here.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // As with FLAG_ACTIVITY_CLEAR_TOP, the topmost instance of the same class and every screen
        // above it are destroyed, and a fresh instance is then created. Example: with Main,
        // Settings, Translate on the stack, an intent for Main removes all three, so the new Main
        // has no previous screen.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() > i) {
                        ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
                        top.pause().stop().destroy();
                    }
                    break;
                }
            }
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Android pauses the old screen before the new one is created and stops it only after the
        // new one is shown; a finishing screen is left for follow to tear down.
        if (previous != null && !previous.get().isFinishing()) {
            previous.pause();
        }
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so a screen whose creation throws still appears in opened.
        opened.add(type.getSimpleName());
        SystemSplashScreen splash = SystemSplashScreen.attach(next.get());
        // The controller is on the stack before setup, so current() already returns the new
        // activity while it is being created.
        stack.add(next);
        // setup runs create, start, postCreate, resume and visible in one call.
        next.setup();
        splash.handOver(next.get());
        if (previous != null && !previous.get().isFinishing()) {
            previous.stop();
        }
    }

    /** Runs posted work, lets background threads answer, and follows started or finished activities. */
    public void settle(Duration clock) {
        // The clock is split into five equal steps of at least 1 ms: 500 ms gives five steps of
        // 100 ms, while 3 ms gives five of 1 ms, 5 ms in all.
        long step = Math.max(1, clock.toMillis() / 5);
        for (int round = 0; round < 5; round++) {
            // Advances the paused main looper's clock, running delayed work that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            try {
                // A real 60 ms pause lets background threads finish and post their results to the
                // main looper.
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Runs whatever the background threads posted, then follow reacts to any screens it
            // started or finished.
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
        // The start waits, too, for the answers of background work (translation, text recognition).
        for (int quiet = 0, round = 0; patient && quiet < 8 && round < 60; round++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                shadowOf(Looper.getMainLooper()).idle();
                follow();
            }
        }
    }

    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            // Scans newest first, so starts made by the top screen are handled before those of
            // screens below it.
            List<ActivityController<? extends Activity>> newestFirst = new ArrayList<>(stack);
            java.util.Collections.reverse(newestFirst);
            for (ActivityController<? extends Activity> controller : newestFirst) {
                ShadowActivity.IntentForResult started;
                while ((started = shadowOf(controller.get()).getNextStartedActivityForResult()) != null) {
                    Intent intent = started.intent;
                    // A start aimed at a component of this package becomes a new screen; an
                    // implicit intent, or one for another package, is only recorded.
                    if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                        open(intent);
                    } else {
                        sentToOtherApps.add(intent);
                        // Android's startActivity uses a negative request code, so only starts
                        // that ask for a result become the pending request.
                        if (started.requestCode >= 0) {
                            pending = started;
                            pendingOwner = controller.get();
                        }
                    }
                    // Any start repeats the outer loop, since the new screen may start or finish
                    // others during its setup.
                    changed = true;
                }
            }
            // Robolectric logs every start twice, here and in the list the loop above emptied.
            shadowOf(app).clearNextStartedActivities();
            if (!stack.isEmpty() && shadowOf(current()).isTaskMovedToBack()) {
                // The screen sent its task to the background (moveTaskToBack): the user is on the home screen.
                ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
                top.pause().stop();
                if (top.get().isFinishing()) {
                    top.destroy();
                }
                // current() returns null afterwards, which also ends the waiting loop in launch.
                stack.clear();
            }
            // Walks from the top down, so removing index i leaves the indices still to visit
            // unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i);
                    controller.pause().stop().destroy();
                    // Only when the finished screen was on top is the one under it brought back to
                    // the foreground, with restart, start and resume.
                    if (top && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().start().resume();
                    }
                    changed = true;
                }
            }
        }
    }

    /** The view with this id name in the shown dialog, else in the current screen. */
    public View find(String idName) {
        // Throws for an unknown id name before any search.
        int id = idOf(idName);
        Dialog dialog = shownDialog();
        // A matching view in the shown dialog wins over one with the same id on the screen behind
        // it.
        if (dialog != null && dialog.getWindow() != null) {
            View inDialog = dialog.getWindow().getDecorView().findViewById(id);
            if (inDialog != null) {
                return inDialog;
            }
        }
        Activity activity = current();
        return activity == null ? null : activity.findViewById(id);
    }

    public int idOf(String idName) {
        int id = idOrZero(idName);
        // Zero is the resources' answer for no such name, so it is turned into an exception naming
        // the id.
        if (id == 0) {
            throw new IllegalArgumentException("no view id named " + idName);
        }
        return id;
    }

    private int idOrZero(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        // Falls back to the platform's ids, so names such as button2 or home resolve to
        // android.R.id values.
        return id != 0 ? id : app.getResources().getIdentifier(idName, "id", "android");
    }

    /**
     * Taps the view with this id name, else the shown view whose text is exactly this (a setting, a
     * list dialog's choice, a list row); a menu item of the screen ("home": the up button) when neither is shown.
     */
    public AppDriver tap(String idName) {
        // A name that is no id at all can only be matched by text.
        boolean isId = idOrZero(idName) != 0;
        View view = isId ? find(idName) : null;
        // A missing or hidden view found by id also falls back to a text match, in the dialog
        // first and then on the screen.
        if ((view == null || !view.isShown()) && current() != null) {
            Dialog dialog = shownDialog();
            View inDialog = dialog == null ? null : withText(dialog.getWindow().getDecorView(), idName);
            view = inDialog != null ? inDialog : withText(current().getWindow().getDecorView(), idName);
        }
        if (view != null && view.isShown()) {
            // As a touch does: a view that takes no clicks passes the tap to the nearest one around it (a list row),
            // and a list's item goes to the list's item listener.
            View target = view;
            // Climbing stops at a clickable view, at the root, or just below an AdapterView, whose
            // rows are clicked through the list instead.
            while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
                target = (View) target.getParent();
            }
            if (!target.isClickable() && target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
            } else {
                (target.isClickable() ? target : view).performClick();
            }
        } else if (!isId) {
            // A text that matched nothing fails at once; menus are searched only for id names.
            throw new IllegalStateException("nothing to tap named " + idName + " on " + current().getClass().getSimpleName());
        } else if (idOf(idName) == android.R.id.home && navigationButton(current().getWindow().getDecorView()) != null) {
            // "home": the toolbar's navigation button (up, or the main screen's drawer button).
            navigationButton(current().getWindow().getDecorView()).performClick();
        } else if (!shadowOf(current()).clickMenuItem(idOf(idName)) && idOf(idName) != android.R.id.home) {
            throw new IllegalStateException("nothing to tap named " + idName + " on " + current().getClass().getSimpleName());
        }
        // Every tap ends with 500 ms of clock, so its effects are visible to the next check.
        settle(Duration.ofMillis(500));
        return this;
    }

    private static View withText(View view, String text) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters, so styled text matches a plain string with the same
        // characters; the first match in depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View navigationButton(View view) {
        if (view instanceof android.widget.Toolbar) {
            // Only framework Toolbar instances are checked; the navigation button is read through
            // reflection from the mNavButtonView field and counts only when shown.
            View button = org.robolectric.util.ReflectionHelpers.getField(view, "mNavButtonView");
            return button != null && button.isShown() ? button : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = navigationButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public AppDriver type(String idName, String text) {
        View view = find(idName);
        // instanceof also rejects null, so a missing view gets the same message.
        if (!(view instanceof EditText)) {
            throw new IllegalStateException("no text field named " + idName);
        }
        ((EditText) view).setText(text);
        // 100 ms of clock lets work posted in response to the new text run.
        settle(Duration.ofMillis(100));
        return this;
    }

    public AppDriver back() {
        // A shown dialog takes the back press first, as it would on a device.
        Dialog dialog = shownDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle(Duration.ofMillis(500));
        return this;
    }

    /** Answers the pending request to another app: a spoken sentence, or an image file for the picker. */
    public AppDriver answer(String value) {
        if (pending == null) {
            throw new IllegalStateException("no request to another app is pending");
        }
        Intent request = pending.intent;
        Intent data = new Intent();
        // A speech request is answered with the value as the single recognized sentence; any other
        // request gets a file URI built from the value as a path, a relative path resolved against
        // the working directory.
        if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(request.getAction())) {
            ArrayList<String> results = new ArrayList<>();
            results.add(value);
            data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results);
        } else {
            data.setData(Uri.fromFile(new File(value).getAbsoluteFile()));
        }
        Activity owner = pendingOwner;
        // Cleared before the result is delivered, so a new request made while handling it is not
        // lost.
        pending = null;
        shadowOf(owner).receiveResult(request, Activity.RESULT_OK, data);
        settle(Duration.ofMillis(500));
        return this;
    }

    /** Cancels the pending request to another app, as a user backing out of it. */
    public AppDriver cancelRequest() {
        // Requires a pending request; with none, reading pending.intent throws a
        // NullPointerException.
        Activity owner = pendingOwner;
        Intent request = pending.intent;
        pending = null;
        // A cancel carries no data, as when the user backs out.
        shadowOf(owner).receiveResult(request, Activity.RESULT_CANCELED, null);
        settle(Duration.ofMillis(500));
        return this;
    }

    public Dialog shownDialog() {
        // Only the most recently created dialog is considered; if it was dismissed, an older
        // dialog still showing is not returned.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() ? latest : null;
    }

    /** The visible texts of the current screen, and of the shown dialog after them. */
    public List<String> texts() {
        // Screen texts come first, then the dialog's, each in depth-first order.
        List<String> out = new ArrayList<>();
        if (current() != null) {
            collect(current().getWindow().getDecorView(), out);
        }
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden subtrees are skipped, and empty texts are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Null when no TextToSpeech was created; otherwise the last text given to the most recent
        // instance.
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    /** A readable account of the screen the app is on. */
    public String report() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("screens opened: ").append(String.join(", ", opened)).append('\n');
        // A null current screen is reported as finished or backgrounded instead of failing.
        out.append("activity: ").append(activity == null ? "(none: the app has finished or gone to the background)" : activity.getClass().getSimpleName()).append('\n');
        if (activity != null) {
            out.append("texts:\n");
            List<String> screen = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), screen);
            for (String text : screen) {
                // Line breaks inside a text become " / ", keeping one text per report line.
                out.append("  ").append(text.replace("\n", " / ")).append('\n');
            }
        }
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            out.append("dialog:\n");
            List<String> inDialog = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), inDialog);
            for (String text : inDialog) {
                out.append("  ").append(text.replace("\n", " / ")).append('\n');
            }
        }
        // The latest toast made during the test is reported, if there was one.
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("toast: ").append(toast).append('\n');
        }
        String spoken = spoken();
        if (spoken != null) {
            out.append("spoken: ").append(spoken).append('\n');
        }
        // Every intent sent to another app is listed, answered or not.
        for (Intent intent : sentToOtherApps) {
            out.append("sent to another app: ").append(describe(intent)).append('\n');
        }
        return out.toString();
    }

    private static String describe(Intent intent) {
        // A chooser is described by the intent it wraps, recursively.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return "chooser for " + (inner == null ? "?" : describe(inner));
        }
        // String.valueOf prints "null" for an intent without an action.
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            out.append(' ').append(intent.getData());
        }
        if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            out.append(" text=").append(intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        if (intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE) != null) {
            out.append(" language=").append(intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        }
        return out.toString();
    }

    /** Saves a picture of the screen, with the shown dialog drawn over it. */
    public void screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        // Clamped to 1 pixel because Bitmap.createBitmap rejects a zero width or height, as for a
        // screen not yet laid out.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White underneath, since parts the views leave undrawn would otherwise stay transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.save();
            // Centers the dialog over the screen: a 1080-pixel-wide screen and a 900-pixel-wide
            // dialog shift it by 90 pixels; a dialog larger than the screen is drawn from the
            // corner.
            canvas.translate(Math.max(0, (width - dialogRoot.getWidth()) / 2f), Math.max(0, (height - dialogRoot.getHeight()) / 2f));
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect; the try block closes the
            // stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
