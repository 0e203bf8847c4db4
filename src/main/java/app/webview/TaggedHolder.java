/*
 * Like TaggedAdapter, packs many unrelated callback and factory roles into one class: a
 * constructor stores one collaborator in target with a kind code, and methods that use target cast
 * it to the type they need, so only methods matching the chosen collaborator may be called.
 * perform() is the only method that branches on kind. Roles include keyboard and focus handling
 * for a view, Glide asset loading, WebView provider proxying, registering migrations by version,
 * filtering analytics event names, JSON logging of a request body and writing an RPC header frame.
 */
package app.webview;

import shared.Headers;

import callbacks.TaskCallback;

import ads.ConfigState;
import ads.MetricEvent;
import ads.Stopwatch;

import viewsupport.FocusRunnable;
import viewcompat.ViewCompatHelper;

import accessibility.ViewCommand;

import app.appset.AppSetIdClientImpl;

import app.consent.EventNameMapping;
import app.consent.NetworkCallback;
import app.consent.NetworkClient;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import mediation.RewardedCallback;

import support.ServiceBundle;
import support.TimeSource;

import widgets.PageScrollListener;
import widgets.PageSelectionListener;
import widgets.PageStateListener;
import widgets.ProviderSet;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;

import analytics.AnalyticsHub;
import analytics.EventNamesListener;
import boundary.BoundaryProxies;
import collect.NameSet;
import connector.EventNames;
import connector.Registration;
import deps.Dependency;
import encoding.TextEncoding;
import fontsupport.FontComparator;
import fontsupport.FontQuery;
import holders.ValueHolder;
import inject.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import json.Digests;
import json.JsonDefaults;
import json.JsonWritable;
import lazy.LazyValue;
import metrics.Counter;
import metrics.EventLogger;
import migration.Migration;
import nativead.NativeAdapter;
import rpcclient.ClientStream;
import rpcclient.Frames;
import textsupport.TextHelper;
import tracing.Trace;
import webkit.ProviderFactory;

