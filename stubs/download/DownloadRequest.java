// Stand-in for ML Kit's com.google.mlkit.common.model.DownloadConditions (no conditions set).
package download;

public class DownloadRequest {
}
