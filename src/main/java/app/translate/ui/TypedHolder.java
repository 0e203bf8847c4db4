/*
 * Holds a type tag and two untyped slots, primary and secondary, and reuses that one shape for
 * many unrelated jobs: merging window insets for a ViewPager, RecyclerView child bound checks, a
 * grouped linked map with a value list per key, cached hex digests of cache keys, a
 * translation-model download continuation, forwarding of action-mode and result-observer calls,
 * emoji span building, drawable encoding and a cached lookup through a ContentResolver. Each
 * constructor fills the slots for one job, and each method casts them to the types that job needs,
 * so calling a method on a holder built for another job fails at the first cast or use. Some jobs
 * span several methods that share the same slot objects. put2, get, removeLast and toString all
 * work on one circular list and its key index, and getSafeKey falls back to calculateHexDigest.
 */
package app.translate.ui;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;

import actions.TextActions;
import actions.TextActionsCompanion;

import ads.ComponentFactory;

import com.google.android.gms.common.api.ApiException;

import app.appset.AppSetIdClientImpl;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.BoundFlags;
import androidx.viewpager.widget.ViewPager;

import welrario.turkish.german.OfflineChatTranslator;
import welrario.turkish.german.OfflineVoiceTranslator;

import bitmap.BitmapEncoder;
import bitmap.BitmapResource;

import callbacks.TaskCallbacks;

import checks.ThreadChecks;

import collect.Capacity;
import collect.DirectExecutor;
import collect.EvalScope;
import collect.ImmutableLookup;
import collect.ImmutableSequence;
import collect.RegularSequence;
import collect.Sequences;
import collect.SingletonSequence;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.B1;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import continuations.ResultContinuation;

import data.DataModel;

import delegate.DelegateImpl;
import delegate.FadeListener;
import delegate.SupportCallback;

import digest.DigestHolder;

import disposable.Subscription;

import com.google.mlkit.common.model.DownloadConditions;

import emoji.EmojiMetadata;
import emoji.EmojiSpanImpl;
import emoji.ProcessCallback;
import emoji.SpannableText;

import encoding.CacheKey;
import encoding.EncodeOptions;
import encoding.FileEncoder;

import exceptions.CombinedException;

import executor.TaskExecutor;

import factory.SwitchSupplier;

import handlers.StringHandler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import helpers.Fatal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.StateListener;

import mapping.LoaderResultMapper;

import menus.MenuModel;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.TranslatorOptions;

import kotlin.jvm.internal.Intrinsics;

import pool.BitmapStore;
import pool.LinkedEntry;
import pool.PoolKey;

import pools.PoolFactory;

import relay.Consumer;
import relay.Relay;
import relay.RelayListener;

import resource.DrawableResource;

import runnables.DeferredRunnable;

import services.ServiceLocator;

import single.ResultObserver;

import sink.Sink;

import source.Source;

import streams.Subscriber;

import translate.LanguageTags;
import translate.LoaderRegistry;
import translate.ModelLoader;
import translate.ModelSource;
import com.google.mlkit.nl.translate.Translator;

import util.HexTables;
import util.SizedCache;

import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;
import viewcompat.InsetsRequester;
import viewcompat.ViewAnimator;
import viewcompat.ViewCompatHelper;

public final class TypedHolder implements ResultObserver, InsetsListener, ActionModeCallback, ProcessCallback, StringHandler, Continuation, FileEncoder {
    /**
     * Fixed at construction; within this class only toString reads it, to pick its type-15 format.
     */
    public final int type;
    /**
     * Not final: addEmojiSpan replaces a null primary with the span target it builds.
     */
    public Object primary;
    /**
     * Not final: setListener swaps it while holding the lock of primary.
     */
    public Object secondary;

