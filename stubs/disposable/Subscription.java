// Stand-in for RxJava's Disposable (compile-only).
package disposable;

public interface Subscription {
}
