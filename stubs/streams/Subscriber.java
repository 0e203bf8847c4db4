// Stand-in for an unidentified subscriber (getSubscriber's type) (compile-only).
package streams;

public interface Subscriber {
}
