// Stand-in for com.google.android.gms.tasks.Tasks: ready-made tasks.
package com.google.android.gms.tasks;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Succeeds when every task has succeeded; fails with the first failure. */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        AtomicInteger left = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            source.setResult(null);
        }
        // Fails at the first failure; the real whenAll waits for every task to complete before it
        // fails.
        for (Task<?> task : tasks) {
            task.addOnSuccessListener(result -> {
                if (left.decrementAndGet() == 0) {
                    source.trySetResult(null);
                }
            }).addOnFailureListener(source::trySetException);
        }
        return source.getTask();
    }
}
