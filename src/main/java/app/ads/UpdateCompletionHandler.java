package app.ads;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UpdateCompletionHandler implements Function1 {
    public final int kind;

    public UpdateCompletionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 log the same success line and ignore the value. Kind 0 serves AppUpdateHandler
     * kind 1, and kind 1 serves kind 2. Every kind returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Log.d("App Update Status", "App update completed successfully.");
                return Unit.INSTANCE;
            }
            case 1: {
                Log.d("App Update Status", "App update completed successfully.");
                return Unit.INSTANCE;
            }
            default: {
                // fails on a missing result
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
