/*
 * Bundles many unrelated callback and adapter roles into one class. Each constructor stores one
 * collaborator in target and records a kind code, and the interface methods then act on that
 * collaborator. Methods that use target cast it to the type they need, so a caller may only invoke
 * those matching the constructor it used; any other raises ClassCastException. Only get() branches
 * on kind. Roles include querying a content provider, driving an action bar through DelegateImpl,
 * delaying cascading submenus on hover, sending an app set ID request over a binder, checking work
 * constraints, and forwarding consent, network and data store calls.
 */
package app.webview;

import shared.SharedComponent;

import consentsdk.BoundTask;
import consentsdk.ConsentState;
import consentsdk.Dispatchers;
import consentsdk.Holder;
import consentsdk.ValueFactory;
import consentsdk.ValueSource;
import consentsdk.Verify;
import consentsdk.Wrapper;

import ads.InterstitialAdManager;

import app.appset.AppSetIdClientImpl;

import app.consent.EventListener;
import app.consent.EventRecorder;
import app.consent.MeasurementService;
import app.consent.NetworkCallback;
import app.consent.NetworkClient;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import coroutines.Message;
import coroutines.Sender;
import androidx.datastore.core.DataStore;
import coroutines.StoreImpl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;

import appbar.BarController;
import delegate.DelegateImpl;
import appbar.ToggleDelegate;
import appbar.ToolbarBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import widgets.HoverListener;
import widgets.MenuOwner;

import actions.DeferredAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import accessibility.NodeInfoWrapper;
import accessibility.NodeProvider;
import accessibility.NodeProviderV26;
import appsetid.IdCallback;
import appsetid.IdClientConnection;
import appsetid.IdRequest;
import appsetid.IdServiceClient;
import appsetid.IdServiceProxy;
import binder.Parcels;
import callbacks.TaggedRunnable;
import clips.ContentInfoV25;
import kotlin.collections.CollectionsKt;
import constraints.ConstraintTags;
import constraints.ControllerNames;
import controllers.BasicController;
import controllers.ConstraintController;
import controllers.MeteredController;
import controllers.NetworkController;
import graphics.ArrowDrawable;
import kotlinx.coroutines.flow.Flow;
import fontsupport.FontQuery;
import com.google.android.gms.common.api.ApiException;
import gmsclient.ContextClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import menus.CascadingPopup;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuModel;
import menus.ShownMenu;
import net.Route;
import support.StyledAttributes;
import trackers.BatteryTracker;
import trackers.Tracker;
import updates.UpdateBlock;
import viewsupport.KeyboardController;
import work.ClientHolder;
import work.WorkSpec;

