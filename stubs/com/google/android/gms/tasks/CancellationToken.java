// Stand-in for com.google.android.gms.tasks.CancellationToken: handed to a TaskCompletionSource.
package com.google.android.gms.tasks;

public class CancellationToken {
    CancellationToken() {
    }
}
