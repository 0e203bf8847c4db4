// Stand-in for Glide's AssetUriLoader (compile-only).
package loaders;

import android.content.res.AssetManager;

public class AssetLoader implements Loader {
    public final AssetManager assets;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }
}
