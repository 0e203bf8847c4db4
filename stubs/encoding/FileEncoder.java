// Stand-in for Glide's ResourceEncoder.
package encoding;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object resource, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
