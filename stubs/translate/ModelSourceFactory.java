// Stand-in for ML Kit's translate model-source factory used by the loader registry.
package translate;

import com.google.mlkit.nl.translate.TranslateRemoteModel;

public class ModelSourceFactory {
    public ModelSource create(TranslateRemoteModel model) {
        return new ModelSource(model.language);
    }
}
