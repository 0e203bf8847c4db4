// Stand-in for ML Kit's TranslateModelLoader (R8 field names): loads one language model once.
package translate;

import com.google.android.gms.tasks.Task;

public class ModelLoader {
    public static final LoaderLog LOG = new LoaderLog();

    public final ModelSource source;
    public final LoaderConfig config;
    /** The single load of this model; set and read on the ML Kit task thread. */
    public Task<Void> task;

    public ModelLoader(ModelSource source, LoaderConfig config) {
        this.source = source;
        this.config = config;
    }
}
