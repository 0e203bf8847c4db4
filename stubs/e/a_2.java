// Stand-in for androidx.activity.result.ActivityResult: result code (b) and data (c) of a finished request.
package e;

import android.content.Intent;

public final class a_2 {
    public final int b;
    public final Intent c;

    public a_2(int resultCode, Intent data) {
        this.b = resultCode;
        this.c = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + b + ", data=" + c + "}";
    }
}
