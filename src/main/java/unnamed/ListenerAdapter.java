package unnamed;

import androidx.media3.common.Player;

/**
 * Player listeners of the app, told apart by kind. Kind 1 belongs to the playback service's
 * artwork preloader (a TextLayoutHelper): whenever the current or the next queue item may have
 * changed (a new timeline, an item transition, or a new repeat or shuffle mode), it starts the
 * preload again with TextLayoutHelper.updateMediaItems.
 */
public final class ListenerAdapter implements Player.Listener {
    public final int kind;
    public final TextLayoutHelper owner;

    public ListenerAdapter(int kind, TextLayoutHelper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION,
                Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) {
            this.owner.updateMediaItems();
        }
    }
}