public class TaggedHolder implements
        TaskCallback,
        ProviderFactory,
        MediaViewListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        FontQuery,
        SuccessContinuation,
        Counter,
        ValueProvider,
        NetworkCallback,
        EventNamesListener,
        ViewCommand,
        PageStateListener,
        PageSelectionListener,
        JsonWritable,
        LazyValue,
        PageScrollListener,
        LoaderFactory,
        AssetFetcherFactory {

    /**
     * Only perform() reads kind: 19 selects the SwipeDismissBehavior path and every other value
     * the DrawerLayout path.
     */
    public final int kind;
    /**
     * Public and mutable; takeStream() clears it, and the (int, boolean) constructor leaves it
     * null until assigned.
     */
    public Object target;

    public TaggedHolder(final int kind) {
        this.kind = kind;
        // Kind 23 gets a ConcurrentHashMap, kind 3 the LinkedHashMap that addMigrations fills, and
        // any other kind the AtomicLong that increment() bumps.
        switch (kind) {
            case 23:
                target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                break;
            case 3:
                target = new LinkedHashMap<>();
                break;
            default:
                target = new AtomicLong();
                break;
        }

    }
    public TaggedHolder(TextView textView) {
        kind = 25;
        target = new TextHelper(textView);
    }

    /**
     * Does nothing when target is null; otherwise asks the input method service to hide the
     * keyboard for the view's window token, with no extra flags.
     */
    public void hideKeyboard() {
        final View view = (View) target;
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The loader receives this holder as its fetcher factory, so buildFetcher below creates the
     * fetcher for each asset path.
     */
    @Override
    public Loader build(MultiLoaderFactory configuration) {
        AssetManager am = (AssetManager) target;
        return new AssetLoader(am, 0, this);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.AssetPathFetcher(assetManager, str, 0);
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * Reads the seven collaborators out of the ProviderSet; the constructor takes the four
     * Dependency providers first, then the two clocks, then the client, an order that differs from
     * how they are read.
     */
    @Override
    public Object create() {
        ProviderSet providers = (ProviderSet) target;
        Dependency storeProvider = (Dependency) providers.storeProvider;
        TimeSource wallClock = (TimeSource) providers.wallClock;
        TimeSource uptimeClock = (TimeSource) providers.uptimeClock;
        Dependency backendProvider = (Dependency) providers.backendProvider;
        Dependency schedulerProvider = (Dependency) providers.schedulerProvider;
        Dependency guardProvider = (Dependency) providers.guardProvider;
        AppSetIdClientImpl client = (AppSetIdClientImpl) providers.client;
        return new ServiceBundle(storeProvider, backendProvider, schedulerProvider, guardProvider, wallClock, uptimeClock, client);
    }

    /**
     * The raw object from the provider factory is wrapped by BoundaryProxies.castTo as the
     * boundary interface; getStatics does the same for the statics object.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webview));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }


    /**
     * Picks a view to receive focus: the view itself when in edit mode or a text editor, otherwise
     * whatever has focus under its root, falling back to the root's content view.
     */
    public void requestFocusOnView() {
        final View view = (View) target;
        if (view == null) {
            return;
        }
        else {
            // This local shadows the field; from here on target means the chosen view, not the
            // stored one.
            View target;
            if (view.isInEditMode()) {
                target = view;
                target.requestFocus();
            } else if (view.onCheckIsTextEditor()) {
                target = view;
                target.requestFocus();
            } else {
                // findFocus returns null when nothing under the root is focused, which leads to
                // the content-view fallback.
                target = view.getRootView().findFocus();
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // The FocusRunnable is posted rather than run inline, and only when the chosen view's
            // window has focus; otherwise nothing more happens.
            if (target != null && target.hasWindowFocus()) {
                target.post(new FocusRunnable(target, 0));
            }
        }
    }

    @Override
    public boolean perform(View child) {
        if (kind != 19) {
            final DrawerLayout drawerLayout = (DrawerLayout) target;
            drawerLayout.getClass();
            if (DrawerLayout.o(child) && drawerLayout.j(child) != 2) {
                drawerLayout.c(child, true);
                return true;
            }
            return false;
        }
        final SwipeDismissBehavior instance = (SwipeDismissBehavior) target;
        if (instance.w(child)) {
            final WeakHashMap registry = ViewCompatHelper.animatorMap;
            // Layout direction 1 is right-to-left.
            final boolean dispatchView = child.getLayoutDirection() == 1;
            int n2;
            // The child slides by its full width: left when g is 0 in right-to-left layout or g is
            // 1 in left-to-right, right otherwise; a 300-pixel child with g 0 in right-to-left
            // moves by -300.
            if ((instance.g == 0 && dispatchView) || (instance.g == 1 && !dispatchView)) {
                n2 = -child.getWidth();
            } else {
                n2 = child.getWidth();
            }
            ViewCompatHelper.offsetLeftAndRight(n2, child);
            child.setAlpha(0.0f);
            // The optional TaggedHolder on the behavior hides the child through hideView, which
            // also reports the dismissal; the command counts as performed either way.
            final TaggedHolder delegate = instance.c;
            if (delegate != null) {
                delegate.hideView(child);
            }
            return true;
        }
        return false;
    }

    /**
     * Page state, selection and scroll callbacks are all ignored.
     */
    @Override
    public void onStateChanged(final int state) {
    }

    @Override
    public void onSelected(final int state) {
    }

    /**
     * Forwards the response unchanged to the NetworkClient.
     */
    @Override
    public void onResult(String url, final int status, final IOException exception, final byte[] array, final Map headers) {
        NetworkClient client = (NetworkClient) target;
        client.handleResult(url, status, exception, array, headers);
    }

    @Override
    public void onScrolled(final int n2, final float n3) {
    }

    /**
     * Writes a params object for the body: under 10000 bytes it goes in as Base64 text under body,
     * otherwise only as an MD5 digest of that Base64 text under bodydigest, and bodylength always
     * carries the raw byte count.
     */
    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        Object defaults = JsonDefaults.instance;
        writer.name("params").beginObject();
        byte[] body = (byte[]) target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        String encoded = Base64.encodeToString(body, 0);
        // The threshold compares raw bytes, not encoded length: 9999 bytes are inlined, 10000
        // bytes are hashed.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = Digests.hash(encoded, "MD5");
            // When hashing yields null, the body is left out entirely and only bodylength remains.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    /**
     * Activates the fetched configuration by copying it into activeConfig and logs how long that
     * took; the returned task is already complete with null.
     */
    @Override
    public Task then(Object o) {
        final ConfigState state = (ConfigState) target;
        final Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        state.activeConfig = state.fetchedConfig;
        stopwatch.stop();
        EventLogger logger = state.eventLogger;
        logger.log(MetricEvent.REMOTE_CONFIG_ACTIVATE, stopwatch);
        return Tasks.forResult(null);
    }

    /**
     * Only completion is forwarded to the rewarded callback, and only when one is set; the other
     * MediaView events are ignored.
     */
    @Override
    public void onComplete(MediaView mediaView) {
        RewardedCallback callback = ((NativeAdapter) target).rewardedCallback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    /**
     * A load failure reaches the listener as a dismissal carrying the same FormError, so both
     * outcomes share one completion path.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ConsentForm.OnConsentFormDismissedListener listener = (ConsentForm.OnConsentFormDismissedListener) target;
        listener.onConsentFormDismissed(formError);
    }

    /**
     * Same acquisition as TaggedAdapter's content-provider constructor, here under kind 8; the
     * client is null when no provider matches.
     */
    public TaggedHolder(Context context, final Uri uri) {
        kind = 8;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * The client must be released once no longer needed; a null client is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Returns null when no client was acquired or the provider throws RemoteException, logging a
     * FontsProvider warning in the latter case.
     */
    @Override
    public Cursor query(Uri uri, final String[] array, final String[] array2) {
        ContentProviderClient client = (ContentProviderClient) target;
        Cursor cursor;
        if (client == null) {
            cursor = null;
        } else {
            try {
                return client.query(uri, array, "query = ?", array2, null, null);
            }
            catch (final RemoteException ex) {
                Log.w("FontsProvider", "Unable to query the content provider", (Throwable)ex);
                cursor = null;
            }
        }
        return cursor;
    }

    @Override
    public Object get() {
        return ((ValueHolder) target).value;
    }

    /**
     * Sorts the incoming list in place with the stored FontComparator and returns the same
     * instance, so the input is modified rather than copied.
     */
    @Override
    public Object apply(final Object o) {
        List list = (List) o;
        Collections.sort(list, (FontComparator) target);
        return list;
    }

    /**
     * Indexes each migration by start version, then end version, using a TreeMap per start version
     * so end versions stay ordered; adding 1 to 2 and 1 to 3 gives {1: {2, 3}}, and adding another
     * 1 to 2 logs a warning and replaces the earlier one.
     */
    public void addMigrations(final Migration... array) {
        Intrinsics.checkNotNullParameter(array, "migrations");
        for (final Migration migration : array) {
            int i = migration.startVersion;
            LinkedHashMap map = (LinkedHashMap) target;
            Map treeMap = (Map) map.get(i);
            if (treeMap == null) {
                treeMap = new TreeMap<>();
                map.put(i, treeMap);
            }
            final Map map2 = treeMap;
            final int b = migration.endVersion;
            if (map2.containsKey(b)) {
                final StringBuilder sb2 = new StringBuilder("Overriding migration ");
                sb2.append(map2.get(b));
                sb2.append(" with ");
                sb2.append(migration);
                Log.w("ROOM", sb2.toString());
            }
            map2.put(b, migration);
        }
    }

    /**
     * Rebuilds the event-name set of the "fiam" registration; nothing changes when that
     * registration is absent or names is null or empty, and otherwise the old names are cleared
     * before filtering.
     */
    @Override
    public void registerEventNames(HashSet names) {
        AnalyticsHub hub = (AnalyticsHub) this.target;
        final ConcurrentHashMap listeners = hub.listeners;
        if (listeners.containsKey("fiam") && listeners.get("fiam") != null && names != null && !names.isEmpty()) {
            HashSet eventNames = ((Registration) hub.listeners.get("fiam")).eventNames;
            eventNames.clear();
            HashSet accepted = new HashSet<>();
            outer:
            for (String name : (HashSet<String>) names) {
                // Checked before each name, so at most 50 are accepted; HashSet iteration order
                // decides which ones when more are offered.
                if (accepted.size() >= 50) {
                    break;
                }
                NameSet allowed = EventNames.allowed;
                if (name == null || name.length() == 0) {
                    continue;
                }
                int first = name.codePointAt(0);
                // The name must start with a letter or underscore (code point 95) and continue
                // with letters, digits or underscores; my_event passes, while 9lives and a-b are
                // rejected.
                if (!Character.isLetter(first) && first != 95) {
                    continue;
                }
                int length = name.length();
                int codePoint;
                for (int offset = Character.charCount(first); offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = name.codePointAt(offset);
                    if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                        continue outer;
                    }
                }
                // A second pass additionally requires the name to start with a letter.
                if (name.length() == 0) {
                    continue;
                }
                // So _start, accepted above, is dropped here.
                int leading = name.codePointAt(0);
                if (!Character.isLetter(leading)) {
                    continue;
                }
                int length2 = name.length();
                int codePoint2;
                for (int offset = Character.charCount(leading); offset < length2; offset += Character.charCount(codePoint2)) {
                    codePoint2 = name.codePointAt(offset);
                    if (codePoint2 != 95 && !Character.isLetterOrDigit(codePoint2)) {
                        continue outer;
                    }
                }
                // A translated name replaces the original when the mapping knows it; otherwise the
                // name is kept as is.
                String mapped = EventNameMapping.translate(name, EventNameMapping.sources, EventNameMapping.targets);
                if (mapped != null) {
                    name = mapped;
                }
                // Adding to a set merges names that map to the same result.
                accepted.add(name);
            }
            // Names reach the registration only after the whole loop, so its set is empty between
            // clear() and this call.
            eventNames.addAll(accepted);
        }
    }

    /**
     * Atomic add, so concurrent callers never lose an increment.
     */
    @Override
    public void increment() {
        ((AtomicLong) target).getAndAdd(1L);
    }

    /**
     * Hands the stream over once: target is cleared, so a second call returns null and the caller
     * now owns the stream.
     */
    public InputStream takeStream() {
        InputStream stream = (InputStream) target;
        target = null;
        return stream;
    }

    /**
     * The view is hidden only while it still has a parent, but onDismiss(0) is reported to the
     * DismissHandler in target every time.
     */
    public void hideView(final View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((DismissHandler) this.target).onDismiss(0);
    }

    /**
     * Builds the request path from the method's full name and writes the header frame on the
     * transport; Trace.end in finally keeps begin and end paired even if writing throws.
     */
    public void sendPayload(final Headers target, final byte[] array) {
        Trace.begin();
        try {
            // The parameter named target shadows the field, so the ClientStream is reached only
            // through this.target.
            String str = "/" + (String) ((ClientStream) this.target).method.fullName;
            // A non-null payload switches the stream to GET and appends the encoded payload after
            // "?" as the query.
            if (array != null) {
                ((ClientStream) this.target).useGet = true;
                str += "?" + TextEncoding.base64.encode(array);
            }
            // Header writes hold the transport's lock, so concurrent writers under that lock
            // cannot interleave frames.
            synchronized (((ClientStream) this.target).transport.lock) {
                Frames.writeHeaders(((ClientStream) this.target).transport, target, str);
            }
        } finally {
            Trace.end();
        }
    }

    /**
     * Generic constructor: the caller supplies both the collaborator and its kind.
     */
    public TaggedHolder(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }
}