    // The type selects which pair of objects this holder keeps.
    public TypedHolder(int type) {
        this.type = type;
        // Types 2, 5, 6 and 7 get two fresh objects of the same kind, type 8 leaves both slots
        // null, and type 15 gets the list head plus key index used by put2, get, removeLast and
        // toString. Type 16 puts a SizedCache in primary for getSafeKey, and every other number
        // gets a plain Object in primary.
        switch (type) {
            case 2:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 5:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 6:
                // setResultFailed copies each of these maps while locking the map itself, the same
                // lock the synchronized wrapper uses, so the copies never see a half-finished
                // update.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 7:
                this.primary = new TreeMap<>();
                this.secondary = new TreeMap<>();
                return;
            case 8:
                return;
            case 15:
                // This entry is the sentinel head: the loops in removeLast and toString stop when
                // they come back to it, so the list is circular through it.
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap<>();
                return;
            case 16:
                this.primary = new SizedCache(1000L, 0);
                this.secondary = PoolFactory.threadSafe(10, new SwitchSupplier(8));
                return;
            default:
                // Gives setListener a non-null object to lock on for holders that need no other
                // state.
                this.primary = new Object();
                return;
        }
    }

    // Advances a position once per item, starting over whenever it reaches the span.
    public static int countWrapped(int count, int span) {
        // Example with count 5 and span 3: the position goes 1, 2, 0 (first wrap), 1, 2; since 2 +
        // 1 is not above 3, the result is 1, which is 5 / 3 rounded down. For any span of 1 or
        // more the result is count / span rounded down.
        int wraps = 0;
        int position = 0;
        for (int index = 0; index < count; index++) {
            int next = position + 1;
            // A reset to 0 keeps the position below span, so for a positive span the branch below
            // is never reached.
            if (next == span) {
                wraps++;
                next = 0;
            } else if (next > span) {
                wraps++;
                next = 1;
            }
            position = next;
        }
        // With span 0 or less the final position is above span, so one extra is added. For
        // example, count 3 and span 0 give 4, and count 0 gives 1.
        return position + 1 > span ? wraps + 1 : wraps;
    }

    @Override
    public final boolean removeEntry(String text) {
        TextActionsCompanion companion = TextActions.Companion;
        TextActions actions = ServiceLocator.INSTANCE.textActions;
        // primary must hold a Context and secondary a String, as set through one of the generic
        // constructors. The method reports true whatever perform does.
        TextActions.perform((Context) this.primary, (String) this.secondary, text);
        return true;
    }

    public TypedHolder(Source source, Sink sink) {
        // The relay keeps the source and is also registered on it through a RelayListener.
        // subscribe, onSuccess and onError forward to primary, and getSubscriber reads the sink
        // from secondary.
        this.type = 23;
        Relay relay = new Relay();
        relay.source = source;
        source.addListener(new RelayListener(relay));
        this.primary = relay;
        this.secondary = sink;
    }

    @Override
    public void subscribe(Subscription subscription) {
        ((ResultObserver) this.primary).subscribe(subscription);
    }

