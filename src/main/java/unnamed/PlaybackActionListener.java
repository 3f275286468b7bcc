/*
 * Each click, when enabled, hands the track list and player to PlaybackUtils: kind 1 goes to
 * playAll, and any other kind replaces the queue from index 0.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;

import java.util.List;

/** Play (kind 0: in order from the first song) and Shuffle (kind 1) of the legacy all-tracks list. */
public final class PlaybackActionListener implements View.OnClickListener {
    public final int kind;
    public final List tracks;
    public final Player player;
    public final boolean enabled;

    public PlaybackActionListener(int kind, List tracks, Player player, boolean enabled) {
        this.kind = kind;
        this.tracks = tracks;
        this.player = player;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        // The enabled flag is fixed at construction, so a listener built disabled ignores every
        // click.
        if (!this.enabled) {
            return;
        }
        if (this.kind == 1) {
            PlaybackUtils.playAll(this.player, this.tracks);
        } else {
            PlaybackUtils.replaceQueueItems(this.player, this.tracks, 0, false);
        }
    }
}
