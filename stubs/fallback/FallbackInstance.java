// Stand-in for a Firebase component with a no-argument constructor (compile-only).
package fallback;

public class FallbackInstance {
}
