// Stand-in for Glide's MultiModelLoaderFactory (compile-only).
package loaders;

public class MultiLoaderFactory {
}
