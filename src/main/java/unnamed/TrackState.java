/*
 * Holds one ItemBuffer, also reachable as bufferAlias, plus the current item and an active flag.
 */
package unnamed;

public final class TrackState {
    public final ItemBuffer buffer = new ItemBuffer(29);
    public final ItemBuffer bufferAlias = buffer;
    public PlaybackItem currentItem;
    public boolean isActive;
}
