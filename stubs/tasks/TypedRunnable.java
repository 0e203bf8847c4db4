// Stand-in for an R8-merged Runnable posted to the measurement worker (kind 26) (compile-only).
package tasks;

import app.consent.Worker;

public final class TypedRunnable implements Runnable {
    public final Worker worker;
    public final int kind;
    public final Object value;

    public TypedRunnable(Worker worker, int kind, Object value) {
        this.worker = worker;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
