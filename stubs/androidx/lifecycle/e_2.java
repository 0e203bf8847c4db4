// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (j onCreate, c onResume, d onPause).
package androidx.lifecycle;

public interface e_2 {
    default void j(u_2 owner) {
    }

    default void c(u_2 owner) {
    }

    default void d(u_2 owner) {
    }

    default void onStart(u_2 owner) {
    }

    default void onStop(u_2 owner) {
    }

    default void onDestroy(u_2 owner) {
    }
}
