/*
 * Sends message 2 on the player's handler when the player is releasing or has pendingReady set;
 * otherwise it sends nothing.
 */
package unnamed;

public final class PlaybackStateNotifier {
    public final PlayerImpl player;

    public PlaybackStateNotifier(PlayerImpl player) {
        this.player = player;
    }

    public final void notifyState() {
        PlayerImpl playerInner = player;
        boolean isReleasing = playerInner.isReleasing;
        if (isReleasing) {
            // While releasing, releaseLock must be non-null, because getClass throws on null.
            playerInner.releaseLock.getClass();
        } else {
            boolean pendingReady = playerInner.pendingReady;
            if (!pendingReady) {
                return;
            }
        }
        playerInner.handler.sendEmptyMessage(2);
    }
}
