// Stand-in for com.google.android.gms.tasks.CancellationTokenSource: makes a CancellationToken.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }
}
