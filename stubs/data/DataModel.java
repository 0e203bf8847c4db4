// Stand-in for an unidentified model (getModel's type) (compile-only).
package data;

public interface DataModel {
}
