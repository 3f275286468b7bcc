/*
 * Composes a playlist screen whose page state lives in remembered snapshot states: the selected
 * playlist, list selection, edit mode, a song picker and two dialogs. PlaylistManager supplies the
 * summary list through playlistsFlow and, while a playlist is selected, a Room flow over the
 * playlist tables that supplies its detail. The song list passed in is filtered by an id set and
 * indexed by media id, which turns detail song ids into MediaItems. A root Box holds a Column (top
 * bar over a list/detail page stack), a title shadow and an animated picker layer, and the dialogs
 * are composed after it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.media3.common.MediaItem;
import androidx.room.coroutines.FlowUtil;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class PlaylistScreenKt {

    /**
     * Easing shared by the song picker's 300 ms slide-in and slide-out tweens.
     */
    public static final EaseCurve animationSpec;
    /**
     * Color.rgb always sets alpha to 255, so colorDark is the opaque ARGB int 0xFF353539 and
     * colorLight is 0xFFA4A7AC.
     */
    public static final int colorDark;
    public static final int colorLight;

    static {
        animationSpec = new EaseCurve(7);
        colorDark = Color.rgb(53, 53, 57);
        colorLight = Color.rgb(164, 167, 172);
        Color.rgb(188, 188, 188);
    }

    /**
     * The final int, named modifier, holds the caller's change flags, not a modifier. Bit 0 forces
     * execution. Each argument from playlists to onDismiss owns a 3-bit slot starting at bit 1,
     * where 4 means changed and 2 means unchanged. For some arguments, the slot's top bit switches
     * the comparison to identity. onRename and onDismiss may be null, and their presence picks the
     * root-level back handling.
     */
    public static final void showPlaylistList(List playlists, boolean isPlaylistSquare, Set showTopBar, Function1 onPlay,
            Function1 allSongIds, Function0 onDelete, Function0 onSelect, Function0 onRename, SliderValueState onDismiss, Modifier slider,
            Composer composer, int modifier) {
        // Each getClass() call throws NullPointerException on a null argument, so these six are
        // required. onRename and onDismiss are left unchecked because null is handled further
        // down.
        playlists.getClass();
        showTopBar.getClass();
        onPlay.getClass();
        allSongIds.getClass();
        onDelete.getClass();
        onSelect.getClass();
        // Every path, executing or skipping, must fall through to endRestartGroup at the end to
        // close this group.
        composer.startRestartGroup(-775803624);
        int dirty;
        // If the caller's slot is 0, the argument is compared with the value stored at the last
        // composition, and the slot becomes 4 if it differs or 2 if not. A non-zero caller slot is
        // kept. Example: a new onPlay instance sets 16384 (bit 14), while the same instance sets
        // 8192 (bit 13).
        if ((modifier & 6) == 0) {
            dirty = (((modifier & 8) == 0 ? composer.changed(playlists) : composer.changedInstance(playlists)) ? 4 : 2) | modifier;
        } else {
            dirty = modifier;
        }
        if ((modifier & 0x30) == 0) {
            dirty |= composer.changed(isPlaylistSquare) ? 32 : 16;
        }
        if ((modifier & 0x180) == 0) {
            // This slot is filled from the constant true, so after the first composition it reads
            // 2. The selection effect below is rebuilt whenever the slot reads 256.
            dirty |= composer.changed(true) ? 256 : 128;
        }
        if ((modifier & 0xc00) == 0) {
            dirty |= ((modifier & 0x1000) == 0 ? composer.changed(showTopBar) : composer.changedInstance(showTopBar)) ? 2048 : 1024;
        }
        if ((modifier & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 16384 : 8192;
        }
        if ((modifier & 0x30000) == 0) {
            dirty |= composer.changedInstance(allSongIds) ? 131072 : 65536;
        }
        if ((modifier & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 1048576 : 524288;
        }
        if ((modifier & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 8388608 : 4194304;
        }
        if ((modifier & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onRename) ? 67108864 : 33554432;
        }
        if ((modifier & 0x30000000) == 0) {
            dirty |= ((modifier & 0x40000000) == 0 ? composer.changed(onDismiss) : composer.changedInstance(onDismiss)) ? 536870912
                    : 268435456;
        }
        // The slider modifier gets a separate int because dirty's ten 3-bit slots plus bit 0 use
        // all 31 low bits. Here too, 4 means changed and 2 unchanged.
        int dirty1 = composer.changed(slider) ? 4 : 2;
        // The mask keeps bit 0 and the unchanged bit (value 2 of each slot) of all ten slots. It
        // equals 306783378 only when every slot carries its unchanged bit and bit 0 is clear.
        // Example: if onPlay changed, bit 13 is absent, the values differ and the body runs. If
        // only slider changed, dirty1 & 3 is 0, which also runs the body.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object coroutineScopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (coroutineScopeValue == empty) {
                // Created once and remembered. The canceller cancels this scope when the
                // composition is left, so coroutines launched by the page, picker and dialog
                // actions stop with the screen.
                coroutineScopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(coroutineScopeValue);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) coroutineScopeValue).getCoroutineScope();
            // The manager is fetched again only when the application context differs from the
            // stored one; otherwise the remembered instance is reused.
            boolean contextChanged = composer.changed(context.getApplicationContext());
            Object repositoryValue = composer.rememberedValue();
            if (contextChanged || repositoryValue == empty) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                repositoryValue = PlaylistManager.Companion.getInstance(applicationContext);
                composer.updateRememberedValue(repositoryValue);
            }
            PlaylistManager repository = (PlaylistManager) repositoryValue;
            MappedFlow playlistsFlow = repository.playlistsFlow;
            EmptyList emptyList = EmptyList.INSTANCE;
            // Starts from an empty list, so the list page has a value before the manager's flow
            // first emits.
            MutableState playlistSummariesState = (MutableState) SnapshotStateKt.collectAsState(playlistsFlow, emptyList, null, composer, 48, 2);
            // An argument counts as changed when its slot reads 4, or when its slot carries bit 8
            // and a fresh comparison reports a difference. The filtered list is rebuilt if either
            // playlists or showTopBar changed, so a new exclusion set applies even when the song
            // list stays the same.
            int playlistsChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(playlists)) ? 0 : 1;
            int filterChanged = ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changed(showTopBar)) ? 0 : 1)
                    | playlistsChanged;
            Object visibleSongsValue = composer.rememberedValue();
            // Filtering keeps input order. Example: playlists [a, b, c] with showTopBar holding
            // b's media id yields [a, c]. An empty set keeps every song.
            if (filterChanged != 0 || visibleSongsValue == empty) {
                // Songs whose ids are not in the excluded set
                ArrayList filtered = new ArrayList<>();
                visibleSongsValue = filtered;
                for (Object song : playlists) {
                    if (!showTopBar.contains(((MediaItem) song).mediaId)) {
                        filtered.add(song);
                    }
                }
                composer.updateRememberedValue(visibleSongsValue);
            }
            List visibleSongs = (List) visibleSongsValue;
            boolean visibleSongsChanged = composer.changed(visibleSongs);
            Object songsByIdValue = composer.rememberedValue();
            if (visibleSongsChanged || songsByIdValue == empty) {
                // The map is presized from the visible count: for 30 songs, mapCapacity gives 30 /
                // 0.75 + 1 = 41. Fewer than 12 songs fall to the 16 floor. A repeated media id
                // keeps its first position, but the later MediaItem replaces the stored value.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(visibleSongs, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap songsByIdMap = new LinkedHashMap<>(initialCapacity);
                songsByIdValue = songsByIdMap;
                for (Object song : visibleSongs) {
                    songsByIdMap.put(((MediaItem) song).mediaId, song);
                }
                composer.updateRememberedValue(songsByIdValue);
            }
            Map songsById = (Map) songsByIdValue;
            // This state and every state up to actionDialogState are created once, with no keys,
            // and survive recompositions. Their values change only through the effects, lambdas
            // and helpers they are passed to. selectedPlaylistState holds the LegacyPlaylistTarget
            // whose detail is loaded, or null while no playlist is selected.
            Object selectedPlaylistValue = composer.rememberedValue();
            if (selectedPlaylistValue == empty) {
                selectedPlaylistValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedPlaylistValue);
            }
            MutableState selectedPlaylistState = (MutableState) selectedPlaylistValue;
            Object selectionModeValue = composer.rememberedValue();
            if (selectionModeValue == empty) {
                selectionModeValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionModeValue);
            }
            MutableState selectionModeState = (MutableState) selectionModeValue;
            // Ids picked in list selection mode; the size of this set is the count handed to the
            // top bar.
            Object selectedIdsValue = composer.rememberedValue();
            EmptySet emptySet = EmptySet.INSTANCE;
            if (selectedIdsValue == empty) {
                selectedIdsValue = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedIdsValue);
            }
            MutableState selectedIdsState = (MutableState) selectedIdsValue;
            Object editModeValue = composer.rememberedValue();
            if (editModeValue == empty) {
                editModeValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editModeValue);
            }
            MutableState editModeState = (MutableState) editModeValue;
            // The edit set, like the list selection set and the picker set, starts as the shared
            // EmptySet instance.
            Object editSelectedSongIdsValue = composer.rememberedValue();
            if (editSelectedSongIdsValue == empty) {
                editSelectedSongIdsValue = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editSelectedSongIdsValue);
            }
            MutableState editSelectedSongIdsState = (MutableState) editSelectedSongIdsValue;
            Object songPickerVisibleValue = composer.rememberedValue();
            if (songPickerVisibleValue == empty) {
                songPickerVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(songPickerVisibleValue);
            }
            MutableState songPickerVisibleState = (MutableState) songPickerVisibleValue;
            // The picker is described by three states: a visibility flag, the target playlist, and
            // a selecting flag. The picker counts as shown only when the flag is set and a target
            // exists.
            Object songPickerTargetValue = composer.rememberedValue();
            if (songPickerTargetValue == empty) {
                songPickerTargetValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(songPickerTargetValue);
            }
            MutableState songPickerTargetState = (MutableState) songPickerTargetValue;
            Object songPickerSelectingValue = composer.rememberedValue();
            if (songPickerSelectingValue == empty) {
                songPickerSelectingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(songPickerSelectingValue);
            }
            MutableState songPickerSelectingState = (MutableState) songPickerSelectingValue;
            Object songPickerSelectedIdsValue = composer.rememberedValue();
            if (songPickerSelectedIdsValue == empty) {
                songPickerSelectedIdsValue = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(songPickerSelectedIdsValue);
            }
            MutableState songPickerSelectedIdsState = (MutableState) songPickerSelectedIdsValue;
            Object nameDialogValue = composer.rememberedValue();
            if (nameDialogValue == empty) {
                nameDialogValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nameDialogValue);
            }
            MutableState nameDialogState = (MutableState) nameDialogValue;
            Object actionDialogValue = composer.rememberedValue();
            if (actionDialogValue == empty) {
                actionDialogValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(actionDialogValue);
            }
            MutableState actionDialogState = (MutableState) actionDialogValue;
            SliderValueState sliderState = BackGestures.rememberSliderState(composer);
            LegacyPlaylistTarget selectedPlaylist = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            String selectedId;
            if (selectedPlaylist != null) {
                selectedId = selectedPlaylist.playlistId;
            } else {
                selectedId = null;
            }
            boolean detailKeysChanged = composer.changed(selectedId) | composer.changed(repository);
            Object detailFlowValue = composer.rememberedValue();
            // A new flow is built only when the selected id or the manager changes, and
            // collectAsState then collects from the new instance. With a selection, Room re-runs
            // the query in a transaction whenever either listed table is invalidated, so entry
            // edits reach the screen. With no selection, a one-value flow of null keeps the detail
            // at null.
            if (detailKeysChanged || detailFlowValue == empty) {
                if (selectedId != null) {
                    PlaylistRepository dao = repository.playlistDao;
                    dao.getClass();
                    Flow query = FlowUtil.createFlow(dao.database, true, new String[]{"user_playlist_entries", "user_playlists"},
                            new PlaylistQueryCallable(13, selectedId, dao));
                    detailFlowValue = new MappedFlow(query, 2);
                } else {
                    detailFlowValue = FlowKt.flowOf((Object) null);
                }
                composer.updateRememberedValue(detailFlowValue);
            }
            // The detail starts at null. Right after a selection, the title and song count
            // therefore come from the summary until the query emits.
            MutableState playlistDetailState = (MutableState) SnapshotStateKt.collectAsState((Flow) detailFlowValue, null, null, composer, 48, 2);
            boolean summaryKeysChanged = composer.changed((List) playlistSummariesState.getValue()) | composer.changed(selectedId);
            Object summaryValue = composer.rememberedValue();
            // Linear search of the current summaries for the selected id. The first match wins; no
            // match, or no selection, gives null.
            if (summaryKeysChanged || summaryValue == empty) {
                PlaylistSummary found;
                if (selectedId != null) {
                    Iterator iterator = ((List) playlistSummariesState.getValue()).iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!Intrinsics.areEqual(((PlaylistSummary) candidate).id, selectedId)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        found = (PlaylistSummary) candidate;
                        break;
                    }
                } else {
                    found = null;
                }
                composer.updateRememberedValue(found);
                summaryValue = found;
            }
            PlaylistSummary selectedSummary = (PlaylistSummary) summaryValue;
            PlaylistDetail detail = (PlaylistDetail) playlistDetailState.getValue();
            String title;
            // Prefer the loaded detail's name, then the summary, then the selected target
            if (detail == null || (title = detail.name) == null) {
                if (selectedSummary != null) {
                    title = selectedSummary.name;
                } else {
                    LegacyPlaylistTarget target = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
                    if (target != null) {
                        title = target.title;
                    } else {
                        title = null;
                    }
                    // Example: no detail, no summary, and a target whose title is null give the
                    // empty string.
                    if (title == null) {
                        title = "";
                    }
                }
            }
            boolean songsKeysChanged = composer.changed((PlaylistDetail) playlistDetailState.getValue()) | composer.changed(songsById);
            Object detailSongsValue = composer.rememberedValue();
            // Recomputed when the detail or the id index changes. Order follows the detail's
            // songIds, and ids missing from songsById are dropped, for example those excluded by
            // showTopBar. Ids [x, y, z] with only x and z visible give [x, z]. A null detail gives
            // the shared empty list.
            if (songsKeysChanged || detailSongsValue == empty) {
                PlaylistDetail currentDetail = (PlaylistDetail) playlistDetailState.getValue();
                if (currentDetail != null) {
                    ArrayList songIds = currentDetail.songIds;
                    ArrayList resolvedSongs = new ArrayList<>();
                    detailSongsValue = resolvedSongs;
                    int size = songIds.size();
                    int index = 0;
                    while (index < size) {
                        Object songId = songIds.get(index);
                        index++;
                        MediaItem song = (MediaItem) songsById.get((String) songId);
                        if (song != null) {
                            resolvedSongs.add(song);
                        }
                    }
                } else {
                    detailSongsValue = null;
                }
                if (detailSongsValue == null) {
                    detailSongsValue = emptyList;
                }
                composer.updateRememberedValue(detailSongsValue);
            }
            List detailSongs = (List) detailSongsValue;
            PlaylistDetail latestDetail = (PlaylistDetail) playlistDetailState.getValue();
            // hasSongs is 1 when the loaded detail lists at least one id. Before the detail loads,
            // it is 1 when the summary's songCount is above 0. It counts raw ids, so a playlist
            // whose songs are all filtered out still counts. Example: detail null with songCount 5
            // gives 1; detail null with no summary gives 0.
            int hasSongs = latestDetail != null && !latestDetail.songIds.isEmpty()
                    || (PlaylistDetail) playlistDetailState.getValue() == null
                            && (selectedSummary != null ? selectedSummary.songCount : 0) > 0 ? 1 : 0;
            boolean canPlay;
            // Playing is offered only for a selected playlist that has songs, and only while
            // isPlaylistSquare is false.
            if ((LegacyPlaylistTarget) selectedPlaylistState.getValue() != null && !isPlaylistSquare && hasSongs != 0) {
                canPlay = true;
            } else {
                canPlay = false;
            }
            LegacyPlaylistTarget pickerTarget = (LegacyPlaylistTarget) songPickerTargetState.getValue();
            PlaylistDetail pickerDetail = (PlaylistDetail) playlistDetailState.getValue();
            boolean pickerKeysChanged = composer.changed(pickerTarget) | composer.changed(selectedId) | composer.changed(pickerDetail);
            Object existingIdsValue = composer.rememberedValue();
            // With no picker target, the target id is null and matches only when nothing is
            // selected; the detail is then null, so the result is still empty. A target for a
            // different playlist yields an empty set, because only the selected playlist's detail
            // is loaded.
            if (pickerKeysChanged || existingIdsValue == empty) {
                LegacyPlaylistTarget currentPickerTarget = (LegacyPlaylistTarget) songPickerTargetState.getValue();
                Set existingIds;
                // Songs already in the playlist the picker adds to
                if (Intrinsics.areEqual(currentPickerTarget != null ? currentPickerTarget.playlistId : null, selectedId)) {
                    PlaylistDetail currentDetail = (PlaylistDetail) playlistDetailState.getValue();
                    if (currentDetail != null) {
                        existingIds = CollectionsKt.toSet(currentDetail.songIds);
                    } else {
                        existingIds = null;
                    }
                    if (existingIds == null) {
                        existingIds = emptySet;
                    }
                } else {
                    existingIds = emptySet;
                }
                composer.updateRememberedValue(existingIds);
                existingIdsValue = existingIds;
            }
            Set existingSongIds = (Set) existingIdsValue;
            Object pendingDetailValue = composer.rememberedValue();
            if (pendingDetailValue == empty) {
                pendingDetailValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingDetailValue);
            }
            // Starts at null and is passed to both the data effect and the detail content.
            MutableState pendingDetailState = (MutableState) pendingDetailValue;
            boolean songPickerShown;
            // A visible flag without a target keeps the picker hidden, leaves its back handler
            // disabled and keeps the title shadow drawn.
            if ((Boolean) songPickerVisibleState.getValue() && (LegacyPlaylistTarget) songPickerTargetState.getValue() != null) {
                songPickerShown = true;
            } else {
                songPickerShown = false;
            }
            PlaylistDetail syncDetail = (PlaylistDetail) playlistDetailState.getValue();
            List syncSummaries = (List) playlistSummariesState.getValue();
            boolean syncKeysChanged = composer.changed(selectedId) | composer.changed(playlistDetailState)
                    | composer.changed(playlistSummariesState);
            Object syncEffect = composer.rememberedValue();
            // The effect restarts when the selected id, the detail value or the summary list
            // changes. The block receives State holders rather than values, so each run reads the
            // current values.
            if (syncKeysChanged || syncEffect == empty) {
                syncEffect = new PlaylistSyncEffect(selectedId, playlistDetailState, playlistSummariesState,
                        selectedPlaylistState, editModeState, songPickerVisibleState, songPickerTargetState,
                        songPickerSelectingState, editSelectedSongIdsState, songPickerSelectedIdsState, null);
                composer.updateRememberedValue(syncEffect);
            }
            EffectsKt.LaunchedEffect(selectedId, syncDetail, syncSummaries, (Function2) syncEffect, composer, 0);
            // The data effect restarts when any of these five values changes, including a new song
            // list instance or a flip of canPlay.
            Object[] detailKeys = {selectedId, (PlaylistDetail) playlistDetailState.getValue(), title, detailSongs, canPlay};
            boolean detailEffectChanged = composer.changed(selectedId) | composer.changed(playlistDetailState) | composer.changed(title)
                    | composer.changedInstance(detailSongs) | composer.changed(canPlay);
            Object detailEffect = composer.rememberedValue();
            if (detailEffectChanged || detailEffect == empty) {
                detailEffect = new PlaylistDataEffect(selectedId, title, detailSongs, canPlay, playlistDetailState,
                        pendingDetailState, null);
                composer.updateRememberedValue(detailEffect);
            }
            EffectsKt.LaunchedEffect(detailKeys, (Function2) detailEffect, composer, 0);
            Boolean pickerShownKey = songPickerShown;
            // allSongIdsBits equals 131072 only when allSongIds' slot reads changed. The picker
            // effect is rebuilt for a new callback or a new shown flag, and it restarts every time
            // songPickerShown flips.
            int allSongIdsBits = dirty & 0x70000;
            boolean pickerEffectChanged = allSongIdsBits == 131072 | composer.changed(songPickerShown);
            Object pickerEffect = composer.rememberedValue();
            if (pickerEffectChanged || pickerEffect == empty) {
                pickerEffect = new BooleanCallbackEffect(allSongIds, songPickerShown, null, 6);
                composer.updateRememberedValue(pickerEffect);
            }
            EffectsKt.LaunchedEffect(pickerShownKey, (Function2) pickerEffect, composer, 0);
            // Keyed on a constant, the selected target and the picker flag, so the effect restarts
            // when the selection changes or the picker flag flips. Its block is rebuilt when
            // onDelete's slot reads 1048576 or the slot filled from true reads 256.
            Boolean trueKey = Boolean.TRUE;
            LegacyPlaylistTarget currentSelected = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            Boolean pickerVisible = (Boolean) songPickerVisibleState.getValue();
            pickerVisible.getClass();
            int onDeleteBits = 0x380000 & dirty;
            int selectionEffectChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (onDeleteBits == 1048576 ? 1 : 0);
            Object selectionEffect = composer.rememberedValue();
            if (selectionEffectChanged != 0 || selectionEffect == empty) {
                selectionEffect = new TargetChangeEffect(onDelete, selectedPlaylistState, songPickerVisibleState, null, 2);
                composer.updateRememberedValue(selectionEffect);
            }
            Function2 selectionEffectBlock = (Function2) selectionEffect;
            // Shifting right by 6 moves onSelect's slot from bits 22 to 24 down to bits 16 to 18,
            // its place in the top bar's second flag int.
            int shiftedDirty = dirty >> 6;
            EffectsKt.LaunchedEffect(trueKey, currentSelected, pickerVisible, selectionEffectBlock, composer, 0);
            int disposeChanged = allSongIdsBits == 131072 ? 1 : 0;
            Object disposeCallback = composer.rememberedValue();
            if (disposeChanged != 0 || disposeCallback == empty) {
                disposeCallback = new DisposeCallback(allSongIds, 2);
                composer.updateRememberedValue(disposeCallback);
            }
            Function1 onDispose = (Function1) disposeCallback;
            // Keyed on Unit, so the effect starts once when the screen enters composition, and its
            // dispose step runs when the screen leaves. The callback is built from allSongIds.
            EffectsKt.DisposableEffect(Unit.INSTANCE, onDispose, composer, 6);
            Object pickerBack = composer.rememberedValue();
            if (pickerBack == empty) {
                pickerBack = new ResetPickerLambda(songPickerVisibleState, songPickerSelectedIdsState,
                        songPickerSelectingState, selectedPlaylistState, 2);
                composer.updateRememberedValue(pickerBack);
            }
            // While the picker is shown, back runs the reset lambda. That lambda receives the
            // picker visibility, picker selection, selecting flag and selectedPlaylistState.
            BackHandlerKt.BackHandler(songPickerShown, (Function0) pickerBack, composer, 48, 0);
            boolean editBackEnabled = !songPickerShown && (Boolean) editModeState.getValue();
            Object editBack = composer.rememberedValue();
            if (editBack == empty) {
                editBack = new StatePairLambda(editModeState, editSelectedSongIdsState, 14);
                composer.updateRememberedValue(editBack);
            }
            // Edit-mode back is enabled only while the picker is not shown.
            BackHandlerKt.BackHandler(editBackEnabled, (Function0) editBack, composer, 48, 0);
            boolean selectionBackEnabled = (LegacyPlaylistTarget) selectedPlaylistState.getValue() == null
                    && readFlag(selectionModeState);
            Object selectionBack = composer.rememberedValue();
            if (selectionBack == empty) {
                selectionBack = new StatePairLambda(selectionModeState, selectedIdsState, 15);
                composer.updateRememberedValue(selectionBack);
            }
            // Selection-mode back is enabled only while no playlist is selected.
            BackHandlerKt.BackHandler(selectionBackEnabled, (Function0) selectionBack, composer, 48, 0);
            // Root-level back is enabled only with no playlist selected, outside selection mode,
            // and with the picker hidden. If both onDismiss and onRename are present, the gesture
            // handler receives them. If only onRename is present, a plain back handler calls it.
            // With neither, nothing is installed. Each branch has its own replace group key, so
            // switching branches replaces the previous branch's slots.
            if (onDismiss != null && onRename != null) {
                composer.startReplaceGroup(-741629232);
                // dirty >> 24 & 0x70 moves onDismiss's slot from bits 28 to 30 into bits 4 to 6.
                // dirty >> 18 & 0x380 moves onRename's slot from bits 25 to 27 into bits 7 to 9.
                // These match their positions as second and third arguments.
                BackGestures.backGestureHandler((LegacyPlaylistTarget) selectedPlaylistState.getValue() == null
                        && !readFlag(selectionModeState) && !songPickerShown, onDismiss, onRename, composer,
                        dirty >> 24 & 0x70 | dirty >> 18 & 0x380);
                composer.endReplaceGroup();
            } else if (onRename != null) {
                composer.startReplaceGroup(-741388827);
                boolean rootBackEnabled = (LegacyPlaylistTarget) selectedPlaylistState.getValue() == null
                        && !readFlag(selectionModeState) && !songPickerShown;
                // The callback is rebuilt only when onRename's slot reads changed, which is
                // 67108864.
                int onRenameChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
                Object rootBack = composer.rememberedValue();
                if (onRenameChanged != 0 || rootBack == empty) {
                    rootBack = new CallbackLambda(4, onRename);
                    composer.updateRememberedValue(rootBack);
                }
                BackHandlerKt.BackHandler(rootBackEnabled, (Function0) rootBack, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-741261014);
                composer.endReplaceGroup();
            }
            // Detail-level back is enabled only while a playlist is selected and neither the
            // picker nor edit mode is active. It is driven by sliderState, whose value and enabled
            // flag also feed the top bar and the page stack below.
            boolean detailBackEnabled = !songPickerShown && !(Boolean) editModeState.getValue()
                    && (LegacyPlaylistTarget) selectedPlaylistState.getValue() != null;
            Object detailBack = composer.rememberedValue();
            if (detailBack == empty) {
                detailBack = new StateLambda(selectedPlaylistState, 5);
                composer.updateRememberedValue(detailBack);
            }
            BackGestures.backGestureHandler(detailBackEnabled, sliderState, (Function0) detailBack, composer, 384);
            // The top padding of the status bar insets; the title shadow's offset is built from
            // it.
            float statusBarHeight = ComposeScreenBridges.paddingTop(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0), composer, 0));
            // The shadow's top edge is the status bar height plus the title bar height, both in
            // the units returned by dimensionResource (dp).
            float titleBarBottom = PrimitiveResources_androidKt.dimensionResource(R.dimen.title_bar_height, composer, 0) + statusBarHeight;
            float shadowHeight = PrimitiveResources_androidKt.dimensionResource(R.dimen.title_bar_shadow_height, composer, 0);
            // fillMaxSize is reused for the root, the column and the picker layer. The caller's
            // slider modifier comes before it in the root chain.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rootModifier = slider.then(fillMaxSize);
            Modifier backgroundModifier = ComposeValueBridges.backgroundColor(Palette.background, rootModifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On the first composition (inserting), a new layout node is created; on later ones
            // the existing node is reused. Measure policy, composition locals, key hash and
            // modifier are then applied. Each startReusableNode matches an endNode further down,
            // closing the content box, the column and then the root box. As a result, the shadow
            // and picker are root-box children above the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeScreenBridges.updaterSet(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeScreenBridges.updaterSet(composer, rootLocals, setLocals);
            ComposeScreenBridges.setCompositeKeyHash(composer, rootKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeScreenBridges.updaterSet(composer, rootMaterialized, setModifier);
            // The column stacks the top bar above the content box, both aligned to the top start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeScreenBridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeScreenBridges.updaterSet(composer, columnLocals, setLocals);
            ComposeScreenBridges.setCompositeKeyHash(composer, columnKeyHash);
            ComposeScreenBridges.updaterSet(composer, columnMaterialized, setModifier);
            LegacyPlaylistTarget topBarTarget = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            boolean selectionMode = readFlag(selectionModeState);
            // The top bar's count is the size of the list selection set, not of the edit set.
            int selectedCount = ((Set) selectedIdsState.getValue()).size();
            boolean editMode = (Boolean) editModeState.getValue();
            Float topBarProgress = sliderState.getValue();
            boolean topBarInProgress = sliderState.isEnabled();
            boolean sliderChanged = composer.changedInstance(sliderState);
            Object topBarReset = composer.rememberedValue();
            if (sliderChanged || topBarReset == empty) {
                // A function reference to sliderState's reset, remembered per slider instance. The
                // page stack gets its own reference, built the same way.
                topBarReset = new ResetFunction(0, sliderState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 16);
                composer.updateRememberedValue(topBarReset);
            }
            Function0 onTopBarReset = (Function0) (FunctionReferenceImpl) topBarReset;
            // The holders captured by these lambdas keep their identity, so each lambda is created
            // once and reused on every recomposition.
            Object enterSelection = composer.rememberedValue();
            if (enterSelection == empty) {
                enterSelection = new StatePairLambda(selectionModeState, selectedIdsState, 16);
                composer.updateRememberedValue(enterSelection);
            }
            Function0 onEnterSelection = (Function0) enterSelection;
            Object exitSelection = composer.rememberedValue();
            if (exitSelection == empty) {
                exitSelection = new StatePairLambda(selectionModeState, selectedIdsState, 17);
                composer.updateRememberedValue(exitSelection);
            }
            Function0 onExitSelection = (Function0) exitSelection;
            Object showActions = composer.rememberedValue();
            if (showActions == empty) {
                showActions = new StatePairLambda(selectedIdsState, actionDialogState, 18);
                composer.updateRememberedValue(showActions);
            }
            Function0 onShowActions = (Function0) showActions;
            Object navigateBack = composer.rememberedValue();
            if (navigateBack == empty) {
                // Top-bar back navigation receives the selection state, the edit states and all
                // picker states.
                navigateBack = new BackNavigationLambda(selectedPlaylistState, editModeState, songPickerVisibleState,
                        songPickerTargetState, songPickerSelectingState, editSelectedSongIdsState,
                        songPickerSelectedIdsState);
                composer.updateRememberedValue(navigateBack);
            }
            Function0 onNavigateBack = (Function0) navigateBack;
            Object startEdit = composer.rememberedValue();
            if (startEdit == empty) {
                startEdit = new StatePairLambda(editModeState, editSelectedSongIdsState, 19);
                composer.updateRememberedValue(startEdit);
            }
            Function0 onStartEdit = (Function0) startEdit;
            Object finishEdit = composer.rememberedValue();
            if (finishEdit == empty) {
                finishEdit = new StatePairLambda(editModeState, editSelectedSongIdsState, 20);
                composer.updateRememberedValue(finishEdit);
            }
            Function0 onFinishEdit = (Function0) finishEdit;
            Modifier baseModifier = Modifier.Companion;
            // For the second flag int, dirty >> 21 & 0x70 moves onRename's slot (bits 25 to 27)
            // into bits 4 to 6, its slot as the twelfth argument. shiftedDirty & 0x70000 puts
            // onSelect, the sixteenth argument, into bits 16 to 18. The other bits are fixed.
            PlaylistScreenBridges.playlistTopBar(topBarTarget, title, selectionMode, selectedCount, editMode, topBarProgress,
                    topBarInProgress, onTopBarReset, onEnterSelection, onExitSelection, onShowActions, onRename,
                    onNavigateBack, onStartEdit, onFinishEdit, onSelect, baseModifier, composer, 905969664,
                    dirty >> 21 & 0x70 | 0x186d86 | shiftedDirty & 0x70000);
            // Weight 1 with fill makes the content box take all the column height left after the
            // top bar.
            Modifier contentModifier = baseModifier.then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeScreenBridges.updaterSet(composer, contentPolicy, setMeasurePolicy);
            ComposeScreenBridges.updaterSet(composer, contentLocals, setLocals);
            ComposeScreenBridges.setCompositeKeyHash(composer, contentKeyHash);
            ComposeScreenBridges.updaterSet(composer, contentMaterialized, setModifier);
            LegacyPlaylistTarget transitionTarget = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            Float transitionProgress = sliderState.getValue();
            boolean transitionInProgress = sliderState.isEnabled();
            boolean transitionSliderChanged = composer.changedInstance(sliderState);
            Object transitionReset = composer.rememberedValue();
            if (transitionSliderChanged || transitionReset == empty) {
                transitionReset = new ResetFunction(0, sliderState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 17);
                composer.updateRememberedValue(transitionReset);
            }
            // The list page is passed as a two-argument composable and the detail page as a
            // three-argument one. Each is remembered with a fixed key, so its identity holds
            // across recompositions while the values it captures are updated.
            PlaylistScreenBridges.pageStack(transitionTarget, fillMaxSize, "legacy playlist transition",
                    transitionProgress, transitionInProgress, (Function0) (FunctionReferenceImpl) transitionReset,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2032816874, true, new ListContentLambda(coroutineScope, repository, onDelete,
                            playlistSummariesState, selectionModeState, selectedIdsState, nameDialogState,
                            selectedPlaylistState), composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1859539281, true,
                            new PlaylistDetailContent(title, detailSongs, canPlay, songPickerShown, keyboardController,
                                    onDelete, coroutineScope, repository, onPlay, selectedPlaylistState,
                                    playlistDetailState, pendingDetailState, editModeState, editSelectedSongIdsState,
                                    actionDialogState, songPickerTargetState, songPickerSelectingState,
                                    songPickerVisibleState, songPickerSelectedIdsState), composer, 54),
                    composer, 0);
            // Closes the content box, then the column.
            composer.endNode();
            composer.endNode();
            // Only while the picker is hidden is the shadow drawn, at z-index 1 over the column.
            // It is pushed down by titleBarBottom and sized by shadowHeight.
            if (!songPickerShown) {
                composer.startReplaceGroup(100169228);
                // Title bar shadow below the status bar and title bar
                Alignment topCenter = Alignment.Companion.getTopCenter();
                MusicUtils.titleShadow(ZIndexModifierKt.zIndex(ComposeScreenBridges.height(ComposeScreenBridges.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, topCenter), 0.0F, titleBarBottom, 0.0F, 0.0F)
                        .then(baseModifier), shadowHeight), 1.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(100469060);
                composer.endReplaceGroup();
            }
            // Z-index 2 places the picker above the shadow and the column. Both directions use a
            // 300 ms tween with no delay and the shared easing, and each offset function is
            // remembered once.
            Modifier pickerModifier = ZIndexModifierKt.zIndex(fillMaxSize, 2.0F);
            Easing easing = PlaylistScreenKt.animationSpec;
            FiniteAnimationSpec enterSpec = AnimationSpecKt.tween(300, 0, easing);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = PlaylistScreenBridges.pickerSlideOffset();
                composer.updateRememberedValue(enterOffset);
            }
            EnterTransition enterTransition = EnterExitTransitionKt.slideIn(enterSpec, (Function1) enterOffset);
            FiniteAnimationSpec exitSpec = AnimationSpecKt.tween(300, 0, easing);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = PlaylistScreenBridges.pickerSlideOffset();
                composer.updateRememberedValue(exitOffset);
            }
            // AnimatedVisibility keeps the picker composed while its exit slide runs after
            // songPickerShown turns false.
            AnimatedVisibilityKt.AnimatedVisibility(songPickerShown, pickerModifier, enterTransition, EnterExitTransitionKt.slideOut(exitSpec, (Function1) exitOffset), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1435347702, true,
                            new ScreenContentRenderer(songPickerTargetState, coroutineScope, repository, visibleSongs,
                                    isPlaylistSquare, songPickerShown, existingSongIds, songPickerSelectedIdsState,
                                    songPickerVisibleState, songPickerSelectingState, selectedPlaylistState), composer, 54),
                    composer, 200112, 16);
            // Closes the root box. The two dialogs are composed after it, outside the screen's
            // layout tree.
            composer.endNode();
            Object nameDialog = nameDialogState.getValue();
            Object dismissNameDialog = composer.rememberedValue();
            if (dismissNameDialog == empty) {
                dismissNameDialog = new StateLambda(nameDialogState, 7);
                composer.updateRememberedValue(dismissNameDialog);
            }
            Function0 onDismissNameDialog = (Function0) dismissNameDialog;
            // The name action is rebuilt when the scope, manager, visible songs, context or
            // onDelete changes, or when isPlaylistSquare's slot reads 32.
            boolean nameActionChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(repository) | composer.changedInstance(visibleSongs)
                    | (dirty & 0x70) == 32 | onDeleteBits == 1048576 | composer.changedInstance(context);
            Object nameActionValue = composer.rememberedValue();
            Object nameAction;
            if (!nameActionChanged && nameActionValue != empty) {
                nameAction = nameActionValue;
            } else {
                nameAction = new PlaylistNameAction(coroutineScope, repository, visibleSongs, isPlaylistSquare, onDelete,
                        context, nameDialogState, selectedPlaylistState, editModeState, editSelectedSongIdsState,
                        songPickerTargetState, songPickerSelectingState, songPickerVisibleState,
                        songPickerSelectedIdsState);
                composer.updateRememberedValue(nameAction);
            }
            PlaylistScreenBridges.nameDialog(nameDialog, onDismissNameDialog, (Function2) nameAction, composer, 48);
            ActionDialogState actionDialog = (ActionDialogState) actionDialogState.getValue();
            Object dismissActionDialog = composer.rememberedValue();
            if (dismissActionDialog == empty) {
                dismissActionDialog = new StateLambda(actionDialogState, 8);
                composer.updateRememberedValue(dismissActionDialog);
            }
            Function0 onDismissActionDialog = (Function0) dismissActionDialog;
            // Apart from the scope and manager, the menu action captures only State holders, so a
            // change to either of those two is what rebuilds it.
            boolean menuActionChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(repository);
            Object menuAction = composer.rememberedValue();
            if (menuActionChanged || menuAction == empty) {
                menuAction = new PlaylistMenuAction(coroutineScope, repository, selectedIdsState, selectionModeState,
                        selectedPlaylistState, editModeState, songPickerVisibleState, editSelectedSongIdsState,
                        actionDialogState);
                composer.updateRememberedValue(menuAction);
            }
            PlaylistScreenBridges.actionDialog(actionDialog, onDismissActionDialog, (Function1) menuAction, composer, 48);
        } else {
            // Nothing relevant changed, so the group's previous output and remembered values are
            // kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when the body read observable state. The restart lambda
        // re-invokes this function with the same arguments and flags, so only this screen
        // recomposes.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowPlaylistListRestart(playlists, isPlaylistSquare, showTopBar, onPlay, allSongIds,
                    onDelete, onSelect, onRename, onDismiss, slider, modifier));
        }
    }

    /**
     * Order matters here: the selecting flag is read before it is reset, so the target is cleared
     * only when that flag was set. Example: with selecting true, the result is visible false,
     * empty ids, a null target and selecting false. With selecting false, the target stays as it
     * was.
     */
    public static final void closeSongPicker(MutableState visibleState, MutableState selectedIdsState, MutableState selectingState,
            MutableState targetState) {
        Boolean hidden = Boolean.FALSE;
        visibleState.setValue(hidden);
        selectedIdsState.setValue(EmptySet.INSTANCE);
        if ((Boolean) selectingState.getValue()) {
            targetState.setValue(null);
        }
        selectingState.setValue(hidden);
    }

    /**
     * Boxes the value so the state keeps holding a Boolean, which readFlag then unboxes.
     */
    public static final void setFlag(MutableState $this$setFlag, boolean value) {
        $this$setFlag.setValue(Boolean.valueOf(value));
    }

    /**
     * Unboxing throws NullPointerException if the state holds null, so this helper suits only
     * states created with a Boolean, such as selectionModeState.
     */
    public static final boolean readFlag(MutableState $this$readFlag) {
        return (Boolean) $this$readFlag.getValue();
    }
}
