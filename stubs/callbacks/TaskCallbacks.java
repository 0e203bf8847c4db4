// Stand-in for ML Kit's TranslateModelLoader download step (R8-merged Continuation, kind 16):
// downloads the loader's language model.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.common.model.DownloadConditions;
import translate.ModelLoader;

public class TaskCallbacks implements Continuation<Object, Task<Void>> {
    private final ModelLoader loader;

    public TaskCallbacks(ModelLoader loader, int kind, DownloadConditions request) {
        this.loader = loader;
    }

    @Override
    public Task<Void> then(Task<Object> task) {
        return loader.source.download();
    }
}
