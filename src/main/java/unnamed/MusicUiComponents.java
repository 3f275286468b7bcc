/*
 * Renders a music-library search screen with Jetpack Compose, written straight against the
 * Composer API. Each composable opens a restart group and folds parameter comparisons into a dirty
 * bitmask. It then creates or reuses layout nodes by hand and registers a restart lambda that
 * re-invokes it with the same arguments. searchContent is the entry point: it collects search
 * history and the library version, loads the song list in a LaunchedEffect, and filters it into a
 * remembered SearchResults of songs, albums and artists. It then emits searchTopBar and either
 * searchHistoryList (blank query) or sectionContent, plus the now-playing bar while a song is
 * current. The static initializer fills the shared colors, text styles and dimensions that every
 * composable here reads.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Size;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * UI composables for the search page: search bar, search history,
 * result sections, song rows, album covers, cancel button and empty states.
 */
public abstract class MusicUiComponents {

    // Theme colors
    public static final long defaultColor = Palette.background;
    /**
     * Assigned in the static block; sectionTitle uses it for header text.
     */
    public static final long sectionTitleColor;
    /**
     * Shared by the one-unit line under each songRow and the bottom line of sectionTitle.
     */
    public static final long dividerColor;
    /**
     * Color of historyTitleStyle and titleStyle, and the title color songItem passes for rows that
     * are not the current song.
     */
    public static final long primaryColor;
    /**
     * Title color songItem passes to songRow when the row's song is the current one.
     */
    public static final long highlightColor;
    public static final long accentColor;
    /**
     * Color of captionStyle, and the value songRow falls back to when its defaults mask marks
     * subtitleTextColor as defaulted.
     */
    public static final long subtitleColor;
    /**
     * Text color of the no-result message in emptySearchResult.
     */
    public static final long hintColor;

    // Text styles
    public static final TextStyle searchTextStyle;
    /**
     * Built with primaryColor; the search history heading in searchHistoryList uses it.
     */
    public static final TextStyle historyTitleStyle;
    /**
     * Medium weight with the same color as historyTitleStyle; songRow recolors it per row through
     * textStyleWithColor, so only its size and weight always reach the screen.
     */
    public static final TextStyle titleStyle;
    /**
     * Base style for the subtitle line in songRow, which recolors it with the row's subtitle
     * color.
     */
    public static final TextStyle captionStyle;

    // Dimensions
    public static final float searchBarHeight;
    /**
     * Height of the text field inside searchBar; it sits inside the taller searchBarHeight row.
     */
    public static final float searchFieldHeight;
    /**
     * Gap that the row in searchTopBar puts between the search field and the cancel button.
     */
    public static final float searchBarSpacing;
    /**
     * Size of the clickable area of cancelButton; the icon inside uses cancelIconSize.
     */
    public static final float cancelButtonSize;
    public static final float cancelIconSize;
    public static final float smallIconSize;
    public static final float smallButtonSize;
    public static final float tinySpacing;
    public static final float mediumIconSize;
    public static final float compactRowSize;
    public static final float largeIconSize;
    /**
     * Top padding of the history column; together with historyStartPadding it offsets the heading
     * and entries from the box edge.
     */
    public static final float historyTopPadding;
    public static final float historyStartPadding;
    /**
     * Used for both the horizontal and the vertical gap between history entries in the FlowRow.
     */
    public static final float historyItemSpacing;
    /**
     * Height of the clickable badge in searchInputField.
     */
    public static final float badgeHeight;
    /**
     * Fixed height of the box that sectionTitle draws for each result section header.
     */
    public static final float sectionHeaderHeight;
    /**
     * Start padding of the header text inside sectionTitle.
     */
    public static final float sectionTitlePadding;
    /**
     * Height of each songRow; the cover box and the action box use the same value, so all three
     * line up.
     */
    public static final float songRowHeight;
    /**
     * Width of the box that holds the cover, which includes its start padding; the cover itself is
     * coverSize wide.
     */
    public static final float coverBoxWidth;
    public static final float coverSize;
    /**
     * Width of the box at the row's end that holds the more or phone icon.
     */
    public static final float actionBoxWidth;
    /**
     * Chosen when the row's mode equals SortMode.More; every other mode gets phoneIconSize.
     */
    public static final float moreIconSize;
    public static final float phoneIconSize;
    /**
     * Added to the list's bottom padding in sectionContent while a song is current, so the last
     * rows can scroll clear of the bar.
     */
    public static final float miniPlayerHeight;
    /**
     * Horizontal padding of the row inside searchTopBar.
     */
    public static final float titleBarPadding;
    /**
     * Top padding above the empty-state icon in emptySearchResult.
     */
    public static final float emptyTopGap;
    public static final float emptyIconSize;
    public static final Size coverBitmapSize;

    static {
        // Local color for searchTextStyle only; it is not kept as a field.
        long searchTextColor = ColorKt.Color(3422552064L);
        sectionTitleColor = ColorKt.Color(1711276032);
        dividerColor = ColorKt.Color(4293519849L);
        primaryColor = ColorKt.Color(3422552064L);
        highlightColor = ColorKt.Color(4293279808L);
        accentColor = ColorKt.Color(4290855762L);
        subtitleColor = ColorKt.Color(1711276032);
        hintColor = ColorKt.Color(4292598747L);
        // Sizes go through TextUnitKt.getSp, so these styles scale with the user's font-size
        // setting.
        long searchTextSize = TextUnitKt.getSp(15);
        searchTextStyle = ComposeValueBridges.textStyleOf(searchTextColor, searchTextSize, null);
        long historyTextSize = TextUnitKt.getSp(15);
        long textColor;
        // The assignment inside the argument stores primaryColor in textColor as well, so
        // titleStyle below reuses the same color.
        historyTitleStyle = ComposeValueBridges.textStyleOf(textColor = primaryColor, historyTextSize, null);
        long titleTextSize = TextUnitKt.getSp(16);
        // Only titleStyle sets a weight; the other styles pass null and keep the default weight.
        FontWeight titleWeight = FontWeight.Companion.getMedium();
        titleStyle = ComposeValueBridges.textStyleOf(textColor, titleTextSize, titleWeight);
        long captionTextSize = TextUnitKt.getSp(13);
        captionStyle = ComposeValueBridges.textStyleOf(subtitleColor, captionTextSize, null);
        // Plain float values; each use site passes them through the Dp-named helpers (heightDp,
        // sizeDp, paddingDp and others) or does arithmetic on them first, as searchTopBar and
        // sectionContent do.
        searchBarHeight = 50.0F;
        searchFieldHeight = 32.0F;
        searchBarSpacing = 12.0F;
        cancelButtonSize = 36.0F;
        cancelIconSize = 36.0F;
        smallIconSize = 30.0F;
        smallButtonSize = 30.0F;
        tinySpacing = 6.0F;
        mediumIconSize = 24.0F;
        compactRowSize = 30.0F;
        largeIconSize = 36.0F;
        historyTopPadding = 19.0F;
        historyStartPadding = 21.0F;
        historyItemSpacing = 10.0F;
        badgeHeight = 30.0F;
        sectionHeaderHeight = 45.0F;
        sectionTitlePadding = 11.0F;
        songRowHeight = 60.0F;
        coverBoxWidth = 48.0F;
        coverSize = 38.0F;
        actionBoxWidth = 34.0F;
        moreIconSize = 30.0F;
        phoneIconSize = 14.0F;
        miniPlayerHeight = 67.0F;
        titleBarPadding = 6.0F;
        emptyTopGap = 85.0F;
        emptyIconSize = 140.0F;
        coverBitmapSize = new Size(128, 128);
    }

