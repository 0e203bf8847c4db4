// Stand-in for an R8-merged interface of appcompat's menu plumbing (no method of its own is called) (compile-only).
package widgets;

public interface MenuOwner {
}
