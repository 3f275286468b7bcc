package unnamed;

import android.view.View;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The Play (kind 0) and Shuffle (kind 1) buttons of the legacy lists. Built either over the
 * saved-songs rows (Versioned songs) and a player (the button is checked for being enabled), or
 * over an enabled flag and an action taking the shuffle flag.
 */
public final class PlayButtonListener implements View.OnClickListener {
    public final View button;
    public final List items;
    public final Player player;
    public final boolean enabled;
    public final Function1 action;
    public final int kind;

    public PlayButtonListener(View button, List items, Player player, int kind) {
        this.button = button;
        this.items = items;
        this.player = player;
        this.enabled = true;
        this.action = null;
        this.kind = kind;
    }

    public PlayButtonListener(boolean enabled, Function1 action, int kind) {
        this.button = null;
        this.items = null;
        this.player = null;
        this.enabled = enabled;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean shuffle = this.kind == 1;
        if (this.action != null) {
            if (this.enabled) {
                this.action.invoke(Boolean.valueOf(shuffle));
            }
            return;
        }
        if (!this.button.isEnabled() || this.items.isEmpty()) {
            return;
        }
        // The saved-songs rows are Versioned songs.
        ArrayList songs = new ArrayList(this.items.size());
        for (Object item : this.items) {
            songs.add(((Versioned) item).item);
        }
        if (shuffle) {
            PlaybackUtils.playAll(this.player, songs);
        } else {
            PlaybackUtils.replaceQueueItems(this.player, songs, 0, false);
        }
    }
}
