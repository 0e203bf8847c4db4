// Stand-in for the Google Analytics measurement event listener (onEvent(origin, name, params)).
package app.consent;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
