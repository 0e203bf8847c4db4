// Stand-in for androidx.lifecycle.LifecycleOwner: something with a lifecycle (an activity, the process).
package androidx.lifecycle;

/**
 * This has no getLifecycle(), unlike AndroidX.
 */
public interface LifecycleOwner {
}
