package unnamed;

import android.content.Context;
import android.graphics.Color;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class PlaylistScreenKt {

    public static final EaseCurve animationSpec;
    public static final int colorDark;
    public static final int colorLight;

    static {
        animationSpec = new EaseCurve(7);
        colorDark = Color.rgb(53, 53, 57);
        colorLight = Color.rgb(164, 167, 172);
        Color.rgb(188, 188, 188);
    }

    public static final void showPlaylistList(List playlists, boolean isPlaylistSquare, Set showTopBar, jq0 onPlay,
            jq0 allSongIds, hq0 onDelete, hq0 onSelect, hq0 onRename, SliderValueState onDismiss, j42 slider,
            rr0 composer, int modifier) {
        // These getClass calls throw NullPointerException on a null argument before any work is
        // done. onRename and onDismiss are left unchecked because they may be null (see the branch
        // on them below).
        playlists.getClass();
        showTopBar.getClass();
        onPlay.getClass();
        allSongIds.getClass();
        onDelete.getClass();
        onSelect.getClass();
        composer.b0(-775803624);
        int dirty;
        if ((modifier & 6) == 0) {
            // Bit 8 of the incoming modifier picks which of the two comparisons decides the flag
            // for playlists. The same scheme applies to showTopBar (0x1000) and onDismiss
            // (0x40000000).
            dirty = (((modifier & 8) == 0 ? composer.f(playlists) : composer.h(playlists)) ? 4 : 2) | modifier;
        } else {
            dirty = modifier;
        }
        if ((modifier & 0x30) == 0) {
            dirty |= composer.g(isPlaylistSquare) ? 32 : 16;
        }
        if ((modifier & 0x180) == 0) {
            // This slot is filled from the constant true, not from a parameter. So showTopBar sits
            // in slot 3 (0xc00), and every later mask in this method is offset by that extra slot.
            // Dropping this line would shift all of them.
            dirty |= composer.g(true) ? 256 : 128;
        }
        if ((modifier & 0xc00) == 0) {
            dirty |= ((modifier & 0x1000) == 0 ? composer.f(showTopBar) : composer.h(showTopBar)) ? 2048 : 1024;
        }
        if ((modifier & 0x6000) == 0) {
            dirty |= composer.h(onPlay) ? 16384 : 8192;
        }
        if ((modifier & 0x30000) == 0) {
            dirty |= composer.h(allSongIds) ? 131072 : 65536;
        }
        if ((modifier & 0x180000) == 0) {
            dirty |= composer.h(onDelete) ? 1048576 : 524288;
        }
        if ((modifier & 0xc00000) == 0) {
            dirty |= composer.h(onSelect) ? 8388608 : 4194304;
        }
        if ((modifier & 0x6000000) == 0) {
            dirty |= composer.h(onRename) ? 67108864 : 33554432;
        }
        if ((modifier & 0x30000000) == 0) {
            dirty |= ((modifier & 0x40000000) == 0 ? composer.f(onDismiss) : composer.h(onDismiss)) ? 536870912
                    : 268435456;
        }
        int dirty1 = composer.f(slider) ? 4 : 2;
        // Each parameter owns a 3-bit slot in dirty, at bits 3i+1 to 3i+3. A value of 4 in a slot
        // flags a change and 2 flags no change. 0x12492492 (306783378) has the low bit of all ten
        // slots set and bit 0 clear. The body is skipped only when that pattern matches exactly
        // and slider's slot in dirty1 also reads 2.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            Context context = (Context) composer.j(b7.b);
            vt1 keyboardController = (vt1) composer.j(zk2.a);
            Object coroutineScopeValue = composer.P();
            el empty = hw.a;
            if (coroutineScopeValue == empty) {
                coroutineScopeValue = js.J(composer);
                composer.k0(coroutineScopeValue);
            }
            s00 coroutineScope = (s00) coroutineScopeValue;
            // The repository is looked up again whenever the application context differs from the
            // one it was obtained for.
            boolean contextChanged = composer.f(context.getApplicationContext());
            Object repositoryValue = composer.P();
            if (contextChanged || repositoryValue == empty) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                repositoryValue = PlaylistRepository.Companion.getInstance(applicationContext);
                composer.k0(repositoryValue);
            }
            PlaylistRepository repository = (PlaylistRepository) repositoryValue;
            MappedFlow playlistsFlow = repository.playlists;
            kf0 emptyList = kf0.i;
            f82 playlistSummariesState = j92.l(playlistsFlow, emptyList, composer, 48);
            // playlists counts as changed when its slot reads 4. If bit 8 is set, a fresh f check
            // on playlists also counts. filterChanged then ORs in the same test for showTopBar.
            int playlistsChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.f(playlists)) ? 0 : 1;
            int filterChanged = ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.f(showTopBar)) ? 0 : 1)
                    | playlistsChanged;
            Object visibleSongsValue = composer.P();
            // The filtered list is rebuilt only when playlists or the exclusion set changed, or
            // when nothing is stored yet. Otherwise the stored list is reused as is.
            if (filterChanged != 0 || visibleSongsValue == empty) {
                // Songs whose ids are not in the excluded set
                ArrayList filtered = new ArrayList<>();
                visibleSongsValue = filtered;
                for (Object song : playlists) {
                    // Songs whose id is in showTopBar are dropped, and the remaining songs keep
                    // their input order.
                    if (!showTopBar.contains(((Song) song).id)) {
                        filtered.add(song);
                    }
                }
                composer.k0(visibleSongsValue);
            }
            List visibleSongs = (List) visibleSongsValue;
            boolean visibleSongsChanged = composer.f(visibleSongs);
            Object songsByIdValue = composer.P();
            if (visibleSongsChanged || songsByIdValue == empty) {
                int capacity = us1.v0(js.H(visibleSongs));
                // The map never starts below 16 buckets, even for an empty or tiny song list.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap songsByIdMap = new LinkedHashMap<>(initialCapacity);
                songsByIdValue = songsByIdMap;
                for (Object song : visibleSongs) {
                    // If two songs share an id, the later one replaces the value but the key keeps
                    // its first insertion position.
                    songsByIdMap.put(((Song) song).id, song);
                }
                composer.k0(songsByIdValue);
            }
            Map songsById = (Map) songsByIdValue;
            // The holders below are built only while their stored slot still equals empty. None is
            // keyed, so changing a parameter does not reset selection, edit, picker or dialog
            // state.
            Object selectedPlaylistValue = composer.P();
            if (selectedPlaylistValue == empty) {
                selectedPlaylistValue = j92.v(null);
                composer.k0(selectedPlaylistValue);
            }
            f82 selectedPlaylistState = (f82) selectedPlaylistValue;
            Object selectionModeValue = composer.P();
            if (selectionModeValue == empty) {
                selectionModeValue = j92.v(Boolean.FALSE);
                composer.k0(selectionModeValue);
            }
            f82 selectionModeState = (f82) selectionModeValue;
            Object selectedIdsValue = composer.P();
            of0 emptySet = of0.i;
            if (selectedIdsValue == empty) {
                selectedIdsValue = j92.v(emptySet);
                composer.k0(selectedIdsValue);
            }
            f82 selectedIdsState = (f82) selectedIdsValue;
            Object editModeValue = composer.P();
            if (editModeValue == empty) {
                editModeValue = j92.v(Boolean.FALSE);
                composer.k0(editModeValue);
            }
            f82 editModeState = (f82) editModeValue;
            Object editSelectedSongIdsValue = composer.P();
            if (editSelectedSongIdsValue == empty) {
                editSelectedSongIdsValue = j92.v(emptySet);
                composer.k0(editSelectedSongIdsValue);
            }
            f82 editSelectedSongIdsState = (f82) editSelectedSongIdsValue;
            Object songPickerVisibleValue = composer.P();
            if (songPickerVisibleValue == empty) {
                songPickerVisibleValue = j92.v(Boolean.FALSE);
                composer.k0(songPickerVisibleValue);
            }
            f82 songPickerVisibleState = (f82) songPickerVisibleValue;
            Object songPickerTargetValue = composer.P();
            if (songPickerTargetValue == empty) {
                songPickerTargetValue = j92.v(null);
                composer.k0(songPickerTargetValue);
            }
            f82 songPickerTargetState = (f82) songPickerTargetValue;
            Object songPickerSelectingValue = composer.P();
            if (songPickerSelectingValue == empty) {
                songPickerSelectingValue = j92.v(Boolean.FALSE);
                composer.k0(songPickerSelectingValue);
            }
            f82 songPickerSelectingState = (f82) songPickerSelectingValue;
            Object songPickerSelectedIdsValue = composer.P();
            if (songPickerSelectedIdsValue == empty) {
                songPickerSelectedIdsValue = j92.v(emptySet);
                composer.k0(songPickerSelectedIdsValue);
            }
            f82 songPickerSelectedIdsState = (f82) songPickerSelectedIdsValue;
            Object nameDialogValue = composer.P();
            if (nameDialogValue == empty) {
                nameDialogValue = j92.v(null);
                composer.k0(nameDialogValue);
            }
            f82 nameDialogState = (f82) nameDialogValue;
            Object actionDialogValue = composer.P();
            if (actionDialogValue == empty) {
                actionDialogValue = j92.v(null);
                composer.k0(actionDialogValue);
            }
            f82 actionDialogState = (f82) actionDialogValue;
            SliderValueState sliderState = PlaylistLayout.rememberSliderValueState(composer);
            LegacyPlaylistTarget selectedPlaylist = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            String selectedId;
            if (selectedPlaylist != null) {
                selectedId = selectedPlaylist.id;
            } else {
                selectedId = null;
            }
            boolean detailKeysChanged = composer.f(selectedId) | composer.f(repository);
            Object detailFlowValue = composer.P();
            // The detail source is keyed on the selected id and the repository. Selecting another
            // playlist builds a new query, and clearing the selection swaps in the non-query flow.
            if (detailKeysChanged || detailFlowValue == empty) {
                if (selectedId != null) {
                    PlaylistDao dao = repository.dao;
                    dao.getClass();
                    tm0 query = e21.s(dao.database, true, new String[]{"user_playlist_entries", "user_playlists"},
                            new PlaylistQueryCallable(13, selectedId, dao));
                    detailFlowValue = new MappedFlow(query, 2);
                } else {
                    detailFlowValue = new u20(1, null);
                }
                composer.k0(detailFlowValue);
            }
            f82 playlistDetailState = j92.l((ol0) detailFlowValue, null, composer, 48);
            // The summary lookup runs again when either the summary list or the selection changes.
            // With nothing selected it is always null.
            boolean summaryKeysChanged = composer.f((List) playlistSummariesState.getValue()) | composer.f(selectedId);
            Object summaryValue = composer.P();
            if (summaryKeysChanged || summaryValue == empty) {
                PlaylistSummary found;
                if (selectedId != null) {
                    Iterator iterator = ((List) playlistSummariesState.getValue()).iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!f21.j(((PlaylistSummary) candidate).id, selectedId)) {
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
                composer.k0(found);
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
                        title = target.name;
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                }
            }
            // Resolution must rerun when songsById changes as well as when the detail does. A song
            // that was filtered out or not yet known would otherwise stay missing.
            boolean songsKeysChanged = composer.f((PlaylistDetail) playlistDetailState.getValue()) | composer.f(songsById);
            Object detailSongsValue = composer.P();
            if (songsKeysChanged || detailSongsValue == empty) {
                PlaylistDetail currentDetail = (PlaylistDetail) playlistDetailState.getValue();
                if (currentDetail != null) {
                    ArrayList songIds = currentDetail.songIds;
                    ArrayList resolvedSongs = new ArrayList<>();
                    detailSongsValue = resolvedSongs;
                    int size = songIds.size();
                    int index = 0;
                    // Ids are resolved in the playlist's own order. Ids with no visible song are
                    // skipped, and repeated ids yield repeated entries.
                    while (index < size) {
                        Object songId = songIds.get(index);
                        index++;
                        Song song = (Song) songsById.get((String) songId);
                        if (song != null) {
                            resolvedSongs.add(song);
                        }
                    }
                } else {
                    detailSongsValue = null;
                }
                // Without a loaded detail, the same emptyList instance is stored rather than null.
                if (detailSongsValue == null) {
                    detailSongsValue = emptyList;
                }
                composer.k0(detailSongsValue);
            }
            List detailSongs = (List) detailSongsValue;
            PlaylistDetail latestDetail = (PlaylistDetail) playlistDetailState.getValue();
            // While the detail is loading (null), the summary's songCount decides. Once the detail
            // exists, only its songIds count, even if empty.
            int hasSongs = latestDetail != null && !latestDetail.songIds.isEmpty()
                    || (PlaylistDetail) playlistDetailState.getValue() == null
                            && (selectedSummary != null ? selectedSummary.songCount : 0) > 0 ? 1 : 0;
            boolean canPlay;
            // Play is offered only inside an opened playlist, never in the playlist-square layout.
            if ((LegacyPlaylistTarget) selectedPlaylistState.getValue() != null && !isPlaylistSquare && hasSongs != 0) {
                canPlay = true;
            } else {
                canPlay = false;
            }
            LegacyPlaylistTarget pickerTarget = (LegacyPlaylistTarget) songPickerTargetState.getValue();
            PlaylistDetail pickerDetail = (PlaylistDetail) playlistDetailState.getValue();
            boolean pickerKeysChanged = composer.f(pickerTarget) | composer.f(selectedId) | composer.f(pickerDetail);
            Object existingIdsValue = composer.P();
            if (pickerKeysChanged || existingIdsValue == empty) {
                LegacyPlaylistTarget currentPickerTarget = (LegacyPlaylistTarget) songPickerTargetState.getValue();
                Set existingIds;
                // Songs already in the playlist the picker adds to
                if (f21.j(currentPickerTarget != null ? currentPickerTarget.id : null, selectedId)) {
                    PlaylistDetail currentDetail = (PlaylistDetail) playlistDetailState.getValue();
                    if (currentDetail != null) {
                        existingIds = is.T0(currentDetail.songIds);
                    } else {
                        existingIds = null;
                    }
                    if (existingIds == null) {
                        existingIds = emptySet;
                    }
                } else {
                    existingIds = emptySet;
                }
                composer.k0(existingIds);
                existingIdsValue = existingIds;
            }
            Set existingSongIds = (Set) existingIdsValue;
            Object pendingDetailValue = composer.P();
            if (pendingDetailValue == empty) {
                pendingDetailValue = j92.v(null);
                composer.k0(pendingDetailValue);
            }
            f82 pendingDetailState = (f82) pendingDetailValue;
            boolean songPickerShown;
            // The picker counts as shown only with both the visible flag and a target. A visible
            // flag with a null target hides it.
            if ((Boolean) songPickerVisibleState.getValue() && (LegacyPlaylistTarget) songPickerTargetState.getValue() != null) {
                songPickerShown = true;
            } else {
                songPickerShown = false;
            }
            PlaylistDetail syncDetail = (PlaylistDetail) playlistDetailState.getValue();
            List syncSummaries = (List) playlistSummariesState.getValue();
            boolean syncKeysChanged = composer.f(selectedId) | composer.f(playlistDetailState)
                    | composer.f(playlistSummariesState);
            Object syncEffect = composer.P();
            if (syncKeysChanged || syncEffect == empty) {
                syncEffect = new PlaylistSyncEffect(selectedId, playlistDetailState, playlistSummariesState,
                        selectedPlaylistState, editModeState, songPickerVisibleState, songPickerTargetState,
                        songPickerSelectingState, editSelectedSongIdsState, songPickerSelectedIdsState, null);
                composer.k0(syncEffect);
            }
            // This effect is keyed on the selection, the current detail value and the current
            // summary list. A new emission from either source therefore restarts it.
            js.k(selectedId, syncDetail, syncSummaries, (xq0) syncEffect, composer);
            Object[] detailKeys = {selectedId, (PlaylistDetail) playlistDetailState.getValue(), title, detailSongs, canPlay};
            boolean detailEffectChanged = composer.f(selectedId) | composer.f(playlistDetailState) | composer.f(title)
                    | composer.h(detailSongs) | composer.g(canPlay);
            Object detailEffect = composer.P();
            if (detailEffectChanged || detailEffect == empty) {
                detailEffect = new PlaylistDataEffect(selectedId, title, detailSongs, canPlay, playlistDetailState,
                        pendingDetailState, null);
                composer.k0(detailEffect);
            }
            js.l(detailKeys, (xq0) detailEffect, composer);
            Boolean pickerShownKey = songPickerShown;
            // 0x70000 isolates slot 5 (allSongIds), and 131072 (0x20000) is the value 4 in that
            // slot, meaning allSongIds changed. Both the picker effect and the dispose callback
            // are rebuilt on that condition.
            int allSongIdsBits = dirty & 0x70000;
            boolean pickerEffectChanged = allSongIdsBits == 131072 | composer.g(songPickerShown);
            Object pickerEffect = composer.P();
            if (pickerEffectChanged || pickerEffect == empty) {
                pickerEffect = new BooleanCallbackEffect(allSongIds, songPickerShown, null, 6);
                composer.k0(pickerEffect);
            }
            js.i((xq0) pickerEffect, composer, pickerShownKey);
            Boolean trueKey = Boolean.TRUE;
            LegacyPlaylistTarget currentSelected = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            Boolean pickerVisible = (Boolean) songPickerVisibleState.getValue();
            pickerVisible.getClass();
            int onDeleteBits = 0x380000 & dirty;
            // 0x380 with 256 tests the constant-true slot, and 0x380000 with 1048576 tests
            // onDelete's slot. Only those keys force a new TargetChangeEffect.
            int selectionEffectChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (onDeleteBits == 1048576 ? 1 : 0);
            Object selectionEffect = composer.P();
            if (selectionEffectChanged != 0 || selectionEffect == empty) {
                selectionEffect = new TargetChangeEffect(onDelete, selectedPlaylistState, songPickerVisibleState, null, 2);
                composer.k0(selectionEffect);
            }
            xq0 selectionEffectBlock = (xq0) selectionEffect;
            int shiftedDirty = dirty >> 6;
            js.k(trueKey, currentSelected, pickerVisible, selectionEffectBlock, composer);
            int disposeChanged = allSongIdsBits == 131072 ? 1 : 0;
            Object disposeCallback = composer.P();
            if (disposeChanged != 0 || disposeCallback == empty) {
                disposeCallback = new DisposeCallback(allSongIds, 2);
                composer.k0(disposeCallback);
            }
            jq0 onDispose = (jq0) disposeCallback;
            js.e(iq3.a, onDispose, composer);
            Object pickerBack = composer.P();
            if (pickerBack == empty) {
                pickerBack = new ResetPickerLambda(songPickerVisibleState, songPickerSelectedIdsState,
                        songPickerSelectingState, selectedPlaylistState, 2);
                composer.k0(pickerBack);
            }
            // Back handlers are enabled in a fixed priority: picker, then edit mode (only with the
            // picker closed), then selection mode (only with no playlist open), then root, then
            // detail. Their conditions exclude each other, so one back press reaches one handler.
            js.c(songPickerShown, (hq0) pickerBack, composer, 48, 0);
            boolean editBackEnabled = !songPickerShown && (Boolean) editModeState.getValue();
            Object editBack = composer.P();
            if (editBack == empty) {
                editBack = new StatePairLambda(editModeState, editSelectedSongIdsState, 14);
                composer.k0(editBack);
            }
            js.c(editBackEnabled, (hq0) editBack, composer, 48, 0);
            boolean selectionBackEnabled = (LegacyPlaylistTarget) selectedPlaylistState.getValue() == null
                    && readFlag(selectionModeState);
            Object selectionBack = composer.P();
            if (selectionBack == empty) {
                selectionBack = new StatePairLambda(selectionModeState, selectedIdsState, 15);
                composer.k0(selectionBack);
            }
            js.c(selectionBackEnabled, (hq0) selectionBack, composer, 48, 0);
            // Each branch brackets its body with a0 and p(false) under its own key number. Keep
            // the pairs balanced when changing a branch.
            if (onDismiss != null && onRename != null) {
                composer.a0(-741629232);
                PlaylistLayout.slideBackHandler((LegacyPlaylistTarget) selectedPlaylistState.getValue() == null
                        && !readFlag(selectionModeState) && !songPickerShown, onDismiss, onRename, composer,
                        dirty >> 24 & 0x70 | dirty >> 18 & 0x380);
                composer.p(false);
            } else if (onRename != null) {
                composer.a0(-741388827);
                boolean rootBackEnabled = (LegacyPlaylistTarget) selectedPlaylistState.getValue() == null
                        && !readFlag(selectionModeState) && !songPickerShown;
                // 0xe000000 covers onRename's slot, and 67108864 (0x4000000) is the changed value
                // there. The root back lambda is rebuilt only when onRename changes.
                int onRenameChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
                Object rootBack = composer.P();
                if (onRenameChanged != 0 || rootBack == empty) {
                    rootBack = new CallbackLambda(4, onRename);
                    composer.k0(rootBack);
                }
                js.c(rootBackEnabled, (hq0) rootBack, composer, 0, 0);
                composer.p(false);
            } else {
                composer.a0(-741261014);
                composer.p(false);
            }
            // Closing the open playlist by back is blocked while the picker or edit mode is
            // active, because those handlers must consume back first.
            boolean detailBackEnabled = !songPickerShown && !(Boolean) editModeState.getValue()
                    && (LegacyPlaylistTarget) selectedPlaylistState.getValue() != null;
            Object detailBack = composer.P();
            if (detailBack == empty) {
                detailBack = new StateLambda(selectedPlaylistState, 5);
                composer.k0(detailBack);
            }
            PlaylistLayout.slideBackHandler(detailBackEnabled, sliderState, (hq0) detailBack, composer, 384);
            WeakHashMap insetsViews = ow3.w;
            float statusBarHeight = e21.n(ks3.f(composer).f, composer).d();
            // The shadow's top edge is the status bar height plus the title bar height, both in
            // the units returned by j92.s.
            float titleBarBottom = j92.s(R.dimen.title_bar_height, composer) + statusBarHeight;
            float shadowHeight = j92.s(R.dimen.title_bar_shadow_height, composer);
            mk0 fillMaxSize = PlaylistLayout.fillMaxSize;
            j42 rootModifier = slider.d(fillMaxSize);
            j42 backgroundModifier = bh.n(ps.c, rootModifier);
            bl topStart = t4.j;
            ot1 rootPolicy = bm.d(topStart, false);
            int rootKeyHash = Long.hashCode(composer.T);
            ji2 rootLocals = composer.l();
            j42 rootMaterialized = lg2.V(composer, backgroundModifier);
            bw.c.getClass();
            ax nodeConstructor = aw.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            nb setMeasurePolicy = aw.f;
            h62.n(setMeasurePolicy, composer, rootPolicy);
            nb setLocals = aw.e;
            h62.n(setLocals, composer, rootLocals);
            Integer rootKey = rootKeyHash;
            nb setKeyHash = aw.g;
            h62.n(setKeyHash, composer, rootKey);
            e6 applyKeyHash = aw.h;
            h62.m(composer, applyKeyHash);
            nb setModifier = aw.d;
            h62.n(setModifier, composer, rootMaterialized);
            ht columnPolicy = ft.a(PlaylistDialogs.topArrangement, t4.u, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            ji2 columnLocals = composer.l();
            j42 columnMaterialized = lg2.V(composer, fillMaxSize);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            h62.n(setMeasurePolicy, composer, columnPolicy);
            h62.n(setLocals, composer, columnLocals);
            g02.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            h62.n(setModifier, composer, columnMaterialized);
            LegacyPlaylistTarget topBarTarget = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            boolean selectionMode = readFlag(selectionModeState);
            // selectedCount is the size of the selection set, so an empty set shows 0.
            int selectedCount = ((Set) selectedIdsState.getValue()).size();
            boolean editMode = (Boolean) editModeState.getValue();
            Float topBarProgress = sliderState.getProgress();
            boolean topBarInProgress = sliderState.isInProgress();
            boolean sliderChanged = composer.h(sliderState);
            Object topBarReset = composer.P();
            if (sliderChanged || topBarReset == empty) {
                topBarReset = new MethodReference(0, sliderState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 16);
                composer.k0(topBarReset);
            }
            hq0 onTopBarReset = (hq0) (hr0) topBarReset;
            Object enterSelection = composer.P();
            if (enterSelection == empty) {
                enterSelection = new StatePairLambda(selectionModeState, selectedIdsState, 16);
                composer.k0(enterSelection);
            }
            hq0 onEnterSelection = (hq0) enterSelection;
            Object exitSelection = composer.P();
            if (exitSelection == empty) {
                exitSelection = new StatePairLambda(selectionModeState, selectedIdsState, 17);
                composer.k0(exitSelection);
            }
            hq0 onExitSelection = (hq0) exitSelection;
            Object showActions = composer.P();
            if (showActions == empty) {
                showActions = new StatePairLambda(selectedIdsState, actionDialogState, 18);
                composer.k0(showActions);
            }
            hq0 onShowActions = (hq0) showActions;
            Object navigateBack = composer.P();
            if (navigateBack == empty) {
                navigateBack = new BackNavigationLambda(selectedPlaylistState, editModeState, songPickerVisibleState,
                        songPickerTargetState, songPickerSelectingState, editSelectedSongIdsState,
                        songPickerSelectedIdsState);
                composer.k0(navigateBack);
            }
            hq0 onNavigateBack = (hq0) navigateBack;
            Object startEdit = composer.P();
            if (startEdit == empty) {
                startEdit = new StatePairLambda(editModeState, editSelectedSongIdsState, 19);
                composer.k0(startEdit);
            }
            hq0 onStartEdit = (hq0) startEdit;
            Object finishEdit = composer.P();
            if (finishEdit == empty) {
                finishEdit = new StatePairLambda(editModeState, editSelectedSongIdsState, 20);
                composer.k0(finishEdit);
            }
            hq0 onFinishEdit = (hq0) finishEdit;
            j42 baseModifier = PlaylistLayout.baseModifier;
            PlaylistTopBarKt.PlaylistTopBar(topBarTarget, title, selectionMode, selectedCount, editMode, topBarProgress,
                    topBarInProgress, onTopBarReset, onEnterSelection, onExitSelection, onShowActions, onRename,
                    onNavigateBack, onStartEdit, onFinishEdit, onSelect, baseModifier, composer, 905969664,
                    dirty >> 21 & 0x70 | 0x186d86 | shiftedDirty & 0x70000);
            j42 contentModifier = baseModifier.d(new t51(1.0F, true));
            ot1 contentPolicy = bm.d(topStart, false);
            int contentKeyHash = Long.hashCode(composer.T);
            ji2 contentLocals = composer.l();
            j42 contentMaterialized = lg2.V(composer, contentModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            h62.n(setMeasurePolicy, composer, contentPolicy);
            h62.n(setLocals, composer, contentLocals);
            g02.q(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            h62.n(setModifier, composer, contentMaterialized);
            LegacyPlaylistTarget transitionTarget = (LegacyPlaylistTarget) selectedPlaylistState.getValue();
            Float transitionProgress = sliderState.getProgress();
            boolean transitionInProgress = sliderState.isInProgress();
            boolean transitionSliderChanged = composer.h(sliderState);
            Object transitionReset = composer.P();
            if (transitionSliderChanged || transitionReset == empty) {
                transitionReset = new MethodReference(0, sliderState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 17);
                composer.k0(transitionReset);
            }
            PlaylistLayout.PlaylistTransition(transitionTarget, fillMaxSize, "legacy playlist transition", null, null, null,
                    transitionProgress, transitionInProgress, (hq0) (hr0) transitionReset,
                    l30.k0(2032816874, new PlaylistListContent(coroutineScope, repository, onDelete,
                            playlistSummariesState, selectionModeState, selectedIdsState, nameDialogState,
                            selectedPlaylistState), composer),
                    l30.k0(-1859539281,
                            new PlaylistDetailContent(title, detailSongs, canPlay, songPickerShown, keyboardController,
                                    onDelete, coroutineScope, repository, onPlay, selectedPlaylistState,
                                    playlistDetailState, pendingDetailState, editModeState, editSelectedSongIdsState,
                                    actionDialogState, songPickerTargetState, songPickerSelectingState,
                                    songPickerVisibleState, songPickerSelectedIdsState), composer),
                    composer, 805306800, 1080);
            composer.p(true);
            composer.p(true);
            // The title bar shadow is drawn only while the picker is hidden.
            if (!songPickerShown) {
                composer.a0(100169228);
                // Title bar shadow below the status bar and title bar
                bl topCenter = t4.k;
                cj0.f(yb2.q(PlaylistLayout.height(PlaylistLayout.topPadding(om.a.a(g42.a, topCenter), titleBarBottom)
                        .d(baseModifier), shadowHeight), 1.0F), composer, 0);
                composer.p(false);
            } else {
                composer.a0(100469060);
                composer.p(false);
            }
            // 2.0F is applied to the picker's fill modifier, while the title bar shadow above uses
            // 1.0F.
            j42 pickerModifier = yb2.q(fillMaxSize, 2.0F);
            EaseCurve easing = PlaylistScreenKt.animationSpec;
            // Enter and exit share a 300 duration and the same easing, so opening and closing the
            // picker mirror each other.
            ep3 enterSpec = lg2.q0(300, 2, easing);
            Object enterOffset = composer.P();
            if (enterOffset == empty) {
                enterOffset = new OffsetLambda(29);
                composer.k0(enterOffset);
            }
            ag0 enterTransition = vf0.e((jq0) enterOffset, enterSpec);
            ep3 exitSpec = lg2.q0(300, 2, easing);
            Object exitOffset = composer.P();
            if (exitOffset == empty) {
                exitOffset = new OffsetLambda(29);
                composer.k0(exitOffset);
            }
            k03.c(songPickerShown, pickerModifier, enterTransition, vf0.f((jq0) exitOffset, exitSpec), null,
                    l30.k0(1435347702,
                            new SongPickerContent(songPickerTargetState, coroutineScope, repository, visibleSongs,
                                    isPlaylistSquare, songPickerShown, existingSongIds, songPickerSelectedIdsState,
                                    songPickerVisibleState, songPickerSelectingState, selectedPlaylistState), composer),
                    composer, 200112);
            composer.p(true);
            NameDialogState nameDialog = (NameDialogState) nameDialogState.getValue();
            Object dismissNameDialog = composer.P();
            if (dismissNameDialog == empty) {
                dismissNameDialog = new StateLambda(nameDialogState, 7);
                composer.k0(dismissNameDialog);
            }
            hq0 onDismissNameDialog = (hq0) dismissNameDialog;
            // (dirty & 0x70) == 32 is isPlaylistSquare's slot reading 4. It sits next to onDelete
            // and the hashed inputs because PlaylistNameAction captures all of them.
            boolean nameActionChanged = composer.h(coroutineScope) | composer.h(repository) | composer.h(visibleSongs)
                    | (dirty & 0x70) == 32 | onDeleteBits == 1048576 | composer.h(context);
            Object nameActionValue = composer.P();
            Object nameAction;
            // Reuses the stored action unless one of its captured inputs changed, because it
            // captures the song list and callbacks by value.
            if (!nameActionChanged && nameActionValue != empty) {
                nameAction = nameActionValue;
            } else {
                nameAction = new PlaylistNameAction(coroutineScope, repository, visibleSongs, isPlaylistSquare, onDelete,
                        context, nameDialogState, selectedPlaylistState, editModeState, editSelectedSongIdsState,
                        songPickerTargetState, songPickerSelectingState, songPickerVisibleState,
                        songPickerSelectedIdsState);
                composer.k0(nameAction);
            }
            PlaylistDialogs.nameDialog(nameDialog, onDismissNameDialog, (xq0) nameAction, composer, 48);
            ActionDialogState actionDialog = (ActionDialogState) actionDialogState.getValue();
            Object dismissActionDialog = composer.P();
            if (dismissActionDialog == empty) {
                dismissActionDialog = new StateLambda(actionDialogState, 8);
                composer.k0(dismissActionDialog);
            }
            hq0 onDismissActionDialog = (hq0) dismissActionDialog;
            boolean menuActionChanged = composer.h(coroutineScope) | composer.h(repository);
            Object menuAction = composer.P();
            // Rebuilt only when the coroutine scope or repository changes. The states it captures
            // are the same holders for the life of this call site.
            if (menuActionChanged || menuAction == empty) {
                menuAction = new PlaylistMenuAction(coroutineScope, repository, selectedIdsState, selectionModeState,
                        selectedPlaylistState, editModeState, songPickerVisibleState, editSelectedSongIdsState,
                        actionDialogState);
                composer.k0(menuAction);
            }
            PlaylistDialogs.actionDialog(actionDialog, onDismissActionDialog, (jq0) menuAction, composer, 48);
        } else {
            composer.V();
        }
        vw2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda replays the call with the original modifier bits, not the
            // computed dirty mask.
            restartScope.d = new ShowPlaylistListRestart(playlists, isPlaylistSquare, showTopBar, onPlay, allSongIds,
                    onDelete, onSelect, onRename, onDismiss, slider, modifier);
        }
    }

    /**
     * Hides the picker and clears its selection. The target is cleared only if the picker was in
     * selecting mode.
     */
    public static final void closeSongPicker(f82 visibleState, f82 selectedIdsState, f82 selectingState,
            f82 targetState) {
        Boolean hidden = Boolean.FALSE;
        visibleState.setValue(hidden);
        selectedIdsState.setValue(of0.i);
        // selectingState must be read before it is reset below. Reading it after the reset would
        // always give false and never clear the target.
        if ((Boolean) selectingState.getValue()) {
            targetState.setValue(null);
        }
        selectingState.setValue(hidden);
    }

    public static final void setFlag(f82 $this$setFlag, boolean value) {
        $this$setFlag.setValue(Boolean.valueOf(value));
    }

    /**
     * Unboxes the stored Boolean, so a holder containing null throws NullPointerException. Every
     * flag holder here starts at Boolean.FALSE.
     */
    public static final boolean readFlag(f82 $this$readFlag) {
        return (Boolean) $this$readFlag.getValue();
    }
}
