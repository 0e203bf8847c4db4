// Stand-in for a UMP SDK internal holder (inner = the held value) (compile-only).
package consentsdk;

public class Holder {
    public Object inner;
}
