package androidx.lifecycle;

/** Told when the app-open ad has finished showing (R8 kind 2); nothing else waits on it. */
public final class OnShowAdCompleteListener {
    /**
     * Stored as passed in; this class itself never reads it.
     */
    public final int kind;

    public OnShowAdCompleteListener(int kind) {
        this.kind = kind;
    }
}
