// Stand-in for GMS common's RemoteCall (R8 name i; n = accept(client, taskCompletionSource)).
package com.google.android.gms.common.api.internal;

public interface i {
    void n(Object client, Object taskCompletionSource);
}
