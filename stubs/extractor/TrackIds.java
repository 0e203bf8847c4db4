// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator: track ids and format ids.
package extractor;

public class TrackIds {
    public int trackId = Integer.MIN_VALUE;
    public Object formatId;
    private final String prefix;
    private final int firstTrackId;
    private final int increment;

    public TrackIds(int programNumber, int firstTrackId, int increment) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
