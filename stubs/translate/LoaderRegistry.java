// Stand-in for ML Kit's translate model-loader registry: one loader per language model.
package translate;

import java.util.HashMap;

public class LoaderRegistry {
    private static final LoaderRegistry INSTANCE = new LoaderRegistry();

    public final HashMap<String, ModelLoader> loaders = new HashMap<>();
    public final ModelSourceFactory factory = new ModelSourceFactory();
    public final LoaderConfig settings = new LoaderConfig(0);

    public static LoaderRegistry getInstance() {
        return INSTANCE;
    }
}
