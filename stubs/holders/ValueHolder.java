// Stand-in for a Dagger InstanceFactory-like holder of a value (compile-only).
package holders;

public class ValueHolder {
    public Object value;
}
