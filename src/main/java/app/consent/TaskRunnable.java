/*
 * Runs one of four unrelated pieces of deferred work, chosen by the type fixed at construction,
 * using loosely typed target, payload and timestamp fields that each branch casts as it needs.
 * Type 0 applies a consent bundle unless a Google app id is set. Type 1 records a screen, then
 * posts a worker task. Type 2 forwards a value and time to a queue and its listeners. Any other
 * type passes a string and time to a trace object. Callers must pair the type with matching field
 * types, or run throws ClassCastException.
 */
package app.consent;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.CD;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.FD;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.jE;
import com.google.android.gms.internal.ads.nE;
import com.google.android.gms.internal.ads.pE;
import com.google.android.gms.internal.ads.rm;

import support.Components;
import tasks.TypedRunnable;

public final class TaskRunnable implements Runnable {

    public Object target;
    public long timestamp;
    public Object payload;
    /** Selects the work done by {@link #run()}. */
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ConsentHandler host = (ConsentHandler) this.payload;
                // Consent from the bundle is applied, with source code 0, only when the runtime's
                // identity has no Google app id; TextUtils.isEmpty treats a null id and an empty
                // id alike.
                if (TextUtils.isEmpty(((MeasurementRuntime) host.runtime)
                        .identity().googleAppId())) {
                    host.applyConsent((Bundle) this.target, 0, this.timestamp);
                } else {
                    host.logger().info.write("Using developer consent only; google app id found");
                }
                break;

            case 1:
                ScreenTracker tracker = (ScreenTracker) this.target;
                tracker.recordScreen((ScreenRecord) this.payload, false, this.timestamp);
                // Pending is cleared only after the screen is recorded at the stored time, and
                // then a type-26 TypedRunnable is posted to the runtime's worker.
                tracker.pending = null;
                Worker worker = Components.worker((MeasurementRuntime) tracker.runtime);
                TypedRunnable task = new TypedRunnable(worker, 26, null);
                worker.post(task);
                break;

            case 2:
                Vb source = (Vb) this.payload;
                // Throws NullPointerException here if no source was given.
                source.getClass();
                int n = Dp.a;
                FD owner = ((CD) source.d).b;
                pE queue = owner.s;
                jE eventInfo = queue.k();
                long time = this.timestamp;
                Object value = this.target;
                queue.f(eventInfo, 26, new nE(eventInfo, value, time));
                // Listeners are told only when the owner's H is the very same object as the
                // forwarded value, since == compares identity, not equals.
                if (owner.H == value) {
                    fz event = new fz(23);
                    rm listeners = owner.n;
                    listeners.c(26, event);
                    listeners.b();
                }
                break;

            default:
                F3_2 trace = (F3_2) this.target;
                trace.b.a((String) this.payload, this.timestamp);
                trace.b.b(trace.toString());
                break;
        }
    }

    /**
     * Creates a task of type 0 with no data.
     */
    public TaskRunnable() {
        this.type = 0;
    }

    /**
     * Sets values for {@link #target}, {@link #payload}, {@link #timestamp} and {@link #type}.
     */
    public TaskRunnable(Object target, Object payload, long timestamp, int type) {
        this.type = type;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    /**
     * Creates a task of type 2 for the given {@link Vb}.
     */
    public TaskRunnable(Vb payload, Object target, long timestamp) {
        this.type = 2;
        this.payload = payload;
        this.target = target;
        this.timestamp = timestamp;
    }
}
