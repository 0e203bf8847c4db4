// Stand-in for an R8-merged callback interface (apply(Object)).
package callbacks;

public interface TaskCallback {
    Object apply(Object value);
}
