// Stand-in for androidx.activity.result.ActivityResult: result code and data of a finished request.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mData = data;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }

    @Override
    public String toString() {
        // Prints the code as a number, where androidx writes names such as RESULT_OK.
        return "ActivityResult{resultCode=" + mResultCode + ", data=" + mData + "}";
    }
}
