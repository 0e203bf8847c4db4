// Stand-in for androidx.activity.result.ActivityResultCallback: receives a launcher's parsed result.
package e;

public interface ResultHandler<O> {
    void onResult(O result);
}
