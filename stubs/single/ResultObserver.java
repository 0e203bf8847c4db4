// Stand-in for RxJava's SingleObserver (onSubscribe is subscribe here).
package single;

import disposable.Subscription;

public interface ResultObserver {
    void subscribe(Subscription subscription);

    void onSuccess(Object value);

    void onError(Throwable error);
}
