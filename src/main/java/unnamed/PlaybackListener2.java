/*
 * Receives playback lifecycle events, including segment ranges and seeks by index.
 */
package unnamed;

public interface PlaybackListener2 {

    void onStart();

    void onSegment(long index, TimeRange range);

    void onPause();

    void onResume();

    void onSeek(long index);

    void onCancel();

}
