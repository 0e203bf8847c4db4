package androidx.lifecycle;

/** The consent manager's companion object (R8 kind 2): the lock guarding its single instance. */
public final class T_2 {
    public final int kind;

    public T_2(int kind) {
        this.kind = kind;
    }
}
