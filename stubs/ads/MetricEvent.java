// Stand-in for the ML Kit logging event enum (the remote-config activation event).
package ads;

public enum MetricEvent {
    REMOTE_CONFIG_ACTIVATE
}
