// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): the result of an
// asynchronous job. Listeners run on the main looper once the task is complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners and continuations run on the main looper once the task completes, but unlike Play
 * services, getResult on a task canceled without an exception returns the stored result instead of
 * throwing CancellationException. continueWith keeps a RuntimeExecutionException thrown by the
 * continuation rather than unwrapping its cause, and continueWithTask fails with an exception
 * where the library would cancel.
 */
public class Task<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    synchronized boolean finish(TResult value, Exception error, boolean cancel) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = error;
        canceled = cancel;
        for (Runnable runnable : pending) {
            post(runnable);
        }
        pending.clear();
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private synchronized void whenComplete(Runnable runnable) {
        if (complete) {
            post(runnable);
        } else {
            pending.add(runnable);
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                source.setResult(continuation.then(this));
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                Task<R> next = continuation.then(this);
                next.whenComplete(() -> {
                    if (next.isSuccessful()) {
                        source.trySetResult(next.result);
                    } else {
                        source.trySetException(next.exception != null ? next.exception : new Exception("canceled"));
                    }
                });
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.getTask();
    }
}
