package androidx.lifecycle;

/** Told when the app-open ad has finished showing (R8 kind 2); nothing else waits on it. */
public final class W_2 {
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }
}
