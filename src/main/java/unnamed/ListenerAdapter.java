package unnamed;

import androidx.media3.common.Player;

/**
 * Player listeners of the app, told apart by kind. Kind 1 belongs to the playback service's
 * artwork preloader (a TextLayoutHelper): whenever the current or the next queue item may have
 * changed (a new timeline, an item transition, or a new repeat or shuffle mode), it starts the
 * preload again with TextLayoutHelper.updateMediaItems. Kind 2 is the queue saver's ticker (a
 * DataSyncController): on the same changes, or when playback stops, it schedules a save of the
 * queue, unless the saved queue is still being restored.
 */
public final class ListenerAdapter implements Player.Listener {
    public final int kind;
    public final Object owner;

    public ListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        boolean changed = events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION,
                Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED);
        if (this.kind == 2) {
            DataSyncController controller = (DataSyncController) this.owner;
            if ((changed || events.contains(Player.EVENT_IS_PLAYING_CHANGED) && !player.isPlaying()) && !controller.getRestoring()) {
                controller.scheduleRefresh(0L);
            }
            return;
        }
        if (changed) {
            ((TextLayoutHelper) this.owner).updateMediaItems();
        }
    }
}
