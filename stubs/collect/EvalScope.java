// Stand-in for the Google Analytics measurement rule engine's scope (compile-only).
package collect;

public class EvalScope {
}
