// Stand-in for the Mobile Ads request-data builder: d holds the test device ids.
package g2;

import android.os.Bundle;

import java.util.HashSet;

public final class z0_2 {
    public final HashSet<String> d = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
