// Stand-in for ML Kit's continuation that hands a model loader's result to one caller.
package mapping;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import translate.ModelLoader;

public class LoaderResultMapper implements Continuation<Void, Void> {
    public LoaderResultMapper(ModelLoader loader) {
    }

    @Override
    public Void then(Task<Void> task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return null;
    }
}
