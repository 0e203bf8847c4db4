// Stand-in for androidx.core's FontProvider ContentQueryWrapper.
package fontsupport;

import android.database.Cursor;
import android.net.Uri;

public interface FontQuery {
    Cursor query(Uri uri, String[] projection, String[] args);

    void close();
}
