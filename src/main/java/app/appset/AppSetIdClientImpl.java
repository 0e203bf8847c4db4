/*
 * Bundles many unrelated helpers into one class whose role is chosen by the int kind set in each
 * constructor, with all state kept in three untyped slots: holder, data and extra. Each
 * constructor fills those slots for one role, and the methods for that role cast them back to the
 * expected types, so a method generally needs an instance built by its matching constructor. Roles
 * include an atomic file writer and reader over a target, ".new" and ".bak" file, a daily
 * scheduled executor that answers app set ID requests, and a toolbar navigation icon helper.
 * Others cover layout measurement, an object pool front end, AES-EAX and HMAC key building, and ad
 * load callbacks. Paired calls share state through the slots: openOutputStream must precede
 * finishWriteAndReplace or finishWrite, and setClosedCaptions fills the array that the list
 * constructor sized.
 */
package app.appset;

import channel.OptionKeys;
import channel.OptionKey;

import app.ui.PeriodicTask;

import adload.LoadState;

import util.ToStringHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.consent.NetworkCallback;
import app.consent.ResponseHandler;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Fy;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.KA;
import com.google.android.gms.internal.ads.Kw;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Mh;
import com.google.android.gms.internal.ads.O4_2;
import com.google.android.gms.internal.ads.Ph;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Uo;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.Vy;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.internal.ads.Xk;
import com.google.android.gms.internal.ads.YG;
import com.google.android.gms.internal.ads.Yy;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.ads.Z_2;
import com.google.android.gms.internal.ads.Zq;
import com.google.android.gms.internal.ads.Zy;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.i6_2;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.tc;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.RequestOptions;

import graphics.ArrowDrawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.internal.ads.AdLog;

import mediation.LoadedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.AdConfig;

/**
 * Methods that cast the slots expect the layout set by one constructor, so calling them on an
 * instance built by another constructor fails with ClassCastException.
 */
public final class AppSetIdClientImpl implements AppSetIdClient, NetworkCallback, com.google.android.gms.internal.ads.M_2, mediation.LoadCallback, callback.AdLoadCallback, toggle.ToggleDelegate {
    public static AppSetIdClientImpl instance;
    /**
     * Role selector fixed at construction; clone, onFailure, onSuccess and toString branch on it,
     * and kinds such as 16 and 28 come only from callers of the int-taking constructors.
     */
    public final int kind;
    /**
     * Meaning depends on kind; with kind 7, for example, holder is the target file, data is the
     * ".new" file and extra is the ".bak" file.
     */
    public Object data;
    public Object extra;
    public Object holder;

