// Stand-in for the immutable set of allowed analytics event names (compile-only).
package collect;

public class NameSet {
}
