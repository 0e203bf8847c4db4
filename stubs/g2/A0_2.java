// Stand-in for the Mobile Ads internal request data, built from a z0_2.
package g2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class A0_2 {
    public final Set<String> testDevices;
    public final Bundle networkExtras;

    public A0_2(z0_2 builder) {
        this.testDevices = new HashSet<>(builder.d);
        this.networkExtras = new Bundle(builder.networkExtras);
    }
}