    /**
     * Leaves all three slots null for the caller to fill, as clone does for kind 28.
     */
    public AppSetIdClientImpl(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments arrive as extra, holder, data, which is not the field declaration order, so
     * callers must pass them in that order.
     */
    public AppSetIdClientImpl(int kind, Object extra, Object holder, Object data, boolean flag) {
        this.kind = kind;
        this.extra = extra;
        this.holder = holder;
        this.data = data;
    }

    public AppSetIdClientImpl(int kind, boolean flag) {
        this.kind = kind;
        this.holder = null;
        this.data = null;
        this.extra = null;
    }


    public AppSetIdClientImpl(Context context, AdConfig adConfig, r6_2 signals, Vb vb) {
        this.kind = 21;
        this.holder = context;
        this.extra = adConfig;
        this.data = signals;
    }

    public AppSetIdClientImpl(fr adRequest, Mh store, xw config) {
        this.kind = 23;
        this.holder = adRequest;
        this.data = store;
    }

    /**
     * Here holder comes first and kind second, unlike the four-argument constructor below, which
     * takes kind last.
     */
    public AppSetIdClientImpl(Object holder, int kind, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    public AppSetIdClientImpl(Object holder, Object data, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.extra = extra;
    }

    public AppSetIdClientImpl(HashMap map, Fy fy, my store, Class type) {
        this.kind = 26;
        this.holder = map;
        this.data = fy;
        this.extra = store;
    }

    /**
     * Kind 24 pairs an empty deque with a one-thread pool; the unbounded LinkedBlockingQueue makes
     * extra tasks wait for the single worker instead of being rejected.
     */
    public AppSetIdClientImpl() {
        this.kind = 24;
        this.data = new ArrayDeque<>();
        this.extra = null;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        this.holder = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
    }

    /**
     * Kind 0: the scheduled executor in data runs PeriodicTask at once and then every 86400
     * seconds (one day), and the separate executor in extra serves getAppSetIdInfo, so the
     * periodic work never queues behind requests.
     */
    public AppSetIdClientImpl(Context context) {
        this.kind = 0;
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        this.data = service;
        this.extra = Executors.newSingleThreadExecutor();
        this.holder = context;
        service.scheduleAtFixedRate(new PeriodicTask(this, 19), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Kind 13: o() wraps each type-3 output of holder once and caches the wrapper in the
     * SparseArray keyed by track id.
     */
    public AppSetIdClientImpl(com.google.android.gms.internal.ads.M_2 holder, Z1_2 data) {
        this.kind = 13;
        this.holder = holder;
        this.data = data;
        this.extra = new SparseArray<>();
    }

    /**
     * Kind 14: data gets one empty output slot per entry in the list, and setClosedCaptions fills
     * slot i from list entry i.
     */
    public AppSetIdClientImpl(List list) {
        this.kind = 14;
        this.holder = list;
        this.data = new f0_2[list.size()];
        this.extra = new YG(new O4_2(this, 5));
    }

    /**
     * Kind 12: the same LinkedHashSet is handed to the realtime HTTP client, so flushIfPending
     * sees entries the client also sees; the set keeps insertion order and ignores duplicates.
     */
    public AppSetIdClientImpl(com.google.firebase.FirebaseApp settings, installations.InstallationsProvider clock, ConfigFetchHandler pipeline, com.google.firebase.remoteconfig.internal.ConfigCacheClient cache, Context context, String name, com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata, ScheduledExecutorService executor) {
        this.kind = 12;
        LinkedHashSet set = new LinkedHashSet<>();
        this.holder = set;
        this.extra = new ConfigRealtimeHttpClient(settings, clock, pipeline, cache, context, name, set, metadata, executor);
        this.data = executor;
    }

    /**
     * Kind 7: for a target "dir/state.bin", data becomes "dir/state.bin.new" (where writes go) and
     * extra becomes "dir/state.bin.bak" (a copy restored before use).
     */
    public AppSetIdClientImpl(File file) {
        this.kind = 7;
        this.holder = file;
        this.data = new File(file.getPath() + ".new");
        this.extra = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 1: holder collects widgets found by collectMatchConstraints, data is one MeasureSpec
     * reused for every child measurement, and extra is the root that setLayoutBounds updates.
     */
    public AppSetIdClientImpl(widgets.WidgetContainer layout) {
        this.kind = 1;
        this.holder = new ArrayList<>();
        this.data = new sizing.MeasureSpec();
        this.extra = layout;
    }

    /**
     * Kind 29 captures the toolbar's navigation icon and description at construction, so
     * getDrawable returns the original icon and setDescription(0) restores the original
     * description.
     */
    public AppSetIdClientImpl(Toolbar toolbar) {
        this.kind = 29;
        this.holder = toolbar;
        this.data = toolbar.getNavigationIcon();
        this.extra = toolbar.getNavigationContentDescription();
    }

    /**
     * Kind 2: each argument is checked with Intrinsics.checkNotNull before it is stored, so a null
     * argument throws before any slot is set.
     */
    public AppSetIdClientImpl(List addresses, channel.ChannelAttributes attrs, Object[][] customOptions) {
        this.kind = 2;
        Intrinsics.checkNotNull(addresses, "addresses are not set");
        this.holder = addresses;
        Intrinsics.checkNotNull(attrs, "attrs");
        this.data = attrs;
        Intrinsics.checkNotNull(customOptions, "customOptions");
        this.extra = customOptions;
    }

    /**
     * Rejects null so that buildLogEvent can rely on holder when it reports missing properties.
     */
    public void setBackendName(String name) {
        if (name != null) {
            this.holder = name;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Returns the icon captured by the toolbar constructor, even after setIcon has set a different
     * one.
     */
    @Override
    public Drawable getDrawable() {
        return (Drawable) this.data;
    }

    /**
     * Kind 28 deep-copies holder, and the copy's data starts as a separate clone of that new
     * holder. Each element of the extra list is cloned into a new list, so the copy shares no c_2
     * objects with this instance.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 28:
                com.google.android.gms.internal.measurement.c_2 copy = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) this.holder).clone();
                AppSetIdClientImpl result = new AppSetIdClientImpl(28);
                result.holder = copy;
                result.data = (com.google.android.gms.internal.measurement.c_2) copy.clone();
                result.extra = new ArrayList();
                for (com.google.android.gms.internal.measurement.c_2 item : (ArrayList<com.google.android.gms.internal.measurement.c_2>) this.extra) {
                    ((ArrayList) result.extra).add((com.google.android.gms.internal.measurement.c_2) item.clone());
                }
                return result;
            default:
                return super.clone();
        }
    }

    /**
     * Hands the loaded ad to holder together with the two strings kept in data and extra.
     */
    @Override
    public void onLoaded(NativeAd bb) {
        String string = (String) this.extra;
        ((km) this.holder).Z3((String) this.data, bb, string);
    }

    /**
     * A resource id of 0 means there is no new description, so the text captured at construction
     * is restored; any other id is applied directly.
     */
    @Override
    public void setDescription(int resId) {
        Toolbar toolbar = (Toolbar) this.holder;
        if (resId == 0) {
            toolbar.setNavigationContentDescription((CharSequence) this.extra);
        } else {
            toolbar.setNavigationContentDescription(resId);
        }
    }

    /**
     * Synchronized on this; it opens a realtime connection with zero delay when the shared set has
     * at least one entry, and does nothing when the set is empty.
     */
    public synchronized void flushIfPending() {
        if (!((LinkedHashSet) this.holder).isEmpty()) {
            ((ConfigRealtimeHttpClient) this.extra).makeRealtimeHttpConnection(0L);
        }
    }

    @Override
    public void setIcon(ArrowDrawable icon, int resId) {
        ((Toolbar) this.holder).setNavigationIcon(icon);
        // Updating the description right after the icon keeps the accessibility text in step with
        // the icon shown.
        setDescription(resId);
    }

    /**
     * Returns the task at once; the runnable gets the completion source and runs on the
     * single-thread executor from the kind 0 constructor, so requests are handled one at a time in
     * submission order.
     */
    @Override
    public Task getAppSetIdInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        helpers.DispatchRunnable runnable = new helpers.DispatchRunnable(5, this, source, false);
        ((ExecutorService) this.extra).execute(runnable);
        return source.getTask();
    }

    @Override
    public Context getThemedContext() {
        return ((Toolbar) this.holder).getContext();
    }

    /**
     * Builds the list of missing required fields before failing; with both null the message is
     * "Missing required properties: backendName priority". The byte payload in data is passed
     * through without a check and may be null.
     */
    public transport.EventContext buildLogEvent() {
        String s = "";
        if (((String) this.holder) == null) {
            s = " backendName";
        }
        if (((events.EventPriority) this.extra) == null) {
            s = s.concat(" priority");
        }
        if (!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(s));
        }
        return new transport.EventContext((String) this.holder, (byte[]) this.data, (events.EventPriority) this.extra);
    }

    @Override
    public void j() {
        ((com.google.android.gms.internal.ads.M_2) this.holder).j();
    }

    /**
     * RemoteException is caught and logged in both branches, so a failed report to the listener
     * never escapes this callback.
     */
    @Override
    public void onFailure(AdError error) {
        switch (this.kind) {
            // Kind 16 logs the adapter class and error details, then hands the error to the La
            // listener as a parcel, as a code with message, and as a code alone.
            case 16:
                La listener = (La) this.holder;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    AdLog.debug(((mediation.Adapter) this.data).getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain);
                    listener.n2(error.toParcel());
                    listener.J0(error.code, error.message);
                    listener.k(error.code);
                    break;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                break;
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((kb) this.holder).e(error.toParcel());
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                break;
        }
    }

    /**
     * Passes true, the status code, the exception, the body, the holder string and the data list
     * to the handler; url and headers are not forwarded.
     */
    @Override
    public void onResult(String url, int responseCode, IOException exception, byte[] body, Map headers) {
        ArrayList list = (ArrayList) this.data;
        ((ResponseHandler) this.extra).handleResponse(true, responseCode, exception, body, (String) this.holder, list);
    }

    @Override
    public void m(Z_2 z) {
        ((com.google.android.gms.internal.ads.M_2) this.holder).m(z);
    }

    /**
     * Outputs of track type 3 are wrapped in b2_2 with data and cached per id, so o(5, 3) called
     * twice returns the same wrapper, while o(5, 1) goes to holder on every call without caching.
     */
    @Override
    public f0_2 o(int trackId, int trackType) {
        f0_2 track;
        if (trackType != 3) {
            track = ((com.google.android.gms.internal.ads.M_2) this.holder).o(trackId, trackType);
        } else {
            SparseArray sparse = (SparseArray) this.extra;
            b2_2 existing = (b2_2) sparse.get(trackId);
            if (existing != null) {
                return existing;
            }
            b2_2 created = new b2_2(((com.google.android.gms.internal.ads.M_2) this.holder).o(trackId, 3), (Z1_2) this.data);
            sparse.put(trackId, created);
            return created;
        }
        return track;
    }

    /**
     * Kind 16 returns a Ua around the listener; any other kind turns a loaded ad into an rb, or
     * returns null after reporting when the adapter gave no ad.
     */
    @Override
    public Object onSuccess(Object result) {
        switch (this.kind) {
            case 16: {
                La listener = (La) this.holder;
                // Only a null result is accepted for this kind.
                if (result != null) {
                    throw new ClassCastException();
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Xa) this.extra).getClass();
                    listener.M1();
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                return new Ua(listener);
            }
            default: {
                LoadedAd ad = (LoadedAd) result;
                kb listener = (kb) this.holder;
                rb loaded;
                // A null ad is treated as a load failure: it is logged, reported to the listener
                // with a message, and the method returns null instead of a wrapper.
                if (ad == null) {
                    AdLog.info("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    loaded = null;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.d("Adapter returned null.");
                    } catch (RemoteException e) {
                        AdLog.error("", e);
                    }
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((qb) this.extra).d = ad;
                        listener.E1();
                    } catch (RemoteException e) {
                        AdLog.error("", e);
                    }
                    loaded = new rb((La) this.data);
                }
                return loaded;
            }
        }
    }

    /**
     * A directory at the target is deleted first, because renaming a file onto a directory fails.
     * Both failures are only logged, so callers carry on and must check the files themselves.
     */
    public static void replaceFile(File source, File target) {
        if (target.isDirectory() && !target.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + target);
        }
        if (!source.renameTo(target)) {
            Log.e("AtomicFile", "Failed to rename " + source + " to " + target);
        }
    }

    public static final SharedPreferences getAppSetPreferences(Context context) {
        // Mode 0 opens the app-private preferences file named "app_set_id_storage".
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static final void recordLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences preferences = getAppSetPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        // commit writes synchronously and returns false on failure, which turns into a logged
        // error and an AppSetIdException for the caller.
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            Log.e("AppSet",
                    packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName)
                    : new String("Failed to store app set ID last used time for App "));
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Synchronized read of field b from extra; returns null while extra is null, for example right
     * after requestAd clears it.
     */
    public synchronized String getRemoteId() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Ph ph = (Ph) this.extra;
            return ph != null ? ph.b : null;
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
            return null;
        }
    }

