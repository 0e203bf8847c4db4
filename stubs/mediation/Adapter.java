// Stand-in for GMS ads mediation Adapter (compile-only).
package mediation;

public interface Adapter {
}
