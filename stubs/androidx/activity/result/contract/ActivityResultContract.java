// Stand-in for the androidx.activity.result.contract.ActivityResultContracts contracts, which R8 merged into one
// ActivityResultContract with a kind: kind 1 PickVisualMedia (input PickVisualMediaRequest, result Uri or null), kind 2
// StartIntentSenderForResult (input an IntentSenderRequest, which the launcher starts with startIntentSenderForResult;
// result ActivityResult), kind 3 StartActivityForResult (input Intent, result ActivityResult).
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContract<O> {
    private final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        // The input is ignored and there is no ACTION_OPEN_DOCUMENT fallback where the photo
        // picker is missing, unlike androidx.
        if (kind == 1) {
            // The app only asks for PickVisualMedia.ImageOnly.
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");
        }
        return (Intent) input;
    }

    @SuppressWarnings("unchecked")
    public O parseResult(int resultCode, Intent intent) {
        if (kind == 1) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            Uri uri = intent.getData();
            ClipData clip = intent.getClipData();
            if (uri == null && clip != null && clip.getItemCount() > 0) {
                uri = clip.getItemAt(0).getUri();
            }
            return (O) uri;
        }
        return (O) new ActivityResult(resultCode, intent);
    }
}
