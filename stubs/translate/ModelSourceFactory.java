// Stand-in for ML Kit's translate model-source factory used by the loader registry.
package translate;

import models.LanguageModel;

public class ModelSourceFactory {
    public ModelSource create(LanguageModel model) {
        return new ModelSource(model.language);
    }
}
