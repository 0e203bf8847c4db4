// Stand-in for ML Kit's TranslateModelLoader post-download step (R8-merged Continuation, kind 12):
// logs the outcome and passes a failure on; a failed load is dropped so the next call loads again.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import translate.ModelLoader;

public class ResultContinuation implements Continuation<Void, Void> {
    private final ModelLoader loader;

    public ResultContinuation(ModelLoader loader, int kind) {
        this.loader = loader;
    }

    @Override
    public Void then(Task<Void> task) throws Exception {
        if (task.getException() != null) {
            ModelLoader.LOG.debug("TranslateModelLoader", "Model load failed: " + task.getException().getMessage());
            loader.task = null;
            throw task.getException();
        }
        ModelLoader.LOG.debug("TranslateModelLoader", "Model loaded: " + loader.source.language);
        return null;
    }
}
