/*
 * Bundles several small UI actions behind one Function0, choosing the behavior by the kind number
 * given at construction. The four slots target, secondary, tertiary and stateHolder are untyped,
 * and each kind casts them to its own roles, so the constructor arguments must match what that
 * kind's branch expects or invoke fails with a ClassCastException. The branches cover back
 * handling for a selection screen, confirming a selection, queueing one song, removing selected
 * queue items from a player, starting a song deletion, opening the write-settings screen and
 * updating scratch playback. Every branch returns Unit unless it throws.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionRunnable implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 runs the scratch-playback branch.
     */
    public final int kind;
    public final Object target;
    /**
     * The one slot already typed as MutableState; every branch reads it, writes it or passes it
     * on.
     */
    public final MutableState stateHolder;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind at 3, the queue-removal branch, so the player, context and map land in the slots
     * that branch casts.
     */
    public ActionRunnable(Player player, Context context, Map map, MutableState state) {
        kind = 3;
        target = player;
        secondary = context;
        tertiary = map;
        stateHolder = state;
    }

    /**
     * General form: each argument goes straight into its slot, so the caller must order them to
     * fit the chosen kind.
     */
    public ActionRunnable(Object target, MutableState stateHolder, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.target = target;
        this.stateHolder = stateHolder;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Argument order differs from the other constructor: tertiary comes before stateHolder, and
     * secondary must be a MutableState.
     */
    public ActionRunnable(Object target, Object tertiary, MutableState stateHolder, MutableState secondary, int kind) {
        this.kind = kind;
        this.target = target;
        this.tertiary = tertiary;
        this.stateHolder = stateHolder;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Shared empty-selection value; cases 0 and 1 store it to clear a selection.
        EmptySet state = EmptySet.INSTANCE;
        // Loop counter for case 3's filtering pass; no other branch uses it.
        int index = 0;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        MutableState stateHolder = this.stateHolder;
        Object tertiary = this.tertiary;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function0 fallback = (Function0) target;
                    MutableState selecting = (MutableState) secondary;
                    MutableState selection = (MutableState) tertiary;
                    // Back handling in priority order. An open artist layout state is closed
                    // first; otherwise an active selection mode is left and its selection emptied;
                    // only when neither applies does the optional fallback run. Each call does at
                    // most one of the three.
                    if (((ArtistLayoutState) stateHolder.getValue()) != null) {
                        stateHolder.setValue(null);
                    } else if (((Boolean) selecting.getValue()).booleanValue()) {
                        selecting.setValue(Boolean.FALSE);
                        selection.setValue(state);
                    } else if (fallback != null) {
                        fallback.invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    Function1 callback = (Function1) target;
                    MutableState shown = (MutableState) secondary;
                    MutableState confirming = (MutableState) tertiary;
                    // The selection is read before stateHolder is reset to empty, so the callback
                    // receives the chosen set rather than the cleared one; swapping the order
                    // would always pass an empty set. Both flags are set to false before the
                    // callback runs.
                    Set set = (Set) stateHolder.getValue();
                    Boolean bool = Boolean.FALSE;
                    shown.setValue(bool);
                    stateHolder.setValue(state);
                    confirming.setValue(bool);
                    callback.invoke(set);
                    return unit;
                }
            case 2:
                {
                    MediaItem song = (MediaItem) target;
                    Player player = (Player) secondary;
                    Context context2 = (Context) tertiary;
                    // The state is cleared first, then the single song is wrapped in a one-element
                    // list for the shared queue helper.
                    stateHolder.setValue(null);
                    PlaylistScreenUtils.addToQueue(player, context2, CollectionsKt.listOf(song));
                    return unit;
                }
            case 3:
                {
                    Player player = (Player) target;
                    Context context = (Context) secondary;
                    Map map = (Map) tertiary;
                    // With no player, nothing is removed and the branch just returns.
                    if (player != null) {
                        int current = player.getCurrentMediaItemIndex();
                        // Each entry built from the selected set and the map contributes its
                        // index; the capacity hint falls back to 10 when the count is unknown.
                        Iterable entries = QueueState.build(player, context, (Set) stateHolder.getValue(), map).items;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        Iterator it = entries.iterator();
                        while (it.hasNext()) {
                            arrayList.add(Integer.valueOf(((QueueTrack) it.next()).index));
                        }
                        ArrayList arrayList2 = new ArrayList();
                        int size = arrayList.size();
                        while (index < size) {
                            Object obj = arrayList.get(index);
                            index++;
                            int intValue = ((Number) obj).intValue();
                            // Negative indexes and the index of the playing item are dropped, so
                            // the current track is never removed. Example: current 2 and indexes
                            // [5, 2, -1, 5, 1] leave [5, 5, 1], which the next step reduces to 5
                            // then 1.
                            if (intValue >= 0 && intValue != current) {
                                arrayList2.add(obj);
                            }
                        }
                        // The LinkedHashSet drops duplicate indexes before sorting, so no index is
                        // passed to removeMediaItem twice. The highest index goes first, so a
                        // removal never shifts an index still to be removed.
                        Iterator it2 = CollectionsKt.sortedWith(CollectionsKt.toList(new LinkedHashSet(arrayList2)), ComparisonsKt.reverseOrder()).iterator();
                        while (it2.hasNext()) {
                            int intValue2 = ((Number) it2.next()).intValue();
                            // The item count is read on every pass, so an index past the live
                            // count is skipped rather than passed to removeMediaItem.
                            if (intValue2 >= 0 && intValue2 < player.getMediaItemCount()) {
                                player.removeMediaItem(intValue2);
                            }
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    MediaStoreDeleteCoordinator deleter = (MediaStoreDeleteCoordinator) target;
                    Context context3 = (Context) tertiary;
                    MutableState dialogShown = (MutableState) secondary;
                    DeleteRefusal cueFile = DeleteRefusal.CUE_FILE;
                    DeleteRefusal unavailable = DeleteRefusal.UNAVAILABLE;
                    // Resolves the current song to one of three outcomes: a deletable target, a
                    // cue file, or unavailable. A null song or an empty extracted id counts as
                    // unavailable.
                    MediaItem song = ((PlayerUiState) stateHolder.getValue()).song;
                    Object o;
                    resolved: {
                        if (song != null) {
                            String mediaId = song.mediaId;
                            // Surrounding whitespace in the media id is ignored; the trimmed id is
                            // both the emptiness test and the id given to the delete target.
                            String s = StringsKt.trim((CharSequence) mediaId).toString();
                            if (s.length() != 0) {
                                BaseBundle bundle = song.mediaMetadata.extras;
                                // An item whose extras mark its quality badge as "cue" is refused
                                // before any URI is worked out; missing extras count as no badge.
                                if (Intrinsics.areEqual(bundle != null
                                        ? bundle.getString("com.draberen.music.extra.AUDIO_QUALITY_BADGE") : null,
                                        "cue")) {
                                    o = cueFile;
                                } else {
                                    MediaItem.LocalConfiguration source = song.localConfiguration;
                                    Uri uri;
                                    uriFound: {
                                        if (source != null) {
                                            uri = source.uri;
                                            if (uri != null) {
                                                if (
                                                        !Intrinsics.areEqual(uri.getScheme(), "content")
                                                                || !Intrinsics.areEqual(uri.getAuthority(), "media")
                                                )
                                                    uri = null;
                                                if (uri != null)
                                                    break uriFound;
                                            }
                                        }
                                        // Fallback: the trimmed id must parse as a long, or the
                                        // song is unavailable. Example: id " 42 " trims to "42"
                                        // and yields the external audio content URI with /42
                                        // appended.
                                        Number number = StringUtil.parseLongOrNull(s);
                                        if (number == null) {
                                            o = unavailable;
                                            break resolved;
                                        }
                                        long longValue = number.longValue();
                                        uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, longValue);
                                        uri.getClass();
                                    }
                                    o = new AvailableTarget(new SongTarget(s, uri));
                                }
                            } else {
                                o = unavailable;
                            }
                        } else {
                            o = unavailable;
                        }
                    }
                    // A deletable song is handed to the coordinator's launcher as a one-item list
                    // of pending deletes; cue files and unavailable songs only show a short toast.
                    if (o instanceof AvailableTarget) {
                        SongTarget songTarget = ((AvailableTarget) o).target;
                        List list = CollectionsKt.listOf(new PendingDelete(songTarget.id, songTarget.uri));
                        deleter.getClass();
                        deleter.launcher.launch(list);
                    } else if (o.equals(cueFile)) {
                        Toast.makeText(context3, R.string.can_not_delete_cue_file, Toast.LENGTH_SHORT).show();
                    } else {
                        // Any outcome other than the three known ones throws, without resetting
                        // the dialog flag.
                        if (!o.equals(unavailable)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Toast.makeText(context3, R.string.can_not_delete_song, Toast.LENGTH_SHORT).show();
                    }
                    // Reached after each of the three known outcomes, closing the dialog whether
                    // or not a deletion was launched.
                    dialogShown.setValue(Boolean.FALSE);
                    result = unit;
                    return result;
                }
            case 5:
                {
                    Context context4 = (Context) target;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) tertiary;
                    MutableState pending = (MutableState) secondary;
                    // The prompt flag is cleared before the intent is tried, so the prompt closes
                    // on both paths.
                    stateHolder.setValue(Boolean.FALSE);
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    // The package: URI points the settings screen at this app's own entry.
                    intent.setData(Uri.parse("package:" + context4.getPackageName()));
                    // When no activity can handle the intent, the pending value is cleared and a
                    // toast is shown instead of launching; otherwise the launcher starts the
                    // screen and the pending value is kept.
                    if (intent.resolveActivity(context4.getPackageManager()) == null) {
                        pending.setValue(null);
                        Toast.makeText(context4, R.string.ring_fault, Toast.LENGTH_SHORT).show();
                    } else {
                        launcher.launch(intent);
                    }
                    return unit;
                }
            default:
                // Fallback for every other kind: all four slots are handed to the scratch-playback
                // updater, with secondary cast to MutableState.
                Player player = (Player) target;
                ScratchAudioPlayer scratchAudioPlayer = (ScratchAudioPlayer) tertiary;
                ScratchPlayback.updateScratchPlayback(player, scratchAudioPlayer, stateHolder, (MutableState) secondary);
                return unit;
        }
    }
}
