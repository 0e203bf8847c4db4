// Stand-in for an R8-merged class; kind 11 is androidx.core's InputContentInfoCompat base implementation.
package actions;

import android.content.ClipDescription;
import android.net.Uri;

public class DeferredAction {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public DeferredAction(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
