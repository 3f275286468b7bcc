/*
 * Handles taps on the saved-songs list in two modes, read from selectionModeState. In selection
 * mode a tap toggles the song's media id in the selected set held by selectedState. Otherwise the
 * song is looked up in items by that id and marked as playing in the adapter. The visible rows are
 * refreshed, and the player's queue is then replaced with the found queue, starting at the found
 * index.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SongListItemClickListener implements AdapterView.OnItemClickListener {

    public final SavedSongsAdapter viewModel;
    public final List items;
    public final MutableState selectionModeState;
    public final MutableState selectedState;
    public final ListView listView;
    public final Player controller;

    public SongListItemClickListener(
            SavedSongsAdapter viewModel,
            List items,
            MutableState selectionModeState,
            MutableState selectedState,
            ListView legacyListView,
            Player controller
    ) {
        this.viewModel = viewModel;
        this.items = items;
        this.selectionModeState = selectionModeState;
        this.selectedState = selectedState;
        this.listView = legacyListView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        SavedSongsAdapter adapterVm = viewModel;
        // getOrNull returns null for a position outside the adapter's items, and such a tap does
        // nothing.
        Versioned clickedItem = (Versioned) CollectionsKt.getOrNull(adapterVm.items, position);
        if (clickedItem == null) {
            return;
        }
        String clickedId = clickedItem.item.mediaId;
        clickedId.getClass();
        Boolean selectionMode = (Boolean) selectionModeState.getValue();
        // selectionModeState must hold a non-null Boolean, because it is unboxed here.
        if (selectionMode) {
            MutableState selectedStateLocal = selectedState;
            Set prev = (Set) selectedStateLocal.getValue();
            boolean isSelected = prev.contains(clickedId);
            // minus and plus return new sets and leave prev unchanged, so the state gets a new
            // value on every toggle.
            Set newValue = isSelected
                    ? SetsKt.minus(prev, clickedId)
                    : SetsKt.plus(prev, clickedId);
            selectedStateLocal.setValue(newValue);
        } else {
            // If the lookup finds nothing, neither the adapter nor the player changes.
            QueueResult result = PlaylistLookup.findById(clickedId, items);
            if (result != null) {
                adapterVm.playingId = clickedId;
                adapterVm.playing = true;
                adapterVm.refreshVisibleItems(listView, false);
                ArrayList queue = result.queue;
                int targetIndex = result.index;
                PlaybackUtils.replaceQueueItems(controller, queue, targetIndex, 4);
            }
        }
    }
}
