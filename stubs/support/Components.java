// Stand-in for the Google Analytics measurement component accessor (worker of a runtime).
package support;

import app.consent.MeasurementRuntime;
import app.consent.Worker;

public final class Components {
    private Components() {
    }

    public static Worker worker(MeasurementRuntime runtime) {
        return new Worker();
    }
}
