// Stand-in for play-services-appset's IAppSetIdCallback stub: completes the task source (compile-only).
package appsetid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IdCallback extends Binder implements IInterface {
    public final TaskCompletionSource source;

    public IdCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
