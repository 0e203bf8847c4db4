// Stand-in for the GMS ads internal JSON-writable logging interface.
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