    /**
     * Main search screen: title bar with search field, then either the
     * search history or the result sections, plus the mini player when a song is current.
     */
    public static final void searchContent(String query, int refreshKey, Function1 onQueryChange, Function0 onBack,
            Function0 onMiniPlayerClick, BinaryOperation onAlbumSelected, BinaryOperation onArtistSelected,
            ArtistSettings separators, Modifier modifier, Composer composer, int changed) {
        // Built before the restart group opens; both the history branch and the results branch
        // wrap this same value with imePadding.
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // getClass calls serve as null checks: a null argument throws NullPointerException before
        // any group is started. separators is only checked later, inside the results
        // recomputation.
        query.getClass();
        onQueryChange.getClass();
        onBack.getClass();
        onMiniPlayerClick.getClass();
        onAlbumSelected.getClass();
        onArtistSelected.getClass();
        // Opens the restart group with a fixed key; every path must reach the matching
        // endRestartGroup at the end of the method.
        composer.startRestartGroup(840666472);
        // Each parameter owns a three-bit slot: query bits 1-3, refreshKey bits 4-6, and so on up
        // to separators at bits 22-24. In each slot, 4 means changed and 2 means the same. For
        // example, a new query string with all else equal sets 4 in the first slot and the lower
        // code everywhere else.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(refreshKey) ? 32 : 16)
                | (composer.changedInstance(onQueryChange) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onMiniPlayerClick) ? 16384 : 8192)
                | (composer.changedInstance(onAlbumSelected) ? 131072 : 65536)
                | (composer.changedInstance(onArtistSelected) ? 1048576 : 524288)
                | (composer.changedInstance(separators) ? 8388608 : 4194304);
        // The mask keeps bit 0 (forced recomposition) and the low bit of every slot, including
        // modifier's slot at bit 25, which only the caller's changed value can fill. The body is
        // skipped only when the masked value equals 38347922, meaning every slot says the same and
        // no force bit is set.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // No parameter here has a default expression, but the defaults group must still open
            // and close so the group structure stays the same on every pass.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // These composition locals are read on every execution of the body; player may be
            // null, which the code checks before using it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            MediaChangeSource mediaChanges = (MediaChangeSource) composer.consume(MediaChangeLocals.current);
            Player player = (Player) composer.consume(PlayerLocals.LOCAL_PLAYER);
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());

            // Remembered slots are read back strictly in call order, so rememberedValue calls must
            // keep the same sequence and count across compositions; inserting or skipping one
            // conditionally would hand later reads the wrong object.
            Object focusTargetObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that has never been written, so the FocusRequester
            // is created once and then kept for as long as this call stays in composition.
            if (focusTargetObj == empty) {
                focusTargetObj = new FocusRequester();
                composer.updateRememberedValue(focusTargetObj);
            }
            FocusRequester focusTarget = (FocusRequester) focusTargetObj;

            // The remembered canceller holds a coroutine scope tied to this composition and
            // cancels it when the call leaves composition. The submit, history, clear and result
            // actions all launch into this scope.
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeObj).getCoroutineScope();

            // Compared by the application context, so the history store is rebuilt only when that
            // context object changes, not on every recomposition.
            boolean contextChanged = composer.changed(context.getApplicationContext());
            Object historyStoreObj = composer.rememberedValue();
            if (contextChanged || historyStoreObj == empty) {
                historyStoreObj = new SearchHistoryStore(Objects.requireNonNull(context.getApplicationContext()));
                composer.updateRememberedValue(historyStoreObj);
            }
            SearchHistoryStore historyStore = (SearchHistoryStore) historyStoreObj;

            // Same rebuild rule as the history store, but for LibraryStatus; its version flow
            // feeds the reload keys below.
            boolean contextChanged2 = composer.changed(context.getApplicationContext());
            Object libraryStatusObj = composer.rememberedValue();
            if (contextChanged2 || libraryStatusObj == empty) {
                libraryStatusObj = new LibraryStatus(Objects.requireNonNull(context.getApplicationContext()));
                composer.updateRememberedValue(libraryStatusObj);
            }
            LibraryStatus libraryStatus = (LibraryStatus) libraryStatusObj;

            // collect flows into compose state
            Flow historyFlow = historyStore.entries;
            // The single empty list is the initial value for the history state and the song state,
            // and fills all three sections when the query normalizes to empty.
            EmptyList emptyList = EmptyList.INSTANCE;
            // Starts as the empty list until historyStore.entries emits, so the first frame shows
            // the empty-history layout.
            State historyState = SnapshotStateKt.collectAsState(historyFlow, emptyList, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            // Starts at 0; the value is one of the load keys, so each new library version emitted
            // reloads the songs.
            State versionState = SnapshotStateKt.collectAsState(libraryStatus.version, 0, EmptyCoroutineContext.INSTANCE, composer, 48, 0);

            // Checked on every execution rather than remembered; because it is also a load key, a
            // permission granted while this screen is open relaunches the load.
            boolean permitted = DeviceChecks.hasMediaPermission(context);
            // A remembered int state given to ChangeListenerEffect; its value is read as a load
            // key, so any write to it reloads the song list.
            Object refreshCounterObj = composer.rememberedValue();
            if (refreshCounterObj == empty) {
                refreshCounterObj = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(refreshCounterObj);
            }
            MutableIntState refreshCounter = (MutableIntState) refreshCounterObj;

            // all songs, reset when the player changes
            boolean playerChanged = composer.changed(player);
            // Recreated when the player instance changes, dropping the old list; SearchLoadEffect
            // receives this state to write the loaded songs into.
            Object songsStateObj = composer.rememberedValue();
            if (playerChanged || songsStateObj == empty) {
                songsStateObj = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(songsStateObj);
            }
            MutableState songsState = (MutableState) songsStateObj;

            // id of the current media item
            boolean playerChanged2 = composer.changed(player);
            // Seeds the id from the player's current item only when the state is first created or
            // the player changes; after that, PlayerListenerEffect receives the state to keep it
            // current. A null player or no current item gives null, which hides the mini player.
            Object currentIdObj = composer.rememberedValue();
            if (playerChanged2 || currentIdObj == empty) {
                MediaItem currentItem;
                String currentId;
                if (player != null && (currentItem = player.getCurrentMediaItem()) != null) {
                    currentId = currentItem.mediaId;
                } else {
                    currentId = null;
                }
                currentIdObj = SnapshotStateKt.mutableStateOf(currentId, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(currentIdObj);
            }
            MutableState currentIdState = (MutableState) currentIdObj;

            // derived states
            boolean backChanged = composer.changed(keyboard) | composer.changedInstance(focusManager)
                    | (dirty & 0x1c00) == 2048;
            Object backActionObj = composer.rememberedValue();
            if (backChanged || backActionObj == empty) {
                backActionObj = new KeyboardBackAction(keyboard, focusManager, onBack, 4);
                composer.updateRememberedValue(backActionObj);
            }
            // Wrapped in rememberUpdatedState so BackHandler and searchTopBar always read the
            // latest action, even though the lambda object is swapped.
            State backActionState = SnapshotStateKt.rememberUpdatedState((Function0) backActionObj, composer, 0);

            boolean hideChanged = composer.changed(keyboard) | composer.changedInstance(focusManager);
            Object hideKeyboardObj = composer.rememberedValue();
            if (hideChanged || hideKeyboardObj == empty) {
                // PairAction with code 12 and the keyboard and focus manager becomes the hide
                // action; it is wrapped in State so ResultSelectAction reads whichever action is
                // current when it runs.
                hideKeyboardObj = new PairAction(12, keyboard, focusManager);
                composer.updateRememberedValue(hideKeyboardObj);
            }
            State hideKeyboardState = SnapshotStateKt.rememberUpdatedState((Function0) hideKeyboardObj, composer, 0);

            boolean mediaChangesChanged = composer.changedInstance(mediaChanges);
            Object mediaListenerObj = composer.rememberedValue();
            if (mediaChangesChanged || mediaListenerObj == empty) {
                mediaListenerObj = new ChangeListenerEffect(10, mediaChanges, refreshCounter);
                composer.updateRememberedValue(mediaListenerObj);
            }
            // Keyed on mediaChanges: the effect is disposed and re-registered only when that
            // instance changes, not when the remembered lambda is rebuilt.
            EffectsKt.DisposableEffect(mediaChanges, (Function1) mediaListenerObj, composer, 0);

            // The lambda is rebuilt when the player or the id state changes, but DisposableEffect
            // below restarts only when its key, the player, changes.
            boolean playerListenerChanged = composer.changedInstance(player) | composer.changed(currentIdState);
            Object playerListenerObj = composer.rememberedValue();
            if (playerListenerChanged || playerListenerObj == empty) {
                playerListenerObj = new PlayerListenerEffect(player, currentIdState, 0);
                composer.updateRememberedValue(playerListenerObj);
            }
            EffectsKt.DisposableEffect(player, (Function1) playerListenerObj, composer, 0);

            // reload songs whenever one of these keys changes
            Object[] searchKeys = {player, refreshCounter.getIntValue(), ((Number) versionState.getValue()).intValue(),
                    refreshKey, permitted};
            // Rebuilding the loader object does not by itself restart the effect; only a change in
            // searchKeys does, so the running load keeps the loader it started with.
            boolean loadChanged = composer.changedInstance(player) | composer.changed(songsState)
                    | composer.changed(permitted) | composer.changedInstance(context);
            Object loadEffectObj = composer.rememberedValue();
            if (loadChanged || loadEffectObj == empty) {
                loadEffectObj = new SearchLoadEffect(player, permitted, context, songsState);
                composer.updateRememberedValue(loadEffectObj);
            }
            EffectsKt.LaunchedEffect(searchKeys, (Function2) loadEffectObj, composer, 0);

            // Rebuilt only when the keyboard controller changes; it receives the remembered
            // FocusRequester that searchBar attaches to the text field.
            boolean keyboardChanged = composer.changed(keyboard);
            Object focusEffectObj = composer.rememberedValue();
            if (keyboardChanged || focusEffectObj == empty) {
                focusEffectObj = new FocusRequestEffect(focusTarget, keyboard);
                composer.updateRememberedValue(focusEffectObj);
            }
            // Unit.INSTANCE never changes, so the focus request runs once when this call enters
            // composition, not on each recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffectObj, composer, 0);

            // compute search sections
            String unknownAlbum = StringResources_androidKt.stringResource(R.string.unknown_album, composer, 0);
            String unknownArtist = StringResources_androidKt.stringResource(R.string.unknown_artist, composer, 0);
            String manyArtists = StringResources_androidKt.stringResource(R.string.many_artist, composer, 0);
            List songs = (List) songsState.getValue();
            // queryBits isolates query's slot; the value 4 means the query differs from the last
            // composition.
            int queryBits = dirty & 0xe;
            boolean queryChanged = queryBits == 4;
            // Any new song list, query or fallback label forces the results to be recomputed.
            boolean inputsChanged = composer.changed(songs) | queryChanged | composer.changed(unknownAlbum)
                    | composer.changed(unknownArtist) | composer.changed(manyArtists);
            // separators counts as changed when its slot reports a change (8388608), or, when the
            // slot holds neither plain code, when composer.changed(separators) sees a new value.
            // Either result is ORed with inputsChanged.
            boolean resultsChanged = ((dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(separators)
                    || (dirty & 0xc00000) == 8388608) | inputsChanged;
            Object resultsObj = composer.rememberedValue();
            // Runs only when an input changed or on first composition; otherwise the previous
            // SearchResults is reused, so typing the same query again does no filtering.
            if (resultsChanged || resultsObj == empty) {
                List allSongs = (List) songsState.getValue();
                allSongs.getClass();
                unknownAlbum.getClass();
                unknownArtist.getClass();
                manyArtists.getClass();
                separators.getClass();
                // The query and every compared field go through the same normalize call, so
                // matching always compares like with like.
                String normalizedQuery = SearchGroups.normalize(query);
                SearchResults computed;
                // A query that normalizes to empty yields three empty sections. It only reaches
                // sectionContent when the raw text is not blank, because a blank query shows
                // history instead.
                if (normalizedQuery.length() == 0) {
                    computed = new SearchResults(normalizedQuery, emptyList, emptyList, emptyList);
                } else {
                    // songs whose metadata contains the query
                    ArrayList matchedSongs = new ArrayList<>();
                    // Each song is tested against up to five metadata fields. Example: title
                    // "Blue", no display title or artist, album "Sky", album artist null leaves
                    // ["Blue","Sky"]. The song is kept once if either normalized field contains
                    // the normalized query.
                    songLoop: for (Object song : allSongs) {
                        MediaMetadata metadata = ((MediaItem) song).mediaMetadata;
                        metadata.getClass();
                        CharSequence title = metadata.title;
                        String titleText = title != null ? title.toString() : null;
                        CharSequence displayTitle = metadata.displayTitle;
                        String displayTitleText = displayTitle != null ? displayTitle.toString() : null;
                        CharSequence artist = metadata.artist;
                        String artistText = artist != null ? artist.toString() : null;
                        CharSequence albumTitle = metadata.albumTitle;
                        String albumTitleText = albumTitle != null ? albumTitle.toString() : null;
                        CharSequence albumArtist = metadata.albumArtist;
                        String[] fields = {titleText, displayTitleText, artistText, albumTitleText,
                                albumArtist != null ? albumArtist.toString() : null};
                        ArrayList presentFields = new ArrayList<>();
                        // The bound 5 matches the fields array built above; null entries are
                        // dropped so normalize is never handed null.
                        for (int index = 0; index < 5; index++) {
                            String field = fields[index];
                            if (field != null) {
                                presentFields.add(field);
                            }
                        }
                        // collectionSizeOrDefault sizes the list to presentFields' length, so it
                        // never grows while filling.
                        ArrayList normalizedFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presentFields, 10));
                        int fieldCount = presentFields.size();
                        int index = 0;
                        while (index < fieldCount) {
                            Object field = presentFields.get(index);
                            index++;
                            normalizedFields.add(SearchGroups.normalize((String) field));
                        }
                        // A song with no non-null fields has nothing to compare and is skipped.
                        if (!normalizedFields.isEmpty()) {
                            int normalizedCount = normalizedFields.size();
                            int position = 0;
                            Object candidate;
                            // Scans fields until one contains the query. If the fields run out
                            // first, continue songLoop skips the song; a match leaves the loop and
                            // adds the song exactly once. Matching uses ignoreCase false, so it
                            // relies on normalize for any case folding.
                            do {
                                if (position >= normalizedCount) {
                                    continue songLoop;
                                }
                                candidate = normalizedFields.get(position);
                                position++;
                            } while (!StringsKt.contains((CharSequence) candidate, (CharSequence) normalizedQuery, false));
                            matchedSongs.add(song);
                        }
                    }
                    // albums whose title or artists contain the query
                    Iterable albums = SearchGroups.groupAlbums(allSongs, unknownAlbum, manyArtists, separators);
                    ArrayList matchedAlbums = new ArrayList<>();
                    albumLoop: for (Object albumObj : albums) {
                        AlbumGroup album = (AlbumGroup) albumObj;
                        ArrayList normalizedNames;
                        // With no separators configured, only the album title and album artist are
                        // compared. Otherwise every song's artist string is split and added, so a
                        // track artist credited inside an album can also surface the album.
                        if (separators.separators.isEmpty()) {
                            Iterable names = CollectionsKt.listOf(new String[]{album.title, album.artist});
                            normalizedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                            for (String name : (Iterable<String>) names) {
                                normalizedNames.add(SearchGroups.normalize(name));
                            }
                        } else {
                            Iterable albumSongs = album.songs;
                            ArrayList songArtists = new ArrayList<>();
                            for (MediaItem albumSong : (Iterable<MediaItem>) albumSongs) {
                                CollectionsKt.addAll(songArtists,
                                        SearchGroups.splitArtists(albumSong.mediaMetadata.artist, separators, unknownArtist));
                            }
                            List allNames = CollectionsKt.plus(
                                    CollectionsKt.listOf(new String[]{album.title, album.artist}), songArtists);
                            // HashSet.add returns false for a normalized form already seen, so
                            // only the first spelling of each name is kept. For example, an artist
                            // credited on three songs contributes one entry.
                            HashSet seen = new HashSet<>();
                            ArrayList distinctNames = new ArrayList<>();
                            int nameCount = allNames.size();
                            int index = 0;
                            while (index < nameCount) {
                                Object name = allNames.get(index);
                                index++;
                                if (seen.add(SearchGroups.normalize((String) name))) {
                                    distinctNames.add(name);
                                }
                            }
                            // The kept names are normalized again here for matching; the dedupe
                            // pass only used normalized forms as set keys.
                            normalizedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctNames, 10));
                            int distinctCount = distinctNames.size();
                            int position = 0;
                            while (position < distinctCount) {
                                Object name = distinctNames.get(position);
                                position++;
                                normalizedNames.add(SearchGroups.normalize((String) name));
                            }
                        }
                        // Same scan as for songs: the first name containing the query adds the
                        // album once; running out of names continues albumLoop.
                        if (!normalizedNames.isEmpty()) {
                            int normalizedCount = normalizedNames.size();
                            int index = 0;
                            Object candidate;
                            do {
                                if (index >= normalizedCount) {
                                    continue albumLoop;
                                }
                                candidate = normalizedNames.get(index);
                                index++;
                            } while (!StringsKt.contains((CharSequence) candidate, (CharSequence) normalizedQuery, false));
                            matchedAlbums.add(albumObj);
                        }
                    }
                    // artists whose name contains the query
                    Iterable artists = SearchGroups.groupArtists(allSongs, unknownArtist, unknownAlbum, separators);
                    ArrayList matchedArtists = new ArrayList<>();
                    for (Object artistObj : artists) {
                        // Each artist is compared by its single name only.
                        Iterable names = CollectionsKt.listOf(((ArtistGroup) artistObj).name);
                        ArrayList normalizedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                        for (String name : (Iterable<String>) names) {
                            normalizedNames.add(SearchGroups.normalize(name));
                        }
                        if (normalizedNames.isEmpty()) {
                            continue;
                        }
                        int normalizedCount = normalizedNames.size();
                        int index = 0;
                        while (index < normalizedCount) {
                            Object candidate = normalizedNames.get(index);
                            index++;
                            // The break stops after the first match, so an artist is added at most
                            // once.
                            if (StringsKt.contains((CharSequence) candidate, (CharSequence) normalizedQuery, false)) {
                                matchedArtists.add(artistObj);
                                break;
                            }
                        }
                    }
                    // Stores the normalized query alongside the three matched lists.
                    computed = new SearchResults(normalizedQuery, matchedSongs, matchedAlbums, matchedArtists);
                }
                // Written back into the slot so later compositions reuse it until resultsChanged
                // is true again.
                resultsObj = computed;
                composer.updateRememberedValue(resultsObj);
            }
            SearchResults results = (SearchResults) resultsObj;
            // Drives both the mini player below and the extra bottom padding in sectionContent.
            boolean hasCurrentSong = (String) currentIdState.getValue() != null;
            // The trailing 1 is a Kotlin default mask: bit 0 tells BackHandler to use its own
            // default for its first parameter in place of the false passed here.
            BackHandlerKt.BackHandler(false, (Function0) backActionState.getValue(), composer, 0, 1);

            // root box
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = modifier.then(fillMaxSize);
            // The background is applied before navigationBarsPadding in the chain, and the whole
            // modifier starts from the caller's modifier plus fillMaxSize.
            Modifier paddedRootModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                    ComposeValueBridges.backgroundColor(MusicUiComponents.defaultColor, rootModifier));
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash and current locals are stored on the node so state saved
            // under it can be restored at the same position.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedRootModifier = ComposedModifierKt.materializeModifier(composer, paddedRootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows this pattern: startReusableNode, createNode on first
            // insertion or useNode to keep the existing node, then Updater.set for the measure
            // policy, locals, key hash and modifier. Each must be closed by an endNode; the root
            // box closes at the last endNode of the method.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, rootLocals);
            Integer rootKeyHashInt = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, rootKeyHashInt);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, mergedRootModifier);

            // background image
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Emitted first so it draws beneath the column; matchParentSize sizes it to the box
            // without affecting how the box measures.
            MusicUiBridges.backgroundImage(R.drawable.account_background, boxScope.matchParentSize(Modifier.Companion), composer, 0);

            // column with title bar and content
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // Reuses the factory and setters fetched for the root; only the policy, locals, hash
            // and modifier values differ.
            Modifier mergedColumnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.set(setKeyHash, composer, columnKeyHash);
            Updater.set(setModifier, composer, mergedColumnModifier);

            // saves the query to history when submitted
            boolean submitChanged = composer.changedInstance(scope) | composer.changedInstance(historyStore)
                    | queryBits == 4 | composer.changed(keyboard) | composer.changedInstance(focusManager);
            Object submitObj = composer.rememberedValue();
            if (submitChanged || submitObj == empty) {
                SubmitSearchAction submitAction = new SubmitSearchAction(scope, keyboard, focusManager, historyStore,
                        query, 0);
                composer.updateRememberedValue(submitAction);
                submitObj = submitAction;
            }
            Function0 onSubmit = (Function0) submitObj;
            Function0 backAction = (Function0) backActionState.getValue();
            int queryChangeBits = dirty & 0x380;
            // queryBits and queryChangeBits pass the query and onQueryChange slots through
            // unchanged, because the slot positions match searchTopBar's. 0x30 fills focusTarget's
            // slot with a nonzero value so searchTopBar skips comparing the remembered
            // FocusRequester. onSubmit's and onCancel's slots stay 0, so searchTopBar compares those
            // itself.
            searchTopBar(query, focusTarget, onQueryChange, onSubmit, backAction, composer,
                    queryBits | 0x30 | queryChangeBits);

            // The raw query decides the branch: whitespace-only text counts as blank and shows
            // history.
            if (StringsKt.isBlank(query)) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // drops the other branch's nodes and remembered values.
                composer.startReplaceGroup(-315531454);
                List history = (List) historyState.getValue();
                Modifier historyModifier = WindowInsetsPadding_androidKt.imePadding(fillMaxWidth);
                // queryChangeBits == 256 means onQueryChange's slot reported a change; the history
                // tap action captures it, so it must then be rebuilt.
                boolean historyClickChanged = queryChangeBits == 256 | composer.changedInstance(scope)
                        | composer.changedInstance(historyStore);
                Object historyClickObj = composer.rememberedValue();
                if (historyClickChanged || historyClickObj == empty) {
                    historyClickObj = new HistoryItemAction(onQueryChange, scope, historyStore, 4);
                    composer.updateRememberedValue(historyClickObj);
                }
                Function1 onHistoryClick = (Function1) historyClickObj;
                boolean clearChanged = composer.changedInstance(scope) | composer.changedInstance(historyStore);
                Object clearObj = composer.rememberedValue();
                // PairAction with code 10, the scope and the history store serves as the clear
                // action passed to the history list.
                if (clearChanged || clearObj == empty) {
                    clearObj = new PairAction(10, scope, historyStore);
                    composer.updateRememberedValue(clearObj);
                }
                // changed is 0, so searchHistoryList compares every parameter itself.
                searchHistoryList(history, onHistoryClick, (Function0) clearObj, historyModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-314870751);
                // The current media id is passed down so the result list can tell which song row
                // is current.
                String currentId = (String) currentIdState.getValue();
                Modifier resultsModifier = WindowInsetsPadding_androidKt.imePadding(fillMaxWidth);
                // Rebuilt when results, player, scope, store or query change, because
                // ResultsLambda captures all five.
                boolean songClickChanged = composer.changedInstance(results) | composer.changedInstance(player)
                        | composer.changedInstance(scope) | composer.changedInstance(historyStore) | queryBits == 4;
                Object songClickObj = composer.rememberedValue();
                if (songClickChanged || songClickObj == empty) {
                    ResultsLambda songClick = new ResultsLambda(results, player, scope, historyStore, query);
                    composer.updateRememberedValue(songClick);
                    songClickObj = songClick;
                }
                Function1 onSongClick = (Function1) songClickObj;
                // (dirty & 0x70000) == 131072 means onAlbumSelected's slot reported a change.
                // hideKeyboardState is passed as the State object itself, so the action reads the
                // current hide action when it runs.
                boolean albumClickChanged = composer.changedInstance(scope) | composer.changedInstance(historyStore)
                        | queryBits == 4 | composer.changed(hideKeyboardState) | (dirty & 0x70000) == 131072;
                Object albumClickObj = composer.rememberedValue();
                if (albumClickChanged || albumClickObj == empty) {
                    // The final 0 here and 1 for the artist action separate the two
                    // ResultSelectAction uses that share this class.
                    albumClickObj = new ResultSelectAction(scope, onAlbumSelected, historyStore, query,
                            hideKeyboardState, 0);
                    composer.updateRememberedValue(albumClickObj);
                }
                Function1 onAlbumClick = (Function1) albumClickObj;
                // (dirty & 0x380000) == 1048576 means onArtistSelected's slot reported a change;
                // the other terms mirror the album action.
                boolean artistClickChanged = (dirty & 0x380000) == 1048576 | (queryBits == 4
                        | (composer.changedInstance(scope) | composer.changedInstance(historyStore))
                        | composer.changed(hideKeyboardState));
                Object artistClickObj = composer.rememberedValue();
                if (artistClickChanged || artistClickObj == empty) {
                    ResultSelectAction artistClick = new ResultSelectAction(scope, onArtistSelected, historyStore,
                            query, hideKeyboardState, 1);
                    composer.updateRememberedValue(artistClick);
                    artistClickObj = artistClick;
                }
                // changed is 0, so sectionContent compares all its parameters itself.
                sectionContent(results, currentId, hasCurrentSong, onSongClick, onAlbumClick,
                        (Function1) artistClickObj, resultsModifier, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the column; the mini player below becomes a child of the root box, aligned
            // bottom-center on top of the column.
            composer.endNode();

            // mini player at the bottom
            if (hasCurrentSong) {
                composer.startReplaceGroup(816228168);
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                MusicUtils.nowPlayingBar(boxScope.align(Modifier.Companion, bottomCenter), onMiniPlayerClick,
                        composer, dirty >> 9 & 0x70);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure balanced when no song is current.
                composer.startReplaceGroup(816393460);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Nothing changed, so the whole body's groups and nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state; otherwise the scope gets a
        // lambda that calls searchContent again with the same arguments and the caller's original
        // changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchContentRestart(query, refreshKey, onQueryChange, onBack,
                    onMiniPlayerClick, onAlbumSelected, onArtistSelected, separators, modifier, changed));
        }
    }

    /**
     * Album cover: loads the thumbnail asynchronously and falls back
     * to the default cover when none is available.
     */
    public static final void albumCoverItem(MediaItem song, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1937940889);
        int dirty;
        // The song slot is compared only when the caller left it empty; a caller that already
        // knows the state fills it and saves the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(song) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Skips when the song and modifier slots both say the same and the force bit is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The artwork key is the produceState key. Changing songs with the same key keeps the
            // loaded bitmap, while a new key restarts the load.
            ArtworkKey coverKey = MusicUtils.toArtworkKey(song);
            // The loader is rebuilt when context or song differs, but produceState only runs a new
            // one when coverKey changes.
            boolean loadChanged = composer.changedInstance(context) | composer.changedInstance(song);
            Object loadTaskObj = composer.rememberedValue();
            if (loadChanged || loadTaskObj == Composer.Companion.getEmpty()) {
                loadTaskObj = new CoverLoadTask(context, song);
                composer.updateRememberedValue(loadTaskObj);
            }
            // Starts at null, so a row first shows the default cover until CoverLoadTask publishes
            // a bitmap.
            State coverState = SnapshotStateKt.produceState(null, coverKey, (Function2) loadTaskObj, composer, 6);
            ImageBitmap cover = (ImageBitmap) coverState.getValue();
            ContentScale maskScale = ContentScale.Companion.getFillBounds();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Loaded and default covers live in differently keyed replace groups, so switching
            // between them replaces the box instead of reusing it.
            if (cover != null) {
                // loaded thumbnail under the rounded mask
                composer.startReplaceGroup(247050613);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer keyHashInt = keyHash;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
                ImageBitmap thumbnail = (ImageBitmap) coverState.getValue();
                // Acts as a null check on the second read of the state; this branch is only
                // entered after a non-null read.
                thumbnail.getClass();
                // The bitmap is cropped to fill the box, then the mask image is drawn over it
                // stretched with FillBounds. The draw order matters: the mask must come second to
                // cover the bitmap's corners.
                ImageKt.Image(ComposeValueBridges.bitmapPainter(thumbnail), null, boxScope.matchParentSize(Modifier.Companion), null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24624, 104);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.mask_albumcover_list, composer, 0), null,
                        boxScope.matchParentSize(Modifier.Companion), null, maskScale, 0.0F, null, composer, 24632, 104);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // default cover under the rounded mask
                composer.startReplaceGroup(247587657);
                // Center alignment for the default box versus TopStart for the loaded one has no
                // visible effect, since both images use matchParentSize.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer keyHashInt = keyHash;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
                // The placeholder is drawn the same way as a loaded cover, cropped and then
                // masked, so both states have the same outline.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.noalbumcover_120, composer, 0), null,
                        boxScope.matchParentSize(Modifier.Companion), null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24632, 104);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.mask_albumcover_list, composer, 0), null,
                        boxScope.matchParentSize(Modifier.Companion), null, maskScale, 0.0F, null, composer, 24632, 104);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes albumCoverItem with the same song, modifier and
            // changed bits.
            restartScope.updateScope(new CoverRestart(song, modifier, changed, 4));
        }
    }

    /**
     * Cancel button at the right side of the search bar.
     */
    public static final void cancelButton(Function0 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(1780417333);
        int dirty;
        // onCancel is compared only when the caller left its slot empty; searchTopBar passes its
        // own bits for this slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Remembered once for this call, so the pressed state survives recomposition.
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == Composer.Companion.getEmpty()) {
                interactionObj = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionObj);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) interactionObj;
            // The pressed state only swaps the icon drawable; clickableNoRipple is handed the same
            // interaction source, so presses feed this state.
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactions, composer, 0);
            float buttonSize = MusicUiComponents.cancelButtonSize;
            Modifier base = Modifier.Companion;
            // The clickable area is cancelButtonSize, and the icon below is sized separately with
            // cancelIconSize.
            Modifier buttonModifier = ComposeValueBridges.clickableNoRipple(ComposeValueBridges.sizeDp(base, buttonSize), interactions,
                    onCancel);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashInt = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
            // Reading pressedState here makes the button recompose on press and release to swap
            // between the two drawables. The cancel string is the icon's content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(((Boolean) pressedState.getValue()).booleanValue()
                    ? R.drawable.standard_icon_cancel_pressed
                    : R.drawable.standard_icon_cancel, composer, 0), StringResources_androidKt.stringResource(R.string.cancel, composer, 0),
                    ComposeValueBridges.sizeDp(base, cancelIconSize), null, null, 0.0F, null, composer, 392, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CancelButtonRestart(changed, 0, onCancel));
        }
    }

    /**
     * Song row: album cover, title, subtitle and an action icon, with a divider below.
     */
    public static final void songRow(String title, String artist, MediaItem song, Function0 onClick,
            long titleTextColor, long subtitleTextColor, SortMode mode, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(15979398);
        int dirty;
        // Each of the first five slots is compared only when the caller left it empty; songItem
        // fills the song and onClick slots itself.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(artist) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(song) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(titleTextColor) ? 16384 : 8192;
        }
        // defaults is a Kotlin default mask: bit 0x20 marks subtitleTextColor as defaulted, and
        // the slot is then filled with 0x30000 so it is never compared.
        int defaultSubtitleColor = defaults & 0x20;
        if (defaultSubtitleColor != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(subtitleTextColor) ? 131072 : 65536;
        }
        // Bit 0x40 marks mode as defaulted; its slot is then filled without a comparison.
        int defaultMode = defaults & 0x40;
        int modeBits = 1572864;
        if (defaultMode == 0) {
            if ((0x180000 & changed) == 0) {
                // mode is compared by ordinal, with -1 for null, which avoids comparing the enum
                // object itself.
                modeBits = composer.changed(mode == null ? -1 : mode.ordinal()) ? 1048576 : 524288;
                dirty |= modeBits;
            }
        } else {
            dirty |= modeBits;
        }
        SortMode selectedMode;
        // Skips when all seven slots say the same and no force bit is set; 599186 is the all-same
        // pattern under mask 0x92493.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // Defaults resolve here, inside the executing branch: a defaulted subtitle color
            // becomes subtitleColor and a defaulted mode becomes SortMode.More.
            subtitleTextColor = defaultSubtitleColor != 0 ? MusicUiComponents.subtitleColor : subtitleTextColor;
            SortMode moreMode = SortMode.More;
            selectedMode = defaultMode != 0 ? moreMode : mode;
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == Composer.Companion.getEmpty()) {
                interactionObj = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionObj);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) interactionObj;
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactions, composer, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            float rowHeight = songRowHeight;
            // The whole row height is clickable; onClick fires anywhere in the row.
            Modifier rowModifier = ComposeValueBridges.clickableNoRipple(ComposeValueBridges.heightDp(fillMaxWidth, rowHeight), interactions,
                    onClick);

            // outer box
            MeasurePolicy rowBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, rowBoxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, rowLocals);
            Integer rowKeyHashInt = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, rowKeyHashInt);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, mergedRowModifier);

            // pressed background
            MusicUiBridges.backgroundImage(((Boolean) pressedState.getValue()).booleanValue()
                    ? R.drawable.list_item_bgwithoutphoto_down
                    : android.R.color.white, BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), composer, 0);

            // content row
            Modifier contentModifier = ComposeValueBridges.paddingDp(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, 0.0F, 4.0F, 0.0F, 11);
            // Children are centered vertically and laid out from the start: cover box, weighted
            // text column, action box.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedContentModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, contentPolicy);
            Updater.set(setLocals, composer, contentLocals);
            Updater.set(setKeyHash, composer, contentKeyHash);
            Updater.set(setModifier, composer, mergedContentModifier);

            // album cover box
            float coverWidth = coverBoxWidth;
            Modifier base = Modifier.Companion;
            // The cover box is coverBoxWidth wide and row-high, with 12 start and 5 top and bottom
            // padding around the cover.
            Modifier coverBoxModifier = ComposeValueBridges.paddingDp(
                    ComposeValueBridges.heightDp(ComposeValueBridges.widthDp(base, coverWidth), rowHeight), 12.0F, 5.0F, 0.0F, 5.0F, 4);
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int coverKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedCoverModifier = ComposedModifierKt.materializeModifier(composer, coverBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, coverPolicy);
            Updater.set(setLocals, composer, coverLocals);
            Updater.set(setKeyHash, composer, coverKeyHash);
            Updater.set(setModifier, composer, mergedCoverModifier);
            // dirty >> 6 & 0xe moves the song slot (bits 7-9) into albumCoverItem's first slot.
            // 0x30 fills its modifier slot so albumCoverItem skips comparing the size modifier.
            albumCoverItem(song, ComposeValueBridges.sizeDp(base, coverSize), composer, dirty >> 6 & 0xe | 0x30);
            composer.endNode();

            // title column
            Modifier textColumnModifier = ComposeValueBridges.paddingDp(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 12.0F, 0.0F, 10.0F,
                    0.0F, 10);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer,
                    6);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedTextModifier = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, textColumnPolicy);
            Updater.set(setLocals, composer, textLocals);
            Updater.set(setKeyHash, composer, textKeyHash);
            Updater.set(setModifier, composer, mergedTextModifier);
            ComposeValueBridges.textLine(title, null, 0L, 0L, 0L, 0L, 2, false, 1, 0,
                    ComposeValueBridges.textStyleWithColor(titleStyle, titleTextColor), composer);
            // The subtitle is omitted for null or empty artist text; the empty group in the other
            // branch keeps groups balanced.
            if (artist != null && artist.length() != 0) {
                composer.startReplaceGroup(-1612828415);
                TextStyle subtitleStyle = ComposeValueBridges.textStyleWithColor(MusicUiComponents.captionStyle, subtitleTextColor);
                ComposeValueBridges.textLine(artist, ComposeValueBridges.paddingDp(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 2, false,
                        1, 0, subtitleStyle, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1612507844);
                composer.endReplaceGroup();
            }
            composer.endNode();

            // action icon box
            Modifier actionModifier = ComposeValueBridges.heightDp(ComposeValueBridges.widthDp(base, actionBoxWidth), rowHeight);
            MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedActionModifier = ComposedModifierKt.materializeModifier(composer, actionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, actionPolicy);
            Updater.set(setLocals, composer, actionLocals);
            Updater.set(setKeyHash, composer, actionKeyHash);
            Updater.set(setModifier, composer, mergedActionModifier);

            // icon depends on the row mode
            int ordinal = selectedMode.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                iconRes = ((Boolean) pressedState.getValue()).booleanValue() ? R.drawable.local_phone_icon_white
                        : R.drawable.local_phone_icon;
            } else {
                iconRes = ((Boolean) pressedState.getValue()).booleanValue() ? R.drawable.btn_more_white
                        : R.drawable.btn_more;
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null,
                    ComposeValueBridges.sizeDp(base, selectedMode == moreMode ? moreIconSize : phoneIconSize), null, null,
                    0.0F, null, composer, 56, 120);
            // Three endNode calls close the action box, the content row and the outer box in that
            // order, so the divider below is a sibling of the row box.
            composer.endNode();
            composer.endNode();
            composer.endNode();

            // divider
            Modifier dividerModifier = ComposeValueBridges.heightDp(fillMaxWidth, 1.0F);
            // The divider is emitted outside the clickable box, so presses on it do not trigger
            // onClick.
            BoxKt.Box(ComposeValueBridges.backgroundColor(MusicUiComponents.dividerColor, dividerModifier), composer, 6);
        } else {
            composer.skipToGroupEnd();
            // On skip, the raw mode is kept; the restart lambda also passes defaults, so a
            // defaulted mode resolves again on the next run.
            selectedMode = mode;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SongRowRestart(title, artist, song, onClick, titleTextColor, subtitleTextColor,
                    selectedMode, changed, defaults));
        }
    }

    /**
     * Search text field with focus handling and a search keyboard action.
     */
    public static final void searchBar(String query, FocusRequester focusTarget, Function1 onQueryChange,
            Function0 onSubmit, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1359858770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusTarget) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Skips when the five slots say the same and no force bit is set.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            KeyboardOptions keyboardSettings = MusicUiBridges.searchKeyboardOptions();
            // The keyboard action wraps onSubmit, so it is rebuilt only when onSubmit's slot
            // reports a change.
            int submitChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object imeActionObj = composer.rememberedValue();
            if (submitChanged != 0 || imeActionObj == Composer.Companion.getEmpty()) {
                // PairAction with code 1 wraps onSubmit as the keyboard action callback, with null
                // for its second value.
                imeActionObj = new PairAction(1, onSubmit, null);
                composer.updateRememberedValue(imeActionObj);
            }
            Function1 imeAction = (Function1) imeActionObj;
            KeyboardActions keyboardHandlers = MusicUiBridges.doneKeyboardActions(imeAction);
            // focusRequester ties the field to the shared FocusRequester, the one the parent's focus
            // effect is given.
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(
                    ComposeValueBridges.heightDp(modifier, searchFieldHeight), focusTarget);
            // rememberComposableLambda with tracking true keeps one lambda instance but updates
            // what it captures, so the decoration sees the latest query and onQueryChange without
            // being recreated.
            ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(350039733, true,
                    new SearchContentLambda(query, onQueryChange, 0), composer, 54);
            // dirty & 0xe passes the query slot through, and dirty >> 3 & 0x70 moves
            // onQueryChange's slot (bits 7-9) into slot 1. For example, 256 >> 3 = 32, which is
            // changed.
            MusicUiBridges.searchTextField(query, onQueryChange, fieldModifier, false, MusicUiComponents.searchTextStyle,
                    keyboardSettings, keyboardHandlers, true, (Function3) decoration, composer,
                    dirty & 0xe | dirty >> 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchBarRestart(query, focusTarget, onQueryChange, onSubmit, modifier, changed));
        }
    }

    /**
     * Clickable search badge showing the given text.
     */
    public static final void searchInputField(String query, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1478295106);
        // Both parameters are always compared here; no slot is taken from the caller.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == Composer.Companion.getEmpty()) {
                interactionObj = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionObj);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) interactionObj;
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactions, composer, 0);
            float height = badgeHeight;
            Modifier base = Modifier.Companion;
            // The height is fixed at badgeHeight; the width comes from the 14 horizontal text
            // padding and the text itself.
            Modifier badgeModifier = ComposeValueBridges.clickableNoRipple(
                    ComposeValueBridges.heightDp(base, height).then(MusicUiBridges.badgeModifier()), interactions, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashInt = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
            // The grey badge drawable is swapped for its pressed variant while the badge is held.
            MusicUiBridges.backgroundImage(((Boolean) pressedState.getValue()).booleanValue()
                    ? R.drawable.search_badge_grey_p
                    : R.drawable.search_badge_grey, BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), composer, 0);
            // Built on each execution rather than kept as a shared field, unlike the styles in the
            // static block.
            TextStyle badgeTextStyle = ComposeValueBridges.textStyleOf(ColorKt.Color(1711276032),
                    TextUnitKt.getSp(13.5), null);
            ComposeValueBridges.textLine(query, ComposeValueBridges.paddingSymmetricDp(base, 14.0F, 0.0F, 2), 0L, 0L, 0L, 0L, 2, false, 1, 0,
                    badgeTextStyle, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes searchInputField with the same query, onClick and
            // changed bits.
            restartScope.updateScope(new SearchBadgeRestart(query, onClick, changed, 7));
        }
    }

    /**
     * Search history: title row with clear button and the history entries.
     */
    public static final void searchHistoryList(List list, Function1 onItemClick, Function0 onClear, Modifier modifier,
            Composer composer, int changed) {
        Alignment topStart = Alignment.Companion.getTopStart();
        composer.startRestartGroup(-1890592716);
        // All four parameters are compared on each call; searchContent passes 0, so nothing comes
        // from the caller.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onClear) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        ScopeUpdateScope restartScope;
        HistoryListRestart restart;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // An empty history still draws the background box, so the area under the search bar is
            // never left bare.
            boolean isEmpty = list.isEmpty();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (isEmpty) {
                // background only
                composer.startReplaceGroup(1553710427);
                Modifier emptyModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer keyHashInt = keyHash;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
                MusicUiBridges.backgroundImage(R.drawable.account_background, boxScope.matchParentSize(Modifier.Companion), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
                // The early-return path must end the restart group itself before returning, or the
                // group structure would stay open.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new HistoryListRestart(list, onItemClick, onClear, modifier, changed, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // The empty group with a second key marks the non-empty path so it does not share
            // group identity with the empty branch.
            composer.startReplaceGroup(1553974702);
            composer.endReplaceGroup();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier contentModifier = modifier.then(fillMaxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHashInt);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, mergedModifier);
            MusicUiBridges.backgroundImage(R.drawable.account_background, boxScope.matchParentSize(Modifier.Companion), composer, 0);

            // column with title row and entries
            Modifier columnModifier = ComposeValueBridges.paddingDp(fillMaxSize, historyStartPadding, historyTopPadding,
                    20.0F, 0.0F, 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.set(setKeyHash, composer, columnKeyHash);
            Updater.set(setModifier, composer, mergedColumnModifier);

            // title row
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the heading to the start and the clear icon to the end of the
            // same row.
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedTitleModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, titlePolicy);
            Updater.set(setLocals, composer, titleLocals);
            Updater.set(setKeyHash, composer, titleKeyHash);
            Updater.set(setModifier, composer, mergedTitleModifier);
            String historyTitle = StringResources_androidKt.stringResource(R.string.search_history, composer, 0);
            Modifier base = Modifier.Companion;
            ComposeValueBridges.textLine(historyTitle, ComposeValueBridges.paddingDp(base, 7.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, MusicUiComponents.historyTitleStyle, composer);

            // clear button
            Painter clearIcon = PainterResources_androidKt.painterResource(R.drawable.search_clear, composer, 0);
            String clearDescription = StringResources_androidKt.stringResource(R.string.clear_history, composer, 0);
            Modifier clearModifier = ComposeValueBridges.sizeDp(base, 20.0F);
            // Remembered only so clickableNoRipple has an interaction source; its pressed state is
            // not read.
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == Composer.Companion.getEmpty()) {
                interactionObj = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionObj);
            }
            ImageKt.Image(clearIcon, clearDescription,
                    ComposeValueBridges.clickableNoRipple(clearModifier, (MutableInteractionSource) interactionObj, onClear), null, null,
                    0.0F, null, composer, 8, 120);
            composer.endNode();

            // history entries
            Modifier entriesModifier = ComposeValueBridges.paddingDp(base, 0.0F, 7.0F, 0.0F, 0.0F, 13);
            float spacing = MusicUiComponents.historyItemSpacing;
            Arrangement.HorizontalOrVertical horizontalArrangement = ComposeValueBridges.spacedByDp(spacing);
            // FlowRow wraps entries onto new lines when the row fills. The same spacing is used
            // between items and between lines, and the list plus onItemClick are captured in the
            // remembered item lambda.
            FlowLayoutKt.FlowRow(entriesModifier, horizontalArrangement, ComposeValueBridges.spacedByDp(spacing), null,
                    0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1568547627, true, new SearchContentLambda(list, onItemClick, 2),
                            composer, 54), composer, 1573302, 56);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The final argument differs from the early-return path's 0, but both lambdas re-invoke
        // searchHistoryList with the same arguments.
        restart = new HistoryListRestart(list, onItemClick, onClear, modifier, changed, 1);
        restartScope.updateScope(restart);
    }

    /**
     * Empty search result state: icon and "no result" message.
     */
    public static final void emptySearchResult(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(324998757);
        // The modifier is never compared; only the caller's bits decide. sectionContent passes 6,
        // so on recomposition this is skipped unless forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier contentModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The top padding is applied after the background, so the background covers the full
            // area and the icon starts emptyTopGap below the top.
            Modifier paddedModifier = ComposeValueBridges.paddingDp(ComposeValueBridges.backgroundColor(Palette.background,
                    contentModifier), 0.0F, emptyTopGap, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // centerHorizontally centers both the icon and the message in the column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashInt = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
            Painter emptyIcon = PainterResources_androidKt.painterResource(R.drawable.blank_search, composer, 0);
            float iconSize = emptyIconSize;
            Modifier base = Modifier.Companion;
            ImageKt.Image(emptyIcon, null, ComposeValueBridges.sizeDp(base, iconSize), null, null, 0.0F, null, composer, 440, 120);
            String noResultText = StringResources_androidKt.stringResource(R.string.search_no_result, composer, 0);
            long textSize = TextUnitKt.getSp(23);
            TextStyle noResultStyle = ComposeValueBridges.textStyleOf(hintColor, textSize, null);
            // The message sits 25 below the icon, in hintColor at 23sp.
            ComposeValueBridges.textLine(noResultText, ComposeValueBridges.paddingDp(base, 0.0F, 25.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 2,
                    false, 1, 0, noResultStyle, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmptyResultRestart(modifier, changed, 0));
        }
    }

    /**
     * Search results: a lazy list of the result sections, or the empty state.
     */
    public static final void sectionContent(SearchResults results, String currentMediaId, boolean hasCurrentSong,
            Function1 onSongClick, Function1 onAlbumClick, Function1 onArtistClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-2118017541);
        int dirty = changed | (composer.changed(results) ? 4 : 2) | (composer.changed(currentMediaId) ? 32 : 16)
                | (composer.changed(hasCurrentSong) ? 256 : 128)
                | (composer.changedInstance(onSongClick) ? 2048 : 1024)
                | (composer.changedInstance(onAlbumClick) ? 16384 : 8192)
                | (composer.changedInstance(onArtistClick) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // Skips when all seven slots say the same and no force bit is set.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier contentModifier = modifier.then(fillMaxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashInt = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
            MusicUiBridges.backgroundImage(R.drawable.account_background, BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), composer, 0);
            // hasResults decides between the empty state and the list; the background box is drawn
            // either way.
            if (!results.hasResults) {
                composer.startReplaceGroup(-1354485676);
                emptySearchResult(fillMaxSize, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1354349679);
                // leave room for the mini player at the bottom
                float bottomPadding = hasCurrentSong ? 16.0F + miniPlayerHeight : 16.0F;
                PaddingValues listPadding = ComposeValueBridges.paddingValuesDp(0.0F, bottomPadding);
                // Tests only the slots of values ResultsLambda captures: results, currentMediaId,
                // onSongClick, onAlbumClick and onArtistClick. hasCurrentSong and modifier are
                // left out because the item lambda does not use them.
                int listChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | (((dirty & 0xe) != 4 ? 0 : 1)
                        | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0));
                Object listContentObj = composer.rememberedValue();
                if (listChanged != 0 || listContentObj == Composer.Companion.getEmpty()) {
                    ResultsLambda listContent = new ResultsLambda(results, currentMediaId, onSongClick, onAlbumClick,
                            onArtistClick);
                    composer.updateRememberedValue(listContent);
                    listContentObj = listContent;
                }
                // The list fills the box and gets listPadding as content padding, so the extra
                // space appears after the last item instead of shrinking the viewport.
                LazyDslKt.LazyColumn(fillMaxSize, null, listPadding, false, null, null, null, false, null,
                        (Function1) listContentObj, composer, 6, 506);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ResultsRestart(results, currentMediaId, hasCurrentSong, onSongClick,
                    onAlbumClick, onArtistClick, modifier, changed));
        }
    }

    /**
     * Section header with title text and a divider line.
     */
    public static final void sectionTitle(int titleResId, Composer composer, int changed) {
        composer.startRestartGroup(527310438);
        // The resource id is compared as an int, so the header reruns only when a different string
        // id is passed.
        int dirty = changed | (composer.changed(titleResId) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier headerModifier = ComposeValueBridges.heightDp(fillMaxWidth, sectionHeaderHeight);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashInt = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashInt);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The header background drawable fills the box and the text is drawn over it.
            MusicUiBridges.backgroundImage(R.drawable.home_recommend_title_noline_bg, boxScope.matchParentSize(Modifier.Companion), composer, 0);
            // The string is looked up by resource id on each execution, so it follows the current
            // locale.
            String titleText = StringResources_androidKt.stringResource(titleResId, composer, 0);
            long textSize = TextUnitKt.getSp(15);
            TextStyle headerStyle;
            headerStyle = ComposeValueBridges.textStyleOf(MusicUiComponents.sectionTitleColor, textSize, null);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            Modifier base = Modifier.Companion;
            ComposeValueBridges.textLine(titleText, ComposeValueBridges.paddingDp(boxScope.align(base, centerStart), sectionTitlePadding, 0.0F,
                    0.0F, 0.0F, 14), 0L, 0L, 0L, 0L, 2, false, 1, 0, headerStyle, composer);
            // A one-unit line aligned to the bottom of the header and stretched to full width
            // separates the header from the rows below.
            Modifier lineModifier = ComposeValueBridges.heightDp(
                    boxScope.align(base, Alignment.Companion.getBottomCenter()).then(fillMaxWidth), 1.0F);
            BoxKt.Box(ComposeValueBridges.backgroundColor(MusicUiComponents.dividerColor, lineModifier), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionTitleRestart(titleResId, changed));
        }
    }

    /**
     * Song row built from a media item, with fallback title and artist.
     */
    public static final void songItem(MediaItem song, boolean isCurrent, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1812427433);
        // All three parameters are always compared; the caller's bits are ORed on top.
        int dirty = (composer.changedInstance(song) ? 4 : 2) | changed | (composer.changed(isCurrent) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MediaMetadata metadata = song.mediaMetadata;
            CharSequence title = metadata.title;
            String artistText = null;
            String titleText;
            // The title falls back to displayTitle, then to the unknown-title string; the artist
            // falls back to the unknown-artist string.
            if (title == null || (titleText = title.toString()) == null) {
                CharSequence displayTitle = metadata.displayTitle;
                if (displayTitle != null) {
                    titleText = displayTitle.toString();
                } else {
                    titleText = null;
                }
            }
            if (titleText == null) {
                // Each fallback call sits in its own keyed group, so calling stringResource only
                // on some passes does not shift other groups.
                composer.startReplaceGroup(-2013950860);
                titleText = StringResources_androidKt.stringResource(R.string.unknown_song_title, composer, 0);
            } else {
                composer.startReplaceGroup(-2013954611);
            }
            composer.endReplaceGroup();
            CharSequence artist = metadata.artist;
            if (artist != null) {
                artistText = artist.toString();
            }
            if (artistText == null) {
                composer.startReplaceGroup(-2013946960);
                artistText = StringResources_androidKt.stringResource(R.string.unknown_artist, composer, 0);
            } else {
                composer.startReplaceGroup(-2013948758);
            }
            composer.endReplaceGroup();
            // dirty << 6 & 0x380 moves the song slot into songRow's slot 2, and dirty << 3 &
            // 0x1c00 moves onClick's slot into slot 3. Defaults mask 96 (0x60) makes songRow use
            // subtitleColor and SortMode.More. Example: a changed song gives 4 << 6 = 256.
            songRow(titleText, artistText, song, onClick, isCurrent ? highlightColor : MusicUiComponents.primaryColor,
                    0L, null, composer, dirty << 6 & 0x380 | dirty << 3 & 0x1c00, 96);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SongItemRestart(song, isCurrent, onClick, changed));
        }
    }

    /**
     * Title bar below the status bar: search field and cancel button, with a shadow below.
     */
    public static final void searchTopBar(String query, FocusRequester focusTarget, Function1 onQueryChange,
            Function0 onSubmit, Function0 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(-1795589613);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusTarget) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // status bar height
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(1015242173);
            // The status bar's top inset in pixels is turned into dp with the current density,
            // inside its own group.
            float statusBarHeight = ComposeValueBridges.pxToDp(density, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6).getTop(density));
            composer.endReplaceGroup();
            // Read from a dimension resource, so the shadow height can differ by configuration.
            float shadowHeight = PrimitiveResources_androidKt.dimensionResource(R.dimen.title_bar_shadow_height, composer, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Example: with a 24 status bar inset the bar is 50 + 24 = 74 tall, so the controls
            // sit below the status bar while the background reaches the top edge.
            Modifier barModifier = ComposeValueBridges.heightDp(fillMaxWidth, searchBarHeight + statusBarHeight);
            // zIndex 1 draws the bar and its shadow above siblings in the same parent, so scrolled
            // content passes under the shadow.
            Modifier layeredBarModifier = ZIndexModifierKt.zIndex(ComposeValueBridges.backgroundColor(Palette.background,
                    barModifier), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer, layeredBarModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHashInt);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, mergedModifier);

            // row below the status bar
            Modifier rowModifier = ComposeValueBridges.paddingSymmetricDp(ComposeValueBridges.paddingDp(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    0.0F, statusBarHeight, 0.0F, 0.0F, 13), titleBarPadding, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float spacing = MusicUiComponents.searchBarSpacing;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueBridges.spacedByDp(spacing), centerVertically,
                    composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier mergedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.set(setModifier, composer, mergedRowModifier);
            // dirty & 0x1ffe passes the query, focusTarget, onQueryChange and onSubmit slots
            // straight through with the force bit cleared. The weight modifier's slot stays 0, so
            // searchBar compares it itself.
            searchBar(query, focusTarget, onQueryChange, onSubmit, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer,
                    dirty & 0x1ffe);
            // dirty >> 12 & 0xe moves onCancel's slot (bits 13-15) into cancelButton's first slot.
            // For example, 16384 >> 12 = 4, which is changed.
            cancelButton(onCancel, composer, dirty >> 12 & 0xe);
            composer.endNode();

            // shadow under the bar
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // The shadow is aligned to the bottom of the bar box with both min height and height
            // set to shadowHeight, so it overlaps the bar's lower edge.
            MusicUtils.titleShadow(ComposeValueBridges.heightDp(ComposeValueBridges.minHeightDp(
                    BoxScopeInstance.INSTANCE.align(Modifier.Companion, bottomCenter), shadowHeight)
                    .then(fillMaxWidth), shadowHeight), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This seven-argument constructor with final 1 differs from the six-argument one
            // searchBar uses. The lambda re-invokes searchTopBar with the same arguments and
            // changed bits.
            restartScope.updateScope(new SearchBarRestart(query, focusTarget, onQueryChange, onSubmit, onCancel, changed,
                    1));
        }
    }
}
