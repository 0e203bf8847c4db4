// Stand-in for ML Kit's translate model source: "downloads" a language's model, which here is the
// built-in word list, and remembers which languages are present.
package translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import translation.WordList;

public class ModelSource {
    private static final Set<String> DOWNLOADED = ConcurrentHashMap.newKeySet();

    public final String language;

    public ModelSource(String language) {
        this.language = language;
    }

    public static boolean isDownloaded(String language) {
        return DOWNLOADED.contains(language);
    }

    /** Forgets every downloaded model and its loader, as on a fresh device; both outlive one test in the JVM. */
    public static void reset() {
        DOWNLOADED.clear();
        synchronized (LoaderRegistry.getInstance().loaders) {
            LoaderRegistry.getInstance().loaders.clear();
        }
    }

    /** Fails for a language the word list does not have. */
    public Task<Void> download() {
        if (!WordList.supports(language)) {
            return Tasks.forException(new Exception("No translation model for language " + language));
        }
        DOWNLOADED.add(language);
        return Tasks.forResult(null);
    }
}