    /**
     * Runs the callbacks in primary and then those in secondary, each map in ascending key order
     * as TreeMap iterates. Every call gets the same single argument that wraps state.
     */
    public final void applyCallbacks(EvalScope scope, AppSetIdClientImpl state) {
        Q2_2 argument = new Q2_2(state);
        TreeMap callbacks = (TreeMap) this.primary;
        for (Integer key : (Set<Integer>) callbacks.keySet()) {
            // Taken before each callback runs, so a rejected callback can be undone without
            // touching changes kept from earlier callbacks.
            com.google.android.gms.internal.measurement.c_2 snapshot = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) state.data).clone();
            n_2 result = ((com.google.android.gms.internal.measurement.o_2) callbacks.get(key)).b(scope, Collections.singletonList(argument));
            int outcome;
            // A result of the g_2 kind yields an outcome code, and any other result counts as -1.
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                outcome = C1_2.m(((com.google.android.gms.internal.measurement.g_2) result).b);
            } else {
                outcome = -1;
            }
            // Only outcome 2 or -1 rolls the state back; any other code keeps what the callback
            // changed.
            if (outcome != 2 && outcome != -1) {
                continue;
            }
            // Restore the state captured before this callback ran.
            state.data = snapshot;
        }
        // The callbacks in secondary run after all the others. Their outcomes are computed but
        // ignored, and their changes are never rolled back.
        TreeMap finalCallbacks = (TreeMap) this.secondary;
        for (Integer key : (Set<Integer>) finalCallbacks.keySet()) {
            n_2 result = ((com.google.android.gms.internal.measurement.o_2) finalCallbacks.get(key)).b(scope, Collections.singletonList(argument));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                C1_2.m(((com.google.android.gms.internal.measurement.g_2) result).b);
            }
        }
    }

    public Subscriber getSubscriber() {
        return (Subscriber) this.secondary;
    }

    @Override
    public Object getSpannable() {
        // Returns what addEmojiSpan built in primary. If no span has ever been added, it returns
        // whatever the constructor stored there.
        return (SpannableText) this.primary;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // The pager applies the insets to itself first; if that consumes them, the children get
        // nothing.
        InsetsCompat applied = ViewCompatHelper.applyInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        int left = applied.getLeftInset();
        // The rect starts from the pager's own remaining insets and is then lowered per side to
        // the smallest value any child leaves.
        Rect rect = (Rect) this.primary;
        rect.left = left;
        rect.top = applied.getTopInset();
        rect.right = applied.getRightInset();
        rect.bottom = applied.getBottomInset();
        ViewPager viewPager = (ViewPager) this.secondary;
        int childCount = viewPager.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // Every child is sent the same insets the pager was given, not insets already reduced
            // by an earlier child, so children do not affect each other.
            InsetsCompat childInsets = ViewCompatHelper.dispatchInsets(viewPager.getChildAt(index), applied);
            rect.left = Math.min(childInsets.getLeftInset(), rect.left);
            rect.top = Math.min(childInsets.getTopInset(), rect.top);
            rect.right = Math.min(childInsets.getRightInset(), rect.right);
            rect.bottom = Math.min(childInsets.getBottomInset(), rect.bottom);
        }
        // Example: if the pager has a top inset of 24, one child consumes it to 0 and another
        // leaves 24, the returned top inset is 0.
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final void clear() {
        ((SparseIntArray) this.primary).clear();
    }

    public final boolean isViewWithinBounds(View view) {
        androidx.recyclerview.widget.Callback callback = (androidx.recyclerview.widget.Callback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        BoundFlags boundFlags = (BoundFlags) this.secondary;
        // This BoundFlags object is shared with findViewWithinBounds, so all four edges and the
        // mask are rewritten before every check.
        boundFlags.mRvStart = parentStart;
        boundFlags.mRvEnd = parentEnd;
        boundFlags.mChildStart = childStart;
        boundFlags.mChildEnd = childEnd;
        boundFlags.mBoundFlags = 24579;
        return boundFlags.boundsMatch();
    }

    @Override
    public Object then(Task task) {
        // Runs as a task continuation; the incoming task is ignored. primary must be the
        // Translator and secondary the DownloadConditions handed to every model loader this
        // starts.
        Translator translator = (Translator) this.primary;
        DownloadConditions request = (DownloadConditions) this.secondary;
        translator.getClass();
        // Must run on the TaskExecutor handler thread, which the check enforces before any loader
        // state is touched.
        ThreadChecks.checkHandlerThread(TaskExecutor.getInstance().handler);
        Object[] tasks = new Object[4];
        TranslatorOptions settings = translator.options;
        String sourceLanguage = settings.sourceLanguage;
        String targetLanguage = settings.targetLanguage;
        ImmutableLookup table = LanguageTags.TABLE;
        boolean equals = sourceLanguage.equals(targetLanguage);
        int taskCount = 0;
        ImmutableSequence languages;
        // Translating a language into itself needs no model, so no load tasks are made.
        if (equals) {
            int flags = ImmutableSequence.FLAGS;
            languages = RegularSequence.EMPTY;
        } else {
            // English is always available, so only the other languages need models.
            Object[] candidates = new Object[4];
            int candidateCount;
            if (!sourceLanguage.equals("en")) {
                candidates[0] = sourceLanguage;
                candidateCount = 1;
            } else {
                candidateCount = 0;
            }
            if (!targetLanguage.equals("en")) {
                int grown = candidateCount + 1;
                if (4 < grown) {
                    candidates = Arrays.copyOf(candidates, Capacity.expand(4, grown));
                }
                candidates[candidateCount] = targetLanguage;
                candidateCount = grown;
            }
            if (candidateCount != 0) {
                if (candidateCount != 1) {
                    languages = ImmutableSequence.fromArray(candidateCount, candidates);
                    languages.size();
                } else {
                    Object only = candidates[0];
                    Objects.requireNonNull(only);
                    languages = new SingletonSequence(only);
                }
            } else {
                languages = RegularSequence.EMPTY;
            }
        }
        // Examples: tr to en yields only tr, tr to de yields tr and de, and en to en was already
        // handled as the same language, so at most two loads are started.
        Iterator iterator = languages.itemIterator();
        while (iterator.hasNext()) {
            String language = (String) iterator.next();
            TranslateRemoteModel model = new TranslateRemoteModel(language);
            LoaderRegistry registry = translator.registryProvider.get();
            registry.getClass();
            // The loader key joins this prefix with the normalized tag, so tags that normalize to
            // the same value share one loader.
            String cacheKey = "COM.GOOGLE.BASE_TRANSLATE:".concat(LanguageTags.normalize(model.language));
            HashMap loaders = registry.loaders;
            ModelLoader loader;
            // Lookup and insert happen under the map's lock, so concurrent callers asking for the
            // same key all get one ModelLoader.
            synchronized (loaders) {
                if (!registry.loaders.containsKey(cacheKey)) {
                    ModelSource modelSource = registry.factory.create(model);
                    loader = new ModelLoader(modelSource, registry.settings);
                    registry.loaders.put(cacheKey, loader);
                } else {
                    loader = registry.loaders.get(cacheKey);
                }
            }
            loader.getClass();
            ThreadChecks.checkHandlerThread(TaskExecutor.getInstance().handler);
            Task current = loader.task;
            DirectExecutor executor = DirectExecutor.INSTANCE;
            // Only the first request for a loader starts the chain. Later calls reuse loader.task,
            // so the delay and the download run once per loader.
            if (current == null) {
                ModelLoader.LOG.debug("TranslateModelLoader", "Initial loading, check for model updates.");
                CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
                // The delay is in seconds and the cast cuts off fractions of a millisecond. For
                // example, 0.5 s posts the runnable after 500 ms.
                double delayMillis = loader.config.delaySeconds * 1000.0;
                TaskExecutor taskExecutor = TaskExecutor.getInstance();
                DeferredRunnable deferred = new DeferredRunnable(taskCompletionSource, 29);
                taskExecutor.handler.postDelayed(deferred, (long) delayMillis);
                // The completion source is completed by the deferred runnable. The download step
                // with the caller's conditions runs only after that, and ResultContinuation runs
                // after the download.
                loader.task = taskCompletionSource.getTask().continueWithTask(executor, new TaskCallbacks(loader, 16, request)).continueWith(executor, new ResultContinuation(loader, 12));
            }
            // Each call adds its own mapping continuation to the loader's shared task, so several
            // callers can wait on one load.
            Task loadTask = loader.task.continueWith(executor, new LoaderResultMapper(loader));
            loadTask.getClass();
            int nextCount = taskCount + 1;
            int length = tasks.length;
            if (length < nextCount) {
                tasks = Arrays.copyOf(tasks, Capacity.expand(length, nextCount));
            }
            tasks[taskCount] = loadTask;
            taskCount = nextCount;
        }
        // The combined task finishes when every collected load task finishes. With no languages
        // the list of tasks is empty.
        return Tasks.whenAll(Sequences.of(taskCount, tasks));
    }

    public TypedHolder(OfflineChatTranslator offlineChatTranslator) {
        this.type = 11;
        // Rejects a null activity before it is stored; secondary always gets the single
        // FirebaseRemoteConfig instance.
        Intrinsics.checkNotNullParameter(offlineChatTranslator, "homeActivity");
        this.primary = offlineChatTranslator;
        this.secondary = FirebaseRemoteConfig.getInstance();
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle mode, MenuModel menu) {
        // All three action-mode callbacks forward to the wrapped callback in primary; only prepare
        // and destroy add work on the DelegateImpl in secondary.
        return ((ActionModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionModeHandle mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(mode);
        DelegateImpl delegate = (DelegateImpl) this.secondary;
        // A popup show that is still pending is removed, so it cannot appear after the mode ends.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator animator = delegate.fadeAnim;
            if (animator != null) {
                // Any running fade is cancelled before a new fade-out starts, so the two
                // animations never fight over the view's alpha.
                animator.cancel();
            }
            ViewAnimator fadeOut = ViewCompatHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0f);
            delegate.fadeAnim = fadeOut;
            fadeOut.setListener(new FadeListener(this, 2));
        }
        ((SupportCallback) delegate.appCompatCallback).onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        ViewGroup subDecor = delegate.subDecor;
        WeakHashMap animators = ViewCompatHelper.animatorMap;
        // Asks the decor to apply insets again, now that the action mode no longer covers it.
        InsetsRequester.requestApplyInsets(subDecor);
        delegate.updateBackInvokedCallbackState();
    }

    @Override
    public boolean onPrepareActionMode(ActionModeHandle mode, MenuModel menu) {
        ViewGroup subDecor = ((DelegateImpl) this.secondary).subDecor;
        WeakHashMap animators = ViewCompatHelper.animatorMap;
        // Insets are requested again before the wrapped callback updates the menu.
        InsetsRequester.requestApplyInsets(subDecor);
        return ((ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    public String calculateHexDigest(CacheKey key) {
        // The digest holder is borrowed from the pool in secondary and always returned in the
        // finally block, even when hashing throws.
        DigestHolder holder = (DigestHolder) ((AppSetIdClientImpl) this.secondary).acquire();
        String hex;
        try {
            key.updateDigest(holder.digest);
            byte[] digestBytes = holder.digest.digest();
            char[] buffer = HexTables.DIGEST_BUFFER;
            // The hex buffer is a single static array shared by every caller, so it is filled and
            // copied into the string under its own lock.
            synchronized (buffer) {
                for (int index = 0; index < digestBytes.length; index++) {
                    byte value = digestBytes[index];
                    int offset = index * 2;
                    char[] hexDigits = HexTables.HEX_DIGITS;
                    // Masking with 0xff comes first so a negative byte is not sign-extended.
                    // Example: byte 0xAB is -85, masked it is 171, shifted right by 4 it gives
                    // index 10, and 0xAB & 0xf gives index 11.
                    buffer[offset] = hexDigits[(value & 0xff) >>> 4];
                    buffer[offset + 1] = hexDigits[value & 0xf];
                }
                // The string copies the whole buffer, so it is exactly twice the digest length
                // only when the buffer has that size.
                hex = new String(buffer);
            }
        } finally {
            ((AppSetIdClientImpl) this.secondary).offerItem(holder);
        }
        return hex;
    }

    public final String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized ((SizedCache) this.primary) {
            // The lock is held only for the lookup; the digest is computed outside it, so slow
            // hashing does not block other threads' lookups.
            safeKey = (String) ((SizedCache) this.primary).get(key);
        }
        if (safeKey == null) {
            // Two threads that miss the same key both compute the digest, and both put the same
            // string.
            safeKey = calculateHexDigest(key);
        }
        synchronized ((SizedCache) this.primary) {
            ((SizedCache) this.primary).put(key, safeKey);
            return safeKey;
        }
    }

    public void setResultFailed(boolean forceAll, Status status) {
        HashMap pendingResults;
        // Each map is copied under its own lock, and the loops then walk the copies. This way
        // completing a task cannot change a map while it is being iterated.
        synchronized ((Map) this.primary) {
            pendingResults = new HashMap<>((Map) this.primary);
        }
        HashMap pendingTasks;
        synchronized ((Map) this.secondary) {
            pendingTasks = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (forceAll || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingTasks.entrySet()) {
            // An entry is failed when forceAll is set or its Boolean value is true.
            if (forceAll || (Boolean) entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    public Boolean handleBackKey(KeyEvent keyEvent) {
        // Key code 4 with action 1 is the Android back key being released; anything else,
        // including a null event, returns null so the caller can handle it.
        if (keyEvent == null || keyEvent.getKeyCode() != 4 || keyEvent.getAction() != 1) {
            return null;
        }
        View.OnClickListener onClickListener = (View.OnClickListener) this.secondary;
        if (onClickListener == null) {
            // FALSE means a back release was seen but no listener is set; TRUE means the listener
            // was clicked with the view in primary.
            return Boolean.FALSE;
        }
        onClickListener.onClick((ViewGroup) this.primary);
        return Boolean.TRUE;
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultObserver) this.primary).onSuccess(obj);
    }

    @Override
    public void onError(Throwable error) {
        try {
            ((Consumer) ((ConsumerHolder) this.secondary).consumer).accept(error);
        } catch (Throwable callbackError) {
            // An error thrown by the consumer is not lost: after throwIfFatal it is combined with
            // the original error. The observer in primary is notified in either case.
            Fatal.throwIfFatal(callbackError);
            error = new CombinedException(error, callbackError);
        }
        ((ResultObserver) this.primary).onError(error);
    }

    public DataModel getModel() {
        return (DataModel) this.primary;
    }

    @Override
    public boolean onActionItemClicked(ActionModeHandle mode, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(mode, menuItem);
    }

    public void put2(PoolKey key, Object obj) {
        // secondary indexes the entries of the circular list headed by primary, one entry per
        // distinct key.
        LinkedEntry entry = (LinkedEntry) ((HashMap) this.secondary).get(key);
        if (entry == null) {
            // A new key becomes an entry linked just before the head, which is the end that
            // removeLast reads first.
            entry = new LinkedEntry(key);
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((HashMap) this.secondary).put(key, entry);
        } else {
            // An existing entry keeps its own key, and the caller's key is passed to offer.
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        // Values are appended, so removeLast and get hand back the newest value of a key first.
        entry.values.add(obj);
    }

    public Object removeLast() {
        LinkedEntry head = (LinkedEntry) this.primary;
        // Walks from the tail back toward the head, so keys appended by put2 and not since read by
        // get are tried first.
        LinkedEntry last = head.prev;
        while (!last.equals(head)) {
            ArrayList values = last.values;
            Object removed = null;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                ArrayList entryValues = last.values;
                removed = entryValues.remove(size - 1);
            }
            // A popped null is treated the same as an empty entry, so the search goes on.
            if (removed != null) {
                return removed;
            }
            // An entry with no values is unlinked, dropped from the index and its key offered, so
            // empty keys do not pile up.
            LinkedEntry previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            ((HashMap) this.secondary).remove(last.key);
            last.key.offer();
            last = previous;
        }
        // Null means no entry held a value.
        return null;
    }

    @Override
    public boolean addEmojiSpan(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        // Metadata with flag bit 4 set gets no span but still counts as handled.
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        if (((SpannableText) this.primary) == null) {
            // The target is made only on the first span. A Spannable is used as it is, and any
            // other text is copied into a SpannableString.
            this.primary = new SpannableText(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((ComponentFactory) this.secondary).getClass();
        ((SpannableText) this.primary).setSpan(new EmojiSpanImpl(metadata), start, end, 33);
        // Always true, so span processing continues with the next emoji.
        return true;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 15:
                // Lists entries from head to tail as {key:valueCount}. Example: two keys holding 2
                // and 0 values print as "GroupedLinkedMap( {a:2}, {b:0} )", and an empty map
                // prints "GroupedLinkedMap(  )".
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.primary;
                LinkedEntry current = head.next;
                boolean hasEntries = false;
                while (!current.equals(head)) {
                    sb.append('{');
                    sb.append(current.key);
                    sb.append(':');
                    ArrayList values = current.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                    current = current.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    // Drops the trailing ", " left after the last entry.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        androidx.recyclerview.widget.Callback callback = (androidx.recyclerview.widget.Callback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        // The walk runs from fromIndex toward toIndex, and toIndex itself is never checked; equal
        // indexes check nothing and return null.
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.getChildAt(fromIndex);
                    break;
                default:
                    child = callback.b.getChildAt(fromIndex);
                    break;
            }
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            BoundFlags boundFlags = (BoundFlags) this.secondary;
            boundFlags.mRvStart = parentStart;
            boundFlags.mRvEnd = parentEnd;
            boundFlags.mChildStart = childStart;
            boundFlags.mChildEnd = childEnd;
            // A flag set of 0 turns that test off. A preferred match returns at once, ahead of any
            // acceptable match already found.
            if (preferredFlags != 0) {
                boundFlags.mBoundFlags = preferredFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.mBoundFlags = acceptableFlags;
                if (boundFlags.boundsMatch()) {
                    // Later acceptable matches overwrite earlier ones, so without a preferred
                    // match this returns the last acceptable child in walk order.
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    public TypedHolder(androidx.recyclerview.widget.Callback callback) {
        // The recycler bound checks read edges from the callback in primary and write them into
        // this BoundFlags.
        this.type = 3;
        this.primary = callback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.mBoundFlags = 0;
        this.secondary = boundFlags;
    }

    public TypedHolder(ViewPager viewPager) {
        this.type = 4;
        // onApplyWindowInsets needs this exact pairing: the Rect it fills in primary and the
        // ViewPager in secondary.
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    public Object get(PoolKey key) {
        HashMap map = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            map.put(key, entry);
        } else {
            key.offer();
        }
        // Unlink the entry and move it right after the head.
        LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        entry.prev = (LinkedEntry) this.primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        Object removed = null;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            ArrayList entryValues = entry.values;
            removed = entryValues.remove(size - 1);
        }
        return removed;
    }

    /** The other-app promotion of the main screen's drawer header (type 9). */
    public TypedHolder(welrario.turkish.german.MainActivity mainActivity, android.view.View headerView) {
        this.type = 9;
        this.primary = mainActivity;
        this.secondary = FirebaseRemoteConfig.getInstance();
    }

    /** The other-app promotion of the chat (type 10), offline (13) and voice (14) screens. */
    public TypedHolder(android.app.Activity homeActivity, int type) {
        // The type is stored as given and not checked.
        this.type = type;
        this.primary = homeActivity;
        this.secondary = FirebaseRemoteConfig.getInstance();
    }

    public TypedHolder(OfflineVoiceTranslator offlineVoiceTranslator) {
        this.type = 12;
        Intrinsics.checkNotNullParameter(offlineVoiceTranslator, "homeActivity");
        this.primary = offlineVoiceTranslator;
        this.secondary = FirebaseRemoteConfig.getInstance();
    }

    public TypedHolder(int type, Object primary, Object secondary, boolean flag) {
        // The slots are stored as given, so the caller must supply the types that the chosen job's
        // methods cast them to.
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TypedHolder(Object secondary, int type, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        DrawableResource drawableResource = (DrawableResource) resource;
        // The resource must hold a BitmapDrawable. Its bitmap is rewrapped with the BitmapStore
        // from primary so the BitmapEncoder in secondary can write it.
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) drawableResource.get()).getBitmap(), (BitmapStore) this.primary);
        return ((BitmapEncoder) this.secondary).encode(bitmapResource, file, options);
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        // Returns 2 whatever options are passed.
        return 2;
    }

    public Object getGservicesValue() {
        L1_2 supplier = (L1_2) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) supplier.c).getContentResolver();
        D1_2 cache = B1.a;
        if (contentResolver == null) {
            cache.getClass();
            // The lookup cannot work without a ContentResolver, so it fails before the shared
            // cache is touched.
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        String value;
        synchronized (cache) {
            // On first use the cache map is created, a fresh token is stored in h and a content
            // observer is registered. Later, once flag b has been set, all five maps are cleared,
            // a new token is made and the preload flag is reset.
            if ((HashMap) cache.c == null) {
                ((AtomicBoolean) cache.b).set(false);
                cache.c = new HashMap<>(16, 1.0F);
                cache.h = new Object();
                contentResolver.registerContentObserver(A1_2.a, true, new E1_2(cache, 0));
            } else if (((AtomicBoolean) cache.b).getAndSet(false)) {
                ((HashMap) cache.c).clear();
                ((HashMap) cache.d).clear();
                ((HashMap) cache.e).clear();
                ((HashMap) cache.f).clear();
                ((HashMap) cache.g).clear();
                cache.h = new Object();
                cache.a = false;
            }
            // This token is read under the lock; the fetch at the end stores its result only if
            // the token is still the same.
            version = cache.h;
            boolean containsKey = ((HashMap) cache.c).containsKey(key);
            value = null;
            if (containsKey) {
                String cached = (String) ((HashMap) cache.c).get(key);
                if (cached != null) {
                    value = cached;
                }
                // A key cached with a null value returns null without a new fetch.
                return value;
            }
            String[] prefixes = (String[]) cache.i;
            for (String prefix : prefixes) {
                if (key.startsWith(prefix)) {
                    // Keys under a known prefix are loaded in bulk once, then answered from the cache.
                    if (!cache.a) {
                        String[] allPrefixes = (String[]) cache.i;
                        preload: {
                            HashMap loaded;
                            try {
                                j2_2 reader = (j2_2) cache.j;
                                j2_2 readOptions = new j2_2(2);
                                reader.getClass();
                                // One read loads every key under all the prefixes. Keys already
                                // present in the four maps d to g are dropped from the result
                                // before it is merged.
                                loaded = j2_2.e(contentResolver, allPrefixes, readOptions);
                            } catch (G1_2 e) {
                                // A failed bulk read leaves the preload flag unset, so a later
                                // call tries again; this call then returns null unless the key is
                                // already cached.
                                break preload;
                            }
                            if (!loaded.isEmpty()) {
                                Set keys = loaded.keySet();
                                keys.removeAll(((HashMap) cache.d).keySet());
                                keys.removeAll(((HashMap) cache.e).keySet());
                                keys.removeAll(((HashMap) cache.f).keySet());
                                keys.removeAll(((HashMap) cache.g).keySet());
                            }
                            if (!loaded.isEmpty()) {
                                if (((HashMap) cache.c).isEmpty()) {
                                    cache.c = loaded;
                                } else {
                                    ((HashMap) cache.c).putAll(loaded);
                                }
                            }
                            cache.a = true;
                        }
                        if (((HashMap) cache.c).containsKey(key)) {
                            String cached = (String) ((HashMap) cache.c).get(key);
                            if (cached != null) {
                                value = cached;
                            }
                            return value;
                        }
                    }
                    // A key under a prefix never falls through to the single-key fetch below, so a
                    // key missing after the preload returns null.
                    return value;
                }
            }
        }
        String fetched;
        // The single-key read happens outside the lock, so slow reads do not block other lookups.
        try {
            ((j2_2) cache.j).getClass();
            fetched = j2_2.d(contentResolver, key);
        } catch (G1_2 e) {
            return value;
        }
        if (fetched != null && fetched.equals(null)) {
            fetched = null;
        }
        synchronized (cache) {
            // If the cache was reset while the read ran, the token has changed and the result is
            // not stored. Otherwise a value read before the reset could refill the cleared cache.
            if (version == cache.h) {
                ((HashMap) cache.c).put(key, fetched);
            }
        }
        if (fetched != null) {
            value = fetched;
        }
        return value;
    }

    public void setListener(StateListener listener) {
        // The swap is made while holding primary's lock, so code that reads secondary under the
        // same lock sees the new listener.
        synchronized (this.primary) {
            this.secondary = listener;
        }
    }
}