    public synchronized String getRemoteToken() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Ph ph = (Ph) this.extra;
            return ph != null ? ph.b : null;
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
            return null;
        }
    }

    /**
     * Each caption format gets a fresh track id and its own type-3 output from output. The
     * format's MIME type must be one of the two caption types named in the check message, a
     * missing language falls back to the reader's format id, and the finished output is stored in
     * data at the same index.
     */
    public void setClosedCaptions(com.google.android.gms.internal.ads.M_2 output, extractor.TrackIds reader) {
        for (int i = 0; i < ((f0_2[]) this.data).length; i++) {
            reader.generateNewId();
            reader.checkInitialized();
            f0_2 track = output.o(reader.trackId, 3);
            s0_2 format = (s0_2) ((List) this.holder).get(i);
            String str = format.m;
            gt.a0("Invalid closed caption MIME type provided: ".concat(String.valueOf(str)), !"application/cea-608".equals(str) ? "application/cea-708".equals(str) : true);
            String language = format.a;
            // Formats without a language take the reader's format id, read after checkInitialized
            // confirms the reader is ready.
            if (language == null) {
                reader.checkInitialized();
                language = (String) reader.formatId;
            }
            J_2 builder = new J_2();
            builder.a = language;
            builder.b(str);
            builder.e = format.e;
            builder.d = format.d;
            builder.E = format.F;
            builder.o = format.p;
            track.c(new s0_2(builder));
            ((f0_2[]) this.data)[i] = track;
        }
    }

    /**
     * Checks run in order: parameters and key material must both be present, the key length must
     * equal the size in the parameters, and an ID is required exactly when the parameters call for
     * one. For example, parameters for 16 bytes with a 32-byte key fail with "Key size mismatch".
     */
    public mx buildAesEaxKey() throws GeneralSecurityException {
        ox parameters = (ox) this.holder;
        if (parameters != null) {
            Kw kw = (Kw) this.data;
            if (kw != null) {
                int length = ((KA) kw.c).a.length;
                if (parameters.a == length) {
                    if (parameters.a() && ((Integer) this.extra) == null) {
                        throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                    }
                    if (!((ox) this.holder).a() && ((Integer) this.extra) != null) {
                        throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                    }
                    KA prefix;
                    kx variant = ((ox) this.holder).c;
                    // The variant decides the output prefix: kx.l uses the fixed vy.a, kx.k uses
                    // vy.a(id) and kx.j uses vy.b(id); any other variant throws
                    // IllegalStateException.
                    if (variant == kx.l) {
                        prefix = vy.a;
                    } else if (variant == kx.k) {
                        prefix = vy.a((Integer) this.extra);
                    } else if (variant == kx.j) {
                        prefix = vy.b((Integer) this.extra);
                    } else {
                        throw new IllegalStateException("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(((ox) this.holder).c)));
                    }
                    return new mx((ox) this.holder, (Kw) this.data, prefix, (Integer) this.extra);
                }
                throw new GeneralSecurityException("Key size mismatch");
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Applies the same checks in the same order as buildAesEaxKey, but with HMAC parameters.
     */
    public Vy buildHmacKey() throws GeneralSecurityException {
        Zy parameters = (Zy) this.holder;
        if (parameters != null) {
            Kw kw = (Kw) this.data;
            if (kw != null) {
                int length = ((KA) kw.c).a.length;
                if (parameters.a == length) {
                    if (parameters.a() && ((Integer) this.extra) == null) {
                        throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                    }
                    if (!((Zy) this.holder).a() && ((Integer) this.extra) != null) {
                        throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                    }
                    Yy variant = ((Zy) this.holder).c;
                    KA prefix;
                    // Yy.e uses the fixed prefix, Yy.d and Yy.c share vy.a(id), and Yy.b uses
                    // vy.b(id).
                    if (variant == Yy.e) {
                        prefix = vy.a;
                    } else if (variant == Yy.d || variant == Yy.c) {
                        prefix = vy.a((Integer) this.extra);
                    } else if (variant == Yy.b) {
                        prefix = vy.b((Integer) this.extra);
                    } else {
                        throw new IllegalStateException("Unknown HmacParameters.Variant: ".concat(String.valueOf(((Zy) this.holder).c)));
                    }
                    return new Vy((Zy) this.holder, (Kw) this.data, prefix, (Integer) this.extra);
                }
                throw new GeneralSecurityException("Key size mismatch");
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Synchronized, and extra is cleared before the new request starts, so getRemoteId and
     * getRemoteToken return null until extra is set again.
     */
    public synchronized void requestAd(AdRequestParcel request, int requestCode) {
        this.extra = null;
        Uo uo = new Uo(requestCode);
        Xk xk = new Xk(this, 13);
        String adUnitId = (String) this.data;
        ((i6_2) this.holder).g(request, adUnitId, uo, xk);
    }

    /**
     * Combines request fields from data's current info with the context and locale from holder's
     * request, and takes the version number from a config built for that context.
     */
    public ur createRequestInfo() {
        Zq info = ((Mh) this.data).E1();
        qr ctx = (qr) ((fr) this.holder).d;
        Context context = ctx.b;
        uc config = new tc(context).a();
        String name = info.f;
        RequestOptions region = info.j;
        AdRequestParcel request = info.d;
        int version = config.j;
        String locale = ctx.i;
        return new ur(request, name, version, locale, region);
    }

    /**
     * Returns false while holder has no load state yet.
     */
    public synchronized boolean isEnabled() {
        LoadState state = (LoadState) ((i6_2) this.holder).h;
        return state != null && state.enabled;
    }

    /**
     * Takes an object from the pool and falls back to the factory when the pool is empty, logging
     * the creation at verbose level. A Poolable is marked not recycled before it is handed out.
     */
    public Object acquire() {
        Object o = ((pools.ObjectPool) this.extra).acquire();
        if (o == null) {
            o = ((factory.ObjectFactory) this.holder).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(o.getClass()));
            }
        }
        if (o instanceof factory.Poolable) {
            ((factory.Poolable) o).getVerifier().recycled = false;
        }
        return o;
    }

    /**
     * Marks a Poolable as recycled and resets it before release, so pooled objects come back
     * cleared; the return value is whatever the pool's release returns.
     */
    public boolean offerItem(Object item) {
        if (item instanceof factory.Poolable) {
            ((factory.Poolable) item).getVerifier().recycled = true;
        }
        ((factory.Resetter) this.data).reset(item);
        return ((pools.ObjectPool) this.extra).release(item);
    }

    /**
     * The widget's minimum sizes are set to 0 while the new width and height are applied, then
     * restored with negatives turned into 0. The left value becomes the root's optimization level
     * before the hierarchy is updated.
     */
    public void setLayoutBounds(widgets.WidgetContainer widget, int left, int width, int height) {
        int minWidth = widget.minWidth;
        int minHeight = widget.minHeight;
        widget.minWidth = 0;
        widget.minHeight = 0;
        widget.setWidth(width);
        widget.setHeight(height);
        if (minWidth < 0) {
            widget.minWidth = 0;
        } else {
            widget.minWidth = minWidth;
        }
        if (minHeight < 0) {
            widget.minHeight = 0;
        } else {
            widget.minHeight = minHeight;
        }
        widgets.WidgetContainer owner = (widgets.WidgetContainer) this.extra;
        owner.optimizationLevel = left;
        owner.updateHierarchy();
    }

    /**
     * Writes go to the ".new" file, never straight to the target. A leftover backup is first
     * restored over the target so a later read sees the last good version.
     */
    public FileOutputStream openOutputStream() throws IOException {
        File file = (File) this.data;
        File backup = (File) this.extra;
        if (backup.exists()) {
            replaceFile(backup, (File) this.holder);
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException unused) {
            // If the parent directory is missing it is created and the open is tried once more;
            // mkdirs also returns false when the directory already exists, which ends in the
            // IOException below.
            if (file.getParentFile().mkdirs()) {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IOException("Failed to create new file " + file, e);
                }
            }
            throw new IOException("Failed to create directory for " + file);
        }
    }

    /**
     * Syncs before closing so the bytes are on disk before the rename makes the new file the
     * target; sync and close failures are logged, and the rename still runs.
     */
    public void finishWriteAndReplace(FileOutputStream stream) {
        boolean success = true;
        try {
            stream.getFD().sync();
        } catch (IOException e) {
            success = false;
        }
        if (!success) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            stream.close();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }
        replaceFile((File) this.data, (File) this.holder);
    }

    /**
     * Syncs and closes like finishWriteAndReplace but then deletes the ".new" file, so the write
     * is discarded and the target is left unchanged.
     */
    public void finishWrite(FileOutputStream stream) {
        boolean success = true;
        try {
            stream.getFD().sync();
        } catch (IOException e) {
            success = false;
        }
        if (!success) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            stream.close();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }
        File file = (File) this.data;
        if (!file.delete()) {
            Log.e("AtomicFile", "Failed to delete new file " + file);
        }
    }

    /**
     * Restores any backup, then deletes a ".new" file left beside an existing target, since an
     * unfinished write must not be used. Reading then starts with a buffer sized by available()
     * and grows it when more bytes become available.
     */
    public byte[] readAtomicFile() throws IOException {
        File bak = (File) this.extra;
        if (bak.exists()) {
            replaceFile(bak, (File) this.holder);
        }
        File file = (File) this.data;
        if (file.exists() && ((File) this.holder).exists()) {
            if (!file.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file " + file);
            }
        }
        FileInputStream stream = new FileInputStream((File) this.holder);
        try {
            int avail = stream.available();
            byte[] data = new byte[avail];
            int offset = 0;
            while (true) {
                int n = stream.read(data, offset, data.length - offset);
                if (n <= 0) {
                    return data;
                }
                offset += n;
                int nextAvail = stream.available();
                // For example, a first read of 10 bytes with 5 more available grows the buffer to
                // 15; the loop ends once read returns 0 or -1.
                if (nextAvail > data.length - offset) {
                    byte[] copy = new byte[nextAvail + offset];
                    System.arraycopy(data, 0, copy, 0, offset);
                    data = copy;
                }
            }
        } finally {
            stream.close();
        }
    }

    /**
     * Builds an ArgsHolder whose options table is an Object[0][2]: no rows, with each future row
     * holding a key and a value. Its attributes are set to EMPTY.
     */
    public static args.ArgsHolder newObjectTable() {
        args.ArgsHolder table = new args.ArgsHolder(1, false);
        table.data = channel.ChannelAttributes.EMPTY;
        Class<Object> type = Object.class;
        int[] dims = new int[2];
        dims[1] = 2;
        dims[0] = 0;
        table.extra = (Object[][]) Array.newInstance(type, dims);
        return table;
    }

    /**
     * Kind 2 prints addrs, attrs and customOptions; deepToString shows the contents of the nested
     * option rows rather than array identities.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                helpers.ToStringBuilder toStringHelper = ToStringHelpers.create(this);
                toStringHelper.add((List) this.holder, "addrs");
                toStringHelper.add((channel.ChannelAttributes) this.data, "attrs");
                toStringHelper.add(Arrays.deepToString((Object[][]) this.extra), "customOptions");
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Linear scan in which column 0 of each row is the key and column 1 is the value. The first
     * matching row wins, and the method returns null both when the key is absent and when the
     * stored value is null.
     */
    public Object lookupValue() {
        OptionKey key = OptionKeys.LOOKUP_KEY;
        for (int i = 0; i < ((Object[][]) this.extra).length; i++) {
            if (key.equals(((Object[][]) this.extra)[i][0])) {
                return ((Object[][]) this.extra)[i][1];
            }
        }
        return null;
    }

    /**
     * Rebuilds the list from scratch with every child whose behavior is 3 on either axis, then
     * marks the dependency graph dirty so it is rebuilt.
     */
    public void collectMatchConstraints(widgets.WidgetContainer layout) {
        ((ArrayList) this.holder).clear();
        int size = layout.children.size();
        for (int i = 0; i < size; i++) {
            widgets.Widget widget = (widgets.Widget) layout.children.get(i);
            int[] constraints = widget.dimensionBehaviors;
            if (constraints[0] == 3 || constraints[1] == 3) {
                ((ArrayList) this.holder).add(widget);
            }
        }
        layout.dependencyGraph.dirty = true;
    }

    /**
     * Loads the shared MeasureSpec from the child, lets the measurer fill in a size, and copies
     * the size and baseline back. It returns the measurer's needsSolverPass flag.
     */
    public boolean resolveChildDimensions(int parentMeasure, measure.Measurer measurer, widgets.Widget child) {
        int[] constraints = child.dimensionBehaviors;
        int horizontalBehavior = constraints[0];
        sizing.MeasureSpec state = (sizing.MeasureSpec) this.data;
        state.horizontalBehavior = horizontalBehavior;
        state.verticalBehavior = constraints[1];
        state.horizontalDimension = child.getWidth();
        state.verticalDimension = child.getHeight();
        state.needsSolverPass = false;
        state.measureMode = parentMeasure;
        int one = 1;
        int horizontalMatchParent = state.horizontalBehavior == 3 ? one : 0;
        int verticalMatchParent = state.verticalBehavior == 3 ? one : 0;
        int horizontalRatio = (horizontalMatchParent != 0 && child.dimensionRatio > 0.0f) ? one : 0;
        int verticalRatio = (verticalMatchParent != 0 && child.dimensionRatio > 0.0f) ? one : 0;
        int[] constraints2 = child.matchConstraintModes;
        // A behavior of 3 with a positive ratio and match mode 4 is measured as behavior 1; for
        // example, horizontal behavior 3, ratio 1.5 and mode 4 become horizontal behavior 1.
        if (horizontalRatio != 0 && constraints2[0] == 4) {
            state.horizontalBehavior = one;
        }
        if (verticalRatio != 0 && constraints2[one] == 4) {
            state.verticalBehavior = one;
        }
        measurer.measure(child, state);
        child.setWidth(state.measuredWidth);
        child.setHeight(state.measuredHeight);
        child.hasBaseline = state.measuredHasBaseline;
        child.setBaselineDistance(state.measuredBaseline);
        // Resets the measure mode so the next user of the shared spec does not inherit this
        // parent's mode.
        state.measureMode = 0;
        return state.needsSolverPass;
    }
}
