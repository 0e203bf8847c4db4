// Stand-in for ML Kit's com.google.mlkit.common.model.DownloadConditions (no conditions set).
package com.google.mlkit.common.model;

public class DownloadConditions {
}
