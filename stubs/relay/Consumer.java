// Stand-in for RxJava's functions.Consumer.
package relay;

public interface Consumer {
    void accept(Object value) throws Exception;
}
