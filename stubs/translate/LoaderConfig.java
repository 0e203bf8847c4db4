// Stand-in for ML Kit's translate model-loader settings: the delay before the first load.
package translate;

public class LoaderConfig {
    public final double delaySeconds;

    public LoaderConfig(double delaySeconds) {
        this.delaySeconds = delaySeconds;
    }
}
