package androidx.lifecycle;

/** The consent manager's companion object (R8 kind 2): the lock guarding its single instance. */
public final class ConsentManagerLock {
    /**
     * Stored as passed in; this class itself never reads it.
     */
    public final int kind;

    public ConsentManagerLock(int kind) {
        this.kind = kind;
    }
}
