/*
 * Maps the clicked ListView position back to an adapter row by subtracting the list's header
 * views. It then either reports a selection toggle through onSelect or hands the adapter's tracks
 * and the row's start position to PlaybackUtils.replaceQueueItems.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.media3.common.Player;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Row click of the legacy all-tracks list. While selecting, a song row toggles its key; otherwise
 * the track list plays from that song. Header rows do nothing.
 */
public final class TrackClickListener implements AdapterView.OnItemClickListener {
    public final TrackAdapter adapter;
    public final boolean selecting;
    public final BinaryOperation onSelect;
    public final Set selectedKeys;
    public final ListView listView;
    public final Player player;

    public TrackClickListener(TrackAdapter adapter, boolean selecting, BinaryOperation onSelect, Set selectedKeys, ListView listView, Player player) {
        this.adapter = adapter;
        this.selecting = selecting;
        this.onSelect = onSelect;
        this.selectedKeys = selectedKeys;
        this.listView = listView;
        this.player = player;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // getOrNull yields null for an index past the rows or below zero, as for a click on a list
        // header view, so those clicks stop at the instanceof check. Example: with one header
        // view, position 3 reads rows[2].
        Object row = CollectionsKt.getOrNull(this.adapter.rows, position - this.listView.getHeaderViewsCount());
        if (!(row instanceof SongRow)) {
            return;
        }
        SongRow songRow = (SongRow) row;
        if (this.selecting) {
            String key = songRow.song.mediaId;
            // The flag passed is the new selected state: true when the key is not yet in
            // selectedKeys, so each click flips it.
            this.onSelect.apply(key, Boolean.valueOf(!this.selectedKeys.contains(key)));
            return;
        }
        // The row's own position field is the start index, not the click position, which also
        // counts header rows and list header views.
        PlaybackUtils.replaceQueueItems(this.player, this.adapter.tracks, songRow.position, false);
    }
}
