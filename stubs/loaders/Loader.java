// Stand-in for Glide's ModelLoader (compile-only).
package loaders;

public interface Loader {
}
