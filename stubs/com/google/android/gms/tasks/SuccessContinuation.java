// Stand-in for com.google.android.gms.tasks.SuccessContinuation: maps a result to the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
