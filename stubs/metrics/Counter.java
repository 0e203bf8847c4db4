// Stand-in for a counter interface (increment()).
package metrics;

public interface Counter {
    void increment();
}