public class TaggedAdapter implements
        com.google.android.gms.common.api.internal.i,
        Continuation,
        ValueFactory,
        ValueSource,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        FontQuery,
        EventListener,
        NetworkCallback,
        DataStore,
        Sender,
        ToggleDelegate,
        MenuCallback,
        HoverListener,
        MenuOwner {

    /**
     * Fixed at construction; get() uses it to choose between wrapping a Holder (kind 4) and
     * building a BoundTask (any other value).
     */
    public final int kind;
    /**
     * Public and mutable, so code elsewhere may replace the collaborator after construction.
     */
    public Object target;

    /**
     * Stores only kind; target stays null until it is assigned through the public field.
     */
    public TaggedAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    public TaggedAdapter(int kind) {
        this.kind = kind;
        // Kind 8 yields the set that removeListener edits, kind 11 an accessibility node provider
        // chosen by API level, and any other kind an AtomicLong.
        switch (kind) {
            case 8:
                target = new LinkedHashSet<>();
                return;
            case 11:
                // API 26 and above get the NodeProviderV26 variant; both variants are handed this
                // adapter.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new NodeProviderV26(this);
                } else {
                    target = new NodeProvider(this);
                }
                return;
            default:
                target = new AtomicLong();
                return;
        }
    }

    /**
     * The service argument is not kept; n() later casts target back to IdRequest and writes it
     * into the binder transaction.
     */
    public TaggedAdapter(IdServiceClient service, IdRequest client) {
        kind = 2;
        target = client;
    }

    public TaggedAdapter(Context context) {
        kind = 28;
        target = new ContextClient(context, 2);
    }

    public TaggedAdapter(View view) {
        kind = 9;
        // On API 30 and above a KeyboardController wraps the view; older releases fall back to a
        // TaggedHolder whose target is the view, which supplies hideKeyboard and
        // requestFocusOnView.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardController controller = new KeyboardController(view, 12);
            controller.view = view;
            target = controller;
        } else {
            target = new TaggedHolder(view, 12);
        }
    }

    public TaggedAdapter(com.bumptech.glide.load.model.Builder httpHeaders) {
        kind = 19;
        // The headers are copied into a new HashMap and wrapped read-only, so later changes to the
        // builder's map are not seen here and callers cannot modify this one.
        target = Collections.unmodifiableMap(new HashMap<>(httpHeaders.headers));
    }

    public TaggedAdapter(InterstitialAdManager trackers) {
        kind = 17;
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Tracker tracker = (Tracker) trackers.chargingTracker;
        BatteryTracker tracker2 = (BatteryTracker) trackers.batteryTracker;
        Tracker tracker3 = (Tracker) trackers.storageTracker;
        Tracker tracker4 = (Tracker) trackers.networkTracker;
        // The network tracker backs five of the seven controllers; list order is the order in
        // which areAllConstraintsMet tests them and names them in its log.
        target = CollectionsKt.listOf(
                new ConstraintController[]{
                        new BasicController(tracker, 0),
                        new BasicController(tracker2),
                        new BasicController(tracker3, 4),
                        new BasicController(tracker4, 2),
                        new BasicController(tracker4, 3),
                        new NetworkController(tracker4),
                        new MeteredController(tracker4)
                }
        );
    }


    public TaggedAdapter(Uri uri, ClipDescription description, Uri uri2) {
        kind = 16;
        // API 25 and above use ContentInfoV25; older releases store the same three values in a
        // DeferredAction.
        target = Build.VERSION.SDK_INT >= 25 ? new ContentInfoV25(uri, description, uri2) : new DeferredAction(uri, description, uri2, 11);
    }

    public TaggedAdapter(Function1 channel) {
        kind = 20;
        // send() invokes this function with each Message and returns its result.
        target = (Lambda) channel;
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    public NodeInfoWrapper findTabOrNullAlt(int i) {
        return null;
    }

    public NodeInfoWrapper findTabOrNull(int i) {
        return null;
    }

    public TaggedAdapter(Context context, Uri uri) {
        kind = 7;
        // acquireUnstableContentProviderClient returns null when no provider matches the URI;
        // query() and close() both tolerate that null.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedAdapter(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Filters with the fixed selection "query = ?" bound to strArr2, returning null when no client
     * was acquired or the provider throws RemoteException, which is logged as a warning.
     */
    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e2) {
            Log.w("FontsProvider", "Unable to query the content provider", e2);
            return null;
        }
    }

    @Override
    public boolean isNavigationVisible() {
        DelegateImpl delegate = (DelegateImpl) target;
        // ensureDecor runs first so that actionBar reflects the installed decor before it is read.
        delegate.ensureDecor();
        BarController bar = delegate.actionBar;
        // True only when a bar exists and bit value 4 of its display options is set; with no bar
        // the navigation counts as hidden.
        return (bar == null || (bar.getDisplayOptions() & 4) == 0) ? false : true;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Reads the single homeAsUpIndicator attribute from the themed context; the drawable is
        // fetched before recycle() hands the attributes back.
        StyledAttributes attributes = StyledAttributes.obtain(((DelegateImpl) target).getThemedContext(), null, new int[]{android.R.attr.homeAsUpIndicator});
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    @Override
    public void close() {
        // Release is skipped when acquisition returned null, so close() also works after a failed
        // lookup.
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Cancels the submenu open that onItemHoverEnter posted with this menu as its token, so
     * leaving within 200 ms stops the pending open.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void setActionBarDescription(int i) {
        DelegateImpl delegate = (DelegateImpl) target;
        delegate.ensureDecor();
        BarController bar = delegate.actionBar;
        if (bar != null) {
            bar.setHomeDescription(i);
        }
    }

    @Override
    public Object send(Message message) {
        return ((Function1) ((Lambda) target)).invoke(message);
    }

    /**
     * Sets indicator and description together; nothing happens when the delegate has no action
     * bar.
     */
    @Override
    public void setActionBarUpIndicator(ArrowDrawable indicator, int i) {
        DelegateImpl delegate = (DelegateImpl) target;
        delegate.ensureDecor();
        BarController bar = delegate.actionBar;
        if (bar != null) {
            bar.setHomeIndicator(indicator);
            bar.setHomeDescription(i);
        }
    }

    /**
     * Exposes the StoreImpl's data flow directly; updateData writes through the same store.
     */
    @Override
    public Flow getData() {
        return ((StoreImpl) target).data;
    }

    @Override
    public Context getActionBarThemedContext() {
        return ((DelegateImpl) target).getThemedContext();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                // Kind 4 expects target to be a Holder whose inner value is also a Holder, and
                // wraps that inner one.
                return new Wrapper((Holder) ((Holder) target).inner);
            // Any kind other than 4 binds target, which must itself be a TaggedAdapter, to the
            // main dispatcher in a BoundTask.
            default:
                SharedComponent main = Dispatchers.main;
                Verify.notNull(main);
                return new BoundTask((TaggedAdapter) target, main);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarBar bar = (ToolbarBar) target;
        // When the toolbar overflow is already showing, a menu mode change closes the panel;
        // otherwise the panel opens only if the window callback agrees to prepare it.
        if (bar.decor.toolbar.isOverflowShowing()) {
            bar.windowCallback.onPanelClosed(108, menu);
        } else if (bar.windowCallback.onPreparePanel(0, null, menu)) {
            bar.windowCallback.onMenuOpened(108, menu);
        }
    }

    /**
     * Hands the response unchanged to the NetworkClient.
     */
    @Override
    public void onResult(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((NetworkClient) target).handleResult(str, i, iOException, bArr, map);
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) target;
        // Clearing every pending callback first means only the most recently hovered item can
        // schedule a submenu.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.shownMenus;
        // Linear search, by identity, for the shown entry whose menu is the hovered item's menu;
        // -1 marks not found.
        int size = arrayList.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                i2 = -1;
                break;
            } else if (menu == ((ShownMenu) arrayList.get(i2)).menu) {
                break;
            } else {
                i2++;
            }
        }
        // Hovering in a menu that is not currently shown schedules nothing.
        if (i2 == -1) {
            return;
        }
        int i = i2 + 1;
        // The following entry in the stack, or null when the hovered menu is the last; for shown
        // menus [A, B], hovering in A passes B and hovering in B passes null.
        ShownMenu next = i < arrayList.size() ? (ShownMenu) arrayList.get(i) : null;
        TaggedRunnable runnable = new TaggedRunnable(this, next, item, menu, 18);
        // The menu doubles as the token so onItemHoverExit can cancel exactly this post, which
        // runs 200 ms after the current uptime.
        popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Builds and sends a binder call for the app set ID request held in target; the answer arrives
     * later through IdCallback, which wraps the given TaskCompletionSource.
     */
    @Override
    public void n(Object obj, Object obj2) {
        IdClientConnection connection = (IdClientConnection) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        IdCallback callback = new IdCallback(taskCompletionSource);
        IdServiceProxy proxy = (IdServiceProxy) connection.getService();
        IdRequest request = (IdRequest) target;
        Parcel obtain = Parcel.obtain();
        // The interface token must come first for the receiving stub to accept the parcel; then
        // the callback binder, a 1 marking that a non-null request follows, the request fields,
        // and a null binder.
        obtain.writeInterfaceToken(proxy.descriptor);
        Parcels.writeStrongInterface(obtain, callback);
        obtain.writeInt(1);
        request.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(null);
        proxy.transactOneway(obtain, 2);
    }

    /**
     * Wraps the transform in an UpdateBlock and passes the continuation through, so the store's
     * update suspends and resumes the caller.
     */
    @Override
    public Object updateData(Function2 transform, kotlin.coroutines.Continuation continuation) {
        UpdateBlock block = new UpdateBlock(transform, null);
        StoreImpl store = (StoreImpl) target;
        return store.update(block, continuation);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentState state = (ConsentState) target;
        // The flag is cleared under the state's own lock so readers holding that lock see the
        // change.
        synchronized (state.lock) {
            state.updating = false;
        }
    }

    /**
     * Returns true when no controller both applies to the spec and reports its tracker's current
     * state as constraining; an empty controller list gives true.
     */
    public boolean areAllConstraintsMet(WorkSpec spec) {
        Iterable iterable = (List) target;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ConstraintController controller = (ConstraintController) obj;
            // getClass() only fails fast with NullPointerException on a null list element.
            controller.getClass();
            if (controller.hasConstraint(spec)) {
                Tracker tracker = controller.tracker;
                if (controller.isConstrained(tracker.getState())) {
                    arrayList.add(obj);
                }
            }
        }
        // Logging happens only when something blocks the work, naming each blocking controller
        // after the spec id.
        if (!arrayList.isEmpty()) {
            Logger logger = Logger.get();
            String str = ConstraintTags.tag;
            StringBuilder sb = new StringBuilder("Work ");
            sb.append(spec.id);
            sb.append(" constrained by ");
            // Kotlin joinToString with separator ", ", empty prefix and suffix, limit -1 meaning
            // no truncation, and ControllerNames turning each controller into text.
            sb.append(CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", ControllerNames.instance));
            logger.debug(str, sb.toString());
        }
        return arrayList.isEmpty();
    }

    /**
     * Synchronized on this adapter, so removals are serialized with any other synchronized access
     * to the kind 8 set.
     */
    public synchronized void removeListener(Route route) {
        ((LinkedHashSet) target).remove(route);
    }

    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        // A non-empty origin is rejected with IllegalStateException; only an empty or null origin
        // leads to the "_err" event stamped with the current wall-clock time.
        if (!TextUtils.isEmpty(str)) {
            EventRecorder recorder = (EventRecorder) target;
            ((MeasurementService) recorder.service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementService) ((EventRecorder) target).service).clock.getClass();
        ((EventRecorder) target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public Object then(Task task) {
        // Successful and cancelled tasks pass through unchanged, and so do failures that are not
        // an ApiException.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int code = ((ApiException) exception).status.code;
                // Codes 43001, 43002, 43003 and 17 retry by asking the client for the app set ID
                // again; 43000 and 15 become failures with readable messages; any other
                // ApiException code passes through unchanged.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (code == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    // The retry yields a new task, so the continuation's result is that second
                    // attempt rather than the failed one.
                    task = ((AppSetIdClientImpl) ((ClientHolder) target).client).getAppSetIdInfo();
                }
            }
        }
        return task;
    }
}
