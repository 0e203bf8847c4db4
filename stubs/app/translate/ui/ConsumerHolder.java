// Stand-in for RxJava's SingleDoOnError (consumer = its onError Consumer) (compile-only).
package app.translate.ui;

public class ConsumerHolder {
    public Object consumer;
}
