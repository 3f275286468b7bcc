package unnamed;

import android.content.Context;
import android.util.Size;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * UI composables for the search page: search bar, search history,
 * result sections, song rows, album covers, cancel button and empty states.
 */
public abstract class MusicUiComponents {

    // Theme colors
    public static final long defaultColor = Palette.background;
    public static final long sectionTitleColor;
    public static final long dividerColor;
    public static final long primaryColor;
    public static final long highlightColor;
    public static final long accentColor;
    public static final long subtitleColor;
    public static final long hintColor;

    // Text styles
    public static final TextStyleSpec searchTextStyle;
    public static final TextStyleSpec historyTitleStyle;
    public static final TextStyleSpec titleStyle;
    public static final TextStyleSpec captionStyle;

    // Dimensions
    public static final float searchBarHeight;
    public static final float searchFieldHeight;
    public static final float searchBarSpacing;
    public static final float cancelButtonSize;
    public static final float cancelIconSize;
    public static final float smallIconSize;
    public static final float smallButtonSize;
    public static final float tinySpacing;
    public static final float mediumIconSize;
    public static final float compactRowSize;
    public static final float largeIconSize;
    public static final float historyTopPadding;
    public static final float historyStartPadding;
    public static final float historyItemSpacing;
    public static final float badgeHeight;
    public static final float sectionHeaderHeight;
    public static final float sectionTitlePadding;
    public static final float songRowHeight;
    public static final float coverBoxWidth;
    public static final float coverSize;
    public static final float actionBoxWidth;
    public static final float moreIconSize;
    public static final float phoneIconSize;
    public static final float miniPlayerHeight;
    public static final float titleBarPadding;
    public static final float emptyTopGap;
    public static final float emptyIconSize;
    public static final Size coverBitmapSize;

    static {
        // This is the same value as primaryColor, which the history title and song title styles
        // also use.
        long searchTextColor = ComposeUtils.colorFromLong(3422552064L);
        sectionTitleColor = ComposeUtils.colorFromInt(1711276032);
        dividerColor = ComposeUtils.colorFromLong(4293519849L);
        primaryColor = ComposeUtils.colorFromLong(3422552064L);
        highlightColor = ComposeUtils.colorFromLong(4293279808L);
        accentColor = ComposeUtils.colorFromLong(4290855762L);
        subtitleColor = ComposeUtils.colorFromInt(1711276032);
        hintColor = ComposeUtils.colorFromLong(4292598747L);
        long searchTextSize = TextUnits.sp(15);
        searchTextStyle = new TextStyleSpec(searchTextColor, searchTextSize, null, 0L, 0, 0L, 16777212);
        long historyTextSize = TextUnits.sp(15);
        long textColor;
        // textColor is captured here so that titleStyle below reuses primaryColor.
        historyTitleStyle = new TextStyleSpec(textColor = primaryColor, historyTextSize, null, 0L, 0, 0L, 16777212);
        long titleTextSize = TextUnits.sp(16);
        FontWeightSpec titleWeight = FontWeightSpec.emphasized;
        // 16777208 differs from the other styles' 16777212 only in bit 2, the bit of the third
        // argument, which is the only extra argument titleStyle sets.
        titleStyle = new TextStyleSpec(textColor, titleTextSize, titleWeight, 0L, 0, 0L, 16777208);
        long captionTextSize = TextUnits.sp(13);
        captionStyle = new TextStyleSpec(subtitleColor, captionTextSize, null, 0L, 0, 0L, 16777212);
        searchBarHeight = 50.0F;
        searchFieldHeight = 32.0F;
        searchBarSpacing = 12.0F;
        // cancelButtonSize and cancelIconSize are equal, so the cancel icon fills its whole tap
        // target.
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
        // sectionContent adds this height to the list padding when a song is current.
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
    public static final void searchContent(String query, int refreshKey, Lambda1 onQueryChange, Lambda0 onBack,
            Lambda0 onMiniPlayerClick, Lambda2 onAlbumSelected, Lambda2 onArtistSelected,
            ArtistSeparators separators, UiModifier modifier, UiComposer composer, int changed) {
        FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
        // Each getClass() throws NullPointerException on null, so a null query or callback fails
        // here before any group is opened; separators is not checked until the results are
        // computed.
        query.getClass();
        onQueryChange.getClass();
        onBack.getClass();
        onMiniPlayerClick.getClass();
        onAlbumSelected.getClass();
        onArtistSelected.getClass();
        composer.startRestartGroup(840666472);
        // Each parameter owns a 3-bit slot starting at bit 1, and bit 0 is left for the caller's
        // force flag. query uses 2 or 4, refreshKey 16 or 32, onQueryChange 128 or 256, and so on
        // up to separators at 4194304 or 8388608. The higher value of each pair means "changed",
        // and the masks below test these slots.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInt(refreshKey) ? 32 : 16)
                | (composer.changedInstance(onQueryChange) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onMiniPlayerClick) ? 16384 : 8192)
                | (composer.changedInstance(onAlbumSelected) ? 131072 : 65536)
                | (composer.changedInstance(onArtistSelected) ? 1048576 : 524288)
                | (composer.changedInstance(separators) ? 8388608 : 4194304);
        // The mask picks bit 0 plus the low "unchanged" bit of every slot, and 38347922 is that
        // mask with bit 0 cleared. The second argument is therefore false only when nothing is
        // forced and every checked slot reports unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.context);
            MediaChangeSource mediaChanges = (MediaChangeSource) composer.consume(MediaChangeLocals.current);
            PlaybackController player = (PlaybackController) composer.consume(PlaybackLocals.current);
            FocusController focusManager = (FocusController) composer.consume(UiLocals.focusManager);
            KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.keyboardController);

            // Remembered values are stored by position: each rememberedValue/updateRememberedValue
            // pair reads the next slot, so the order of these blocks must stay fixed and none may
            // be made conditional outside its own replace group.
            Object focusTargetObj = composer.rememberedValue();
            SharedConstant empty = ComposerMarkers.empty;
            // ComposerMarkers.empty marks a slot that has never been written, so the FocusTarget
            // is created once and then kept for as long as this call stays in composition.
            if (focusTargetObj == empty) {
                focusTargetObj = new FocusTarget();
                composer.updateRememberedValue(focusTargetObj);
            }
            FocusTarget focusTarget = (FocusTarget) focusTargetObj;

            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = Helpers.rememberScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            TaskScope scope = (TaskScope) scopeObj;

            // Both stores are keyed on the application context; if it ever compares different, a
            // new store is built and its flow is collected afresh below.
            boolean contextChanged = composer.changed(context.getApplicationContext());
            Object historyStoreObj = composer.rememberedValue();
            if (contextChanged || historyStoreObj == empty) {
                historyStoreObj = new SearchHistoryStore(Objects.requireNonNull(context.getApplicationContext()));
                composer.updateRememberedValue(historyStoreObj);
            }
            SearchHistoryStore historyStore = (SearchHistoryStore) historyStoreObj;

            boolean contextChanged2 = composer.changed(context.getApplicationContext());
            Object libraryStatusObj = composer.rememberedValue();
            if (contextChanged2 || libraryStatusObj == empty) {
                libraryStatusObj = new LibraryStatus(Objects.requireNonNull(context.getApplicationContext()));
                composer.updateRememberedValue(libraryStatusObj);
            }
            LibraryStatus libraryStatus = (LibraryStatus) libraryStatusObj;

            // collect flows into compose state
            FlowSource historyFlow = historyStore.entries;
            EmptyList emptyList = EmptyList.instance;
            // Until the flows emit, history starts as an empty list and the library version as 0,
            // so the first frame shows no history and the version key holds 0.
            StateValue historyState = StateHelpers.collectAsState(historyFlow, emptyList, composer, 48);
            StateValue versionState = StateHelpers.collectAsState(libraryStatus.version, 0, composer, 48);

            // Read on every composition rather than remembered; because it is one of the load
            // keys, a permission granted while the screen is open relaunches the song load.
            boolean permitted = DeviceChecks.hasMediaPermission(context);
            Object refreshCounterObj = composer.rememberedValue();
            if (refreshCounterObj == empty) {
                refreshCounterObj = new IntStateHolder(0);
                composer.updateRememberedValue(refreshCounterObj);
            }
            IntStateHolder refreshCounter = (IntStateHolder) refreshCounterObj;

            // all songs, reset when the player changes
            boolean playerChanged = composer.changed(player);
            Object songsStateObj = composer.rememberedValue();
            if (playerChanged || songsStateObj == empty) {
                songsStateObj = StateHelpers.mutableStateOf(emptyList);
                composer.updateRememberedValue(songsStateObj);
            }
            MutableStateValue songsState = (MutableStateValue) songsStateObj;

            // id of the current media item
            boolean playerChanged2 = composer.changed(player);
            Object currentIdObj = composer.rememberedValue();
            if (playerChanged2 || currentIdObj == empty) {
                MediaItemInfo currentItem;
                String currentId;
                if (player != null && (currentItem = player.currentMediaItem()) != null) {
                    currentId = currentItem.mediaId;
                } else {
                    currentId = null;
                }
                currentIdObj = StateHelpers.mutableStateOf(currentId);
                composer.updateRememberedValue(currentIdObj);
            }
            MutableStateValue currentIdState = (MutableStateValue) currentIdObj;

            // derived states
            boolean backChanged = composer.changed(keyboard) | composer.changedInstance(focusManager)
                    | (dirty & 0x1c00) == 2048;
            Object backActionObj = composer.rememberedValue();
            if (backChanged || backActionObj == empty) {
                backActionObj = new KeyboardBackAction(keyboard, focusManager, onBack, 4);
                composer.updateRememberedValue(backActionObj);
            }
            StateValue backActionState = StateHelpers.derivedState((Lambda0) backActionObj, composer);

            boolean hideChanged = composer.changed(keyboard) | composer.changedInstance(focusManager);
            Object hideKeyboardObj = composer.rememberedValue();
            if (hideChanged || hideKeyboardObj == empty) {
                hideKeyboardObj = new PairAction(12, keyboard, focusManager);
                composer.updateRememberedValue(hideKeyboardObj);
            }
            MutableStateValue hideKeyboardState = StateHelpers.derivedState((Lambda0) hideKeyboardObj, composer);

            boolean mediaChangesChanged = composer.changedInstance(mediaChanges);
            Object mediaListenerObj = composer.rememberedValue();
            if (mediaChangesChanged || mediaListenerObj == empty) {
                // The listener is handed refreshCounter, and the counter's value is one of the
                // load keys, so any change to it reruns the song load.
                mediaListenerObj = new ChangeListenerEffect(10, mediaChanges, refreshCounter);
                composer.updateRememberedValue(mediaListenerObj);
            }
            Helpers.disposableEffect(mediaChanges, (Lambda1) mediaListenerObj, composer);

            boolean playerListenerChanged = composer.changedInstance(player) | composer.changed(currentIdState);
            Object playerListenerObj = composer.rememberedValue();
            if (playerListenerChanged || playerListenerObj == empty) {
                // Rebuilt for a new player or a new current-id state, so the listener registered
                // on the player always writes into the state read here.
                playerListenerObj = new PlayerListenerEffect(player, currentIdState, 0);
                composer.updateRememberedValue(playerListenerObj);
            }
            Helpers.disposableEffect(player, (Lambda1) playerListenerObj, composer);

            // reload songs whenever one of these keys changes
            Object[] searchKeys = {player, refreshCounter.intValue(), ((Number) versionState.getValue()).intValue(),
                    refreshKey, permitted};
            // The effect lambda is rebuilt on a different set of inputs than its launch keys:
            // context is captured but is not a key, and refreshKey is a key but is not captured.
            boolean loadChanged = composer.changedInstance(player) | composer.changed(songsState)
                    | composer.changedBoolean(permitted) | composer.changedInstance(context);
            Object loadEffectObj = composer.rememberedValue();
            if (loadChanged || loadEffectObj == empty) {
                loadEffectObj = new SearchLoadEffect(player, permitted, context, songsState, null);
                composer.updateRememberedValue(loadEffectObj);
            }
            Helpers.launchedEffectKeys(searchKeys, (Lambda2) loadEffectObj, composer);

            boolean keyboardChanged = composer.changed(keyboard);
            Object focusEffectObj = composer.rememberedValue();
            if (keyboardChanged || focusEffectObj == empty) {
                focusEffectObj = new FocusRequestEffect(focusTarget, keyboard, null, 4);
                composer.updateRememberedValue(focusEffectObj);
            }
            // UnitRef.instance never changes, so the focus request runs once when this call enters
            // composition, not on each recomposition.
            Helpers.launchedEffect((Lambda2) focusEffectObj, composer, UnitRef.instance);

            // compute search sections
            String unknownAlbum = ResourceText.string(R.string.unknown_album, composer);
            String unknownArtist = ResourceText.string(R.string.unknown_artist, composer);
            String manyArtists = ResourceText.string(R.string.many_artist, composer);
            List songs = (List) songsState.getValue();
            int queryBits = dirty & 0xe;
            // queryBits == 4 means the query's slot reports changed; the same test is reused by
            // every remembered lambda below that captures the query.
            boolean queryChanged = queryBits == 4;
            boolean inputsChanged = composer.changed(songs) | queryChanged | composer.changed(unknownAlbum)
                    | composer.changed(unknownArtist) | composer.changed(manyArtists);
            // Given the slot values written above, this is true when separators' slot reports
            // changed; a change in any of the other inputs also recomputes.
            boolean resultsChanged = ((dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(separators)
                    || (dirty & 0xc00000) == 8388608) | inputsChanged;
            Object resultsObj = composer.rememberedValue();
            // Results are recomputed only on these inputs, so each new query recomputes them,
            // while recomposition for other reasons reuses the last SearchResults.
            if (resultsChanged || resultsObj == empty) {
                List allSongs = (List) songsState.getValue();
                allSongs.getClass();
                unknownAlbum.getClass();
                unknownArtist.getClass();
                manyArtists.getClass();
                separators.getClass();
                String normalizedQuery = UiHelpers.normalize(query);
                SearchResults computed;
                // An empty normalized query yields three empty lists without scanning the library.
                if (normalizedQuery.length() == 0) {
                    computed = new SearchResults(normalizedQuery, emptyList, emptyList, emptyList);
                } else {
                    // songs whose metadata contains the query
                    ArrayList matchedSongs = new ArrayList<>();
                    songLoop: for (Object song : allSongs) {
                        MediaMetadataInfo metadata = ((MediaItemInfo) song).metadata;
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
                        // Null fields are dropped before normalizing, so a song with only a title
                        // is tested against that one string, and a song with all five null can
                        // never match.
                        String[] fields = {titleText, displayTitleText, artistText, albumTitleText,
                                albumArtist != null ? albumArtist.toString() : null};
                        ArrayList presentFields = new ArrayList<>();
                        for (int index = 0; index < 5; index++) {
                            String field = fields[index];
                            if (field != null) {
                                presentFields.add(field);
                            }
                        }
                        // For example, a song with title and artist set and the other three null
                        // gives presentFields of size 2 and two normalized candidates.
                        ArrayList normalizedFields = new ArrayList<>(Helpers.sizeOrDefault(presentFields));
                        int fieldCount = presentFields.size();
                        int index = 0;
                        while (index < fieldCount) {
                            Object field = presentFields.get(index);
                            index++;
                            normalizedFields.add(UiHelpers.normalize((String) field));
                        }
                        if (!normalizedFields.isEmpty()) {
                            int normalizedCount = normalizedFields.size();
                            int position = 0;
                            Object candidate;
                            // Walks the candidates until one contains the query; running past the
                            // last one continues the outer loop and skips the add.
                            do {
                                if (position >= normalizedCount) {
                                    continue songLoop;
                                }
                                candidate = normalizedFields.get(position);
                                position++;
                            } while (!TextChecks.contains((String) candidate, normalizedQuery));
                            matchedSongs.add(song);
                        }
                    }
                    // albums whose title or artists contain the query
                    Iterable albums = Widgets.groupAlbums(allSongs, unknownAlbum, manyArtists, separators);
                    ArrayList matchedAlbums = new ArrayList<>();
                    albumLoop: for (Object albumObj : albums) {
                        AlbumGroup album = (AlbumGroup) albumObj;
                        ArrayList normalizedNames;
                        // Without separators, an album is tested on its title and album artist
                        // only.
                        if (separators.separators.isEmpty()) {
                            Iterable names = Helpers.listOf(new String[]{album.title, album.artist});
                            normalizedNames = new ArrayList<>(Helpers.sizeOrDefault(names));
                            for (String name : (Iterable<String>) names) {
                                normalizedNames.add(UiHelpers.normalize(name));
                            }
                        } else {
                            Iterable albumSongs = album.songs;
                            ArrayList songArtists = new ArrayList<>();
                            for (MediaItemInfo albumSong : (Iterable<MediaItemInfo>) albumSongs) {
                                CollectionHelpers.addAll(
                                        LayoutHelpers.splitArtists(albumSong.metadata.artist, separators, unknownArtist),
                                        songArtists);
                            }
                            // For example, if the separators split the album artist "A; B" into
                            // "A" and "B", the list before de-duplication is the title, "A; B",
                            // "A" and "B".
                            ArrayList allNames = ListHelpers.plus(
                                    Helpers.listOf(new String[]{album.title, album.artist}), songArtists);
                            // Duplicates are dropped by normalized form, and the first spelling is
                            // kept; seen.add returns false for a repeat.
                            HashSet seen = new HashSet<>();
                            ArrayList distinctNames = new ArrayList<>();
                            int nameCount = allNames.size();
                            int index = 0;
                            while (index < nameCount) {
                                Object name = allNames.get(index);
                                index++;
                                if (seen.add(UiHelpers.normalize((String) name))) {
                                    distinctNames.add(name);
                                }
                            }
                            normalizedNames = new ArrayList<>(Helpers.sizeOrDefault(distinctNames));
                            int distinctCount = distinctNames.size();
                            int position = 0;
                            while (position < distinctCount) {
                                Object name = distinctNames.get(position);
                                position++;
                                normalizedNames.add(UiHelpers.normalize((String) name));
                            }
                        }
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
                            } while (!TextChecks.contains((String) candidate, normalizedQuery));
                            matchedAlbums.add(albumObj);
                        }
                    }
                    // artists whose name contains the query
                    Iterable artists = LayoutArrangements.groupArtists(allSongs, unknownArtist, unknownAlbum, separators);
                    ArrayList matchedArtists = new ArrayList<>();
                    for (Object artistObj : artists) {
                        // Each artist group is tested on its name alone.
                        Iterable names = Helpers.listOfOne(((ArtistGroup) artistObj).name);
                        ArrayList normalizedNames = new ArrayList<>(Helpers.sizeOrDefault(names));
                        for (String name : (Iterable<String>) names) {
                            normalizedNames.add(UiHelpers.normalize(name));
                        }
                        if (normalizedNames.isEmpty()) {
                            continue;
                        }
                        int normalizedCount = normalizedNames.size();
                        int index = 0;
                        while (index < normalizedCount) {
                            Object candidate = normalizedNames.get(index);
                            index++;
                            // Stops at the first hit, so an artist is added at most once.
                            if (TextChecks.contains((String) candidate, normalizedQuery)) {
                                matchedArtists.add(artistObj);
                                break;
                            }
                        }
                    }
                    // The stored results carry the normalized query along with the three matched
                    // lists.
                    computed = new SearchResults(normalizedQuery, matchedSongs, matchedAlbums, matchedArtists);
                }
                resultsObj = computed;
                composer.updateRememberedValue(resultsObj);
            }
            SearchResults results = (SearchResults) resultsObj;
            // Both the mini player and the extra list padding in sectionContent follow this flag.
            boolean hasCurrentSong = (String) currentIdState.getValue() != null;
            Helpers.backHandler(false, (Lambda0) backActionState.getValue(), composer, 0, 1);

            // root box
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            UiModifier rootModifier = modifier.then(fillMaxSize);
            UiModifier paddedRootModifier = InsetModifiers.windowPadding(
                    LayoutHelpers.background(MusicUiComponents.defaultColor, rootModifier));
            LayoutPolicy rootPolicy = Boxes.boxPolicy(AlignmentValues.topStart, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rootLocals = composer.currentLocals();
            UiModifier mergedRootModifier = ComposeUtils.materializeModifier(composer, paddedRootModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            // On first composition the node is created; afterwards the existing node is reused,
            // and only its policy, locals, key hash and modifier are set again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, rootLocals);
            Integer rootKeyHashInt = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, rootKeyHashInt);
            NodeUpdater applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, mergedRootModifier);

            // background image
            BoxScopeValue boxScope = BoxScopeValue.instance;
            // Drawn first inside the root box, so it lies behind the column and the mini player.
            BackgroundImages.draw(R.drawable.account_background, 0, composer, boxScope.matchParentSize());

            // column with title bar and content
            ColumnPolicy columnPolicy = Columns.policy(LayoutArrangements.top, AlignmentValues.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier mergedColumnModifier = ComposeUtils.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            NodeKeys.setCompositeKey(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedColumnModifier);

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
            Lambda0 onSubmit = (Lambda0) submitObj;
            Lambda0 backAction = (Lambda0) backActionState.getValue();
            int queryChangeBits = dirty & 0x380;
            // queryBits and queryChangeBits pass the query and onQueryChange slots through
            // unchanged, because the slot positions match searchTopBar's. 0x30 fills focusTarget's
            // slot with a nonzero value so searchTopBar skips comparing the remembered
            // FocusTarget. onSubmit's and onCancel's slots stay 0, so searchTopBar compares those
            // itself.
            searchTopBar(query, focusTarget, onQueryChange, onSubmit, backAction, composer,
                    queryBits | 0x30 | queryChangeBits);

            // Blankness is tested on the raw query, while the results above use the normalized
            // one.
            if (TextChecks.isBlank(query)) {
                // Each branch uses its own replace-group key, so switching between history and
                // results replaces the subtree instead of reusing the other branch's slots.
                composer.startReplaceGroup(-315531454);
                List history = (List) historyState.getValue();
                UiModifier historyModifier = KeyboardPadding.withImePadding(fillMaxWidth);
                // queryChangeBits == 256 is onQueryChange's "changed" value, so a new
                // onQueryChange rebuilds the history click action.
                boolean historyClickChanged = queryChangeBits == 256 | composer.changedInstance(scope)
                        | composer.changedInstance(historyStore);
                Object historyClickObj = composer.rememberedValue();
                if (historyClickChanged || historyClickObj == empty) {
                    historyClickObj = new HistoryItemAction(onQueryChange, scope, historyStore, 4);
                    composer.updateRememberedValue(historyClickObj);
                }
                Lambda1 onHistoryClick = (Lambda1) historyClickObj;
                boolean clearChanged = composer.changedInstance(scope) | composer.changedInstance(historyStore);
                Object clearObj = composer.rememberedValue();
                if (clearChanged || clearObj == empty) {
                    clearObj = new PairAction(10, scope, historyStore);
                    composer.updateRememberedValue(clearObj);
                }
                searchHistoryList(history, onHistoryClick, (Lambda0) clearObj, historyModifier, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-314870751);
                String currentId = (String) currentIdState.getValue();
                UiModifier resultsModifier = KeyboardPadding.withImePadding(fillMaxWidth);
                // The song click captures both results and query, so it is rebuilt whenever either
                // of them changes.
                boolean songClickChanged = composer.changedInstance(results) | composer.changedInstance(player)
                        | composer.changedInstance(scope) | composer.changedInstance(historyStore) | queryBits == 4;
                Object songClickObj = composer.rememberedValue();
                if (songClickChanged || songClickObj == empty) {
                    ResultsLambda songClick = new ResultsLambda(results, player, scope, historyStore, query);
                    composer.updateRememberedValue(songClick);
                    songClickObj = songClick;
                }
                Lambda1 onSongClick = (Lambda1) songClickObj;
                // (dirty & 0x70000) == 131072 is onAlbumSelected reported changed. The album and
                // artist actions share ResultSelectAction and differ only in their callback and
                // last argument (0 here, 1 below).
                boolean albumClickChanged = composer.changedInstance(scope) | composer.changedInstance(historyStore)
                        | queryBits == 4 | composer.changed(hideKeyboardState) | (dirty & 0x70000) == 131072;
                Object albumClickObj = composer.rememberedValue();
                if (albumClickChanged || albumClickObj == empty) {
                    albumClickObj = new ResultSelectAction(scope, onAlbumSelected, historyStore, query,
                            hideKeyboardState, 0);
                    composer.updateRememberedValue(albumClickObj);
                }
                Lambda1 onAlbumClick = (Lambda1) albumClickObj;
                // (dirty & 0x380000) == 1048576 is onArtistSelected reported changed.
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
                sectionContent(results, currentId, hasCurrentSong, onSongClick, onAlbumClick,
                        (Lambda1) artistClickObj, resultsModifier, composer, 0);
                composer.endGroup(false);
            }
            // Closes the column. The mini player is added to the root box after it, so it is drawn
            // over the list and aligned to the bottom.
            composer.endGroup(true);

            // mini player at the bottom
            if (hasCurrentSong) {
                composer.startReplaceGroup(816228168);
                BoxAlign bottomCenter = AlignmentValues.bottomCenter;
                // dirty >> 9 & 0x70 moves onMiniPlayerClick's slot from bits 13-15 to bits 4-6,
                // miniPlayer's second slot; for example, 16384 >> 9 = 32.
                PlayerWidgets.miniPlayer(boxScope.align(EmptyModifier.instance, bottomCenter), onMiniPlayerClick,
                        composer, dirty >> 9 & 0x70);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group sequence the same shape whether or not the mini
                // player is shown.
                composer.startReplaceGroup(816393460);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block reruns this function with the same arguments and the caller's original
        // changed value, not the computed dirty bits.
        if (restartScope != null) {
            restartScope.block = new SearchContentRestart(query, refreshKey, onQueryChange, onBack,
                    onMiniPlayerClick, onAlbumSelected, onArtistSelected, separators, modifier, changed);
        }
    }

    /**
     * Album cover: loads the thumbnail asynchronously and falls back
     * to the default cover when none is available.
     */
    public static final void albumCoverItem(MediaItemInfo song, UiModifier modifier, UiComposer composer,
            int changed) {
        // When the caller left song's slot at 0, it is compared here; a nonzero slot from the
        // caller is trusted as given.
        composer.startRestartGroup(1937940889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(song) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x13 checks bit 0 and the unchanged bits of song (bit 1) and modifier (bit 4); 18 means
        // both are unchanged and nothing is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            CoverKey coverKey = PlayerWidgets.coverKey(song);
            // The loader captures context and song, so it is rebuilt when either changes; the load
            // itself restarts when the coverKey passed to produceState changes.
            boolean loadChanged = composer.changedInstance(context) | composer.changedInstance(song);
            Object loadTaskObj = composer.rememberedValue();
            if (loadChanged || loadTaskObj == ComposerMarkers.empty) {
                loadTaskObj = new CoverLoadTask(context, song, null);
                composer.updateRememberedValue(loadTaskObj);
            }
            // produceState starts at null, so the default cover shows until a thumbnail arrives,
            // and it stays if the load leaves the value null.
            StateValue coverState = StateHelpers.produceState(null, coverKey, (Lambda2) loadTaskObj, composer, 6);
            BitmapValue cover = (BitmapValue) coverState.getValue();
            SharedConstant maskScale = ScaleModes.fillBounds;
            BoxScopeValue boxScope = BoxScopeValue.instance;
            // The two branches differ in box alignment and children, so each has its own replace
            // group.
            if (cover != null) {
                // loaded thumbnail under the rounded mask
                composer.startReplaceGroup(247050613);
                LayoutPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.topStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentLocals();
                UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, modifier);
                UiNodeFactory.companion.getClass();
                NodeConstructor nodeFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                Integer keyHashInt = keyHash;
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
                NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
                // This is the same state as cover, read again in the same composition, where it
                // was already found non-null.
                BitmapValue thumbnail = (BitmapValue) coverState.getValue();
                thumbnail.getClass();
                Widgets.bitmapImage(thumbnail, boxScope.matchParentSize(), composer, 24624);
                // The mask is drawn last so it lies over the bitmap, and fillBounds stretches it
                // to the box.
                Widgets.image(UiHelpers.painter(R.drawable.mask_albumcover_list, composer, 0), null,
                        boxScope.matchParentSize(), null, maskScale, 0.0F, composer, 24632, 104);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // default cover under the rounded mask
                composer.startReplaceGroup(247587657);
                LayoutPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentLocals();
                UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, modifier);
                UiNodeFactory.companion.getClass();
                NodeConstructor nodeFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                Integer keyHashInt = keyHash;
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
                NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
                // The fallback art is cropped to fill the box, and then the same mask is laid on
                // top as for a loaded cover.
                Widgets.image(UiHelpers.painter(R.drawable.noalbumcover_120, composer, 0), null,
                        boxScope.matchParentSize(), null, ScaleModes.crop, 0.0F, composer, 24632, 104);
                Widgets.image(UiHelpers.painter(R.drawable.mask_albumcover_list, composer, 0), null,
                        boxScope.matchParentSize(), null, maskScale, 0.0F, composer, 24632, 104);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CoverRestart(song, modifier, changed, 4);
        }
    }

    /**
     * Cancel button at the right side of the search bar.
     */
    public static final void cancelButton(Lambda0 onCancel, UiComposer composer, int changed) {
        composer.startRestartGroup(1780417333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == ComposerMarkers.empty) {
                interactionObj = new InteractionTracker();
                composer.updateRememberedValue(interactionObj);
            }
            // The tracker is remembered so the press state survives recomposition; the icon swaps
            // to its pressed drawable while a press is in progress.
            InteractionTracker interactions = (InteractionTracker) interactionObj;
            StateValue pressedState = Interactions.pressedState(interactions, composer);
            float buttonSize = MusicUiComponents.cancelButtonSize;
            EmptyModifier base = EmptyModifier.instance;
            UiModifier buttonModifier = Clickables.clickable(SizeModifiers.size(base, buttonSize), interactions,
                    onCancel);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, buttonModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
            Widgets.image(UiHelpers.painter(((Boolean) pressedState.getValue()).booleanValue()
                    ? R.drawable.standard_icon_cancel_pressed
                    : R.drawable.standard_icon_cancel, composer, 0), ResourceText.string(R.string.cancel, composer),
                    SizeModifiers.size(base, cancelIconSize), null, null, 0.0F, composer, 392, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CancelButtonRestart(changed, 0, onCancel);
        }
    }

    /**
     * Song row: album cover, title, subtitle and an action icon, with a divider below.
     */
    public static final void songRow(String title, String artist, MediaItemInfo song, Lambda0 onClick,
            long titleTextColor, long subtitleTextColor, SortMode mode, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(15979398);
        int dirty;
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
            dirty |= composer.changedLong(titleTextColor) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means subtitleTextColor was not supplied, and its slot is filled
        // with 0x30000 so the placeholder value is never compared. songItem passes 96, which sets
        // both this bit and 0x40.
        int defaultSubtitleColor = defaults & 0x20;
        if (defaultSubtitleColor != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(subtitleTextColor) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults means mode was not supplied and More is used; its slot is then
        // filled with 1572864 and never compared.
        int defaultMode = defaults & 0x40;
        int modeBits = 1572864;
        if (defaultMode == 0) {
            if ((0x180000 & changed) == 0) {
                // A null mode is compared as ordinal -1, so a null mode does not throw here.
                modeBits = composer.changedInt(mode == null ? -1 : mode.ordinal()) ? 1048576 : 524288;
                dirty |= modeBits;
            }
        } else {
            dirty |= modeBits;
        }
        SortMode selectedMode;
        // The mask covers bit 0 and the unchanged bit of the first seven slots; 599186 means all
        // are unchanged and nothing is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Defaults are substituted only when the body runs.
            subtitleTextColor = defaultSubtitleColor != 0 ? MusicUiComponents.subtitleColor : subtitleTextColor;
            SortMode moreMode = SortMode.More;
            selectedMode = defaultMode != 0 ? moreMode : mode;
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == ComposerMarkers.empty) {
                interactionObj = new InteractionTracker();
                composer.updateRememberedValue(interactionObj);
            }
            InteractionTracker interactions = (InteractionTracker) interactionObj;
            StateValue pressedState = Interactions.pressedState(interactions, composer);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            float rowHeight = songRowHeight;
            // The whole 60-high row is the click target, and its press state drives both the
            // background and the action icon.
            UiModifier rowModifier = Clickables.clickable(SizeModifiers.height(fillMaxWidth, rowHeight), interactions,
                    onClick);

            // outer box
            LayoutPolicy rowBoxPolicy = Boxes.boxPolicy(AlignmentValues.topStart, false);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier mergedRowModifier = ComposeUtils.materializeModifier(composer, rowModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, rowBoxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, rowLocals);
            Integer rowKeyHashInt = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, rowKeyHashInt);
            NodeUpdater applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, mergedRowModifier);

            // pressed background
            BackgroundImages.draw(((Boolean) pressedState.getValue()).booleanValue()
                    ? R.drawable.list_item_bgwithoutphoto_down
                    : android.R.color.white, 0, composer, BoxScopeValue.instance.matchParentSize());

            // content row
            UiModifier contentModifier = LayoutHelpers.padding(SizeModifiers.fillMaxSize, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            VerticalAlign centerVertically = AlignmentValues.centerVertically;
            RowPolicy contentPolicy = Rows.policy(LayoutArrangements.start, centerVertically, composer, 48);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues contentLocals = composer.currentLocals();
            UiModifier mergedContentModifier = ComposeUtils.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdates.set(setLocals, composer, contentLocals);
            NodeKeys.setCompositeKey(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedContentModifier);

            // album cover box
            float coverWidth = coverBoxWidth;
            EmptyModifier base = EmptyModifier.instance;
            UiModifier coverBoxModifier = LayoutHelpers.padding(
                    SizeModifiers.height(SizeModifiers.width(base, coverWidth), rowHeight), 12.0F, 5.0F, 0.0F, 5.0F, 4);
            LayoutPolicy coverPolicy = Boxes.boxPolicy(AlignmentValues.centerStart, false);
            int coverKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues coverLocals = composer.currentLocals();
            UiModifier mergedCoverModifier = ComposeUtils.materializeModifier(composer, coverBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, coverPolicy);
            NodeUpdates.set(setLocals, composer, coverLocals);
            NodeKeys.setCompositeKey(coverKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedCoverModifier);
            // dirty >> 6 & 0xe moves song's slot from bits 7-9 to albumCoverItem's first slot (256
            // >> 6 = 4). 0x30 gives the modifier slot a nonzero value, so albumCoverItem does not
            // compare the freshly built size modifier.
            albumCoverItem(song, SizeModifiers.size(base, coverSize), composer, dirty >> 6 & 0xe | 0x30);
            composer.endGroup(true);

            // title column
            UiModifier textColumnModifier = LayoutHelpers.padding(new WeightModifier(1.0F, true), 12.0F, 0.0F, 10.0F,
                    0.0F, 10);
            ColumnPolicy textColumnPolicy = Columns.policy(LayoutArrangements.center, AlignmentValues.start, composer,
                    6);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues textLocals = composer.currentLocals();
            UiModifier mergedTextModifier = ComposeUtils.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, textColumnPolicy);
            NodeUpdates.set(setLocals, composer, textLocals);
            NodeKeys.setCompositeKey(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedTextModifier);
            // Only the color of titleStyle is overridden; songItem passes highlightColor for the
            // current song.
            Texts.text(title, null, 0L, 0L, 0L, 0L, 2, false, 1, 0,
                    TextStyleSpec.copy(titleStyle, titleTextColor, 0L, null, null, 0L, 0L, null, 16777214), composer,
                    dirty & 0xe, 24960, 110590);
            // A null or empty artist omits the subtitle line entirely, leaving the title alone in
            // the centered column.
            if (artist != null && artist.length() != 0) {
                composer.startReplaceGroup(-1612828415);
                TextStyleSpec subtitleStyle = TextStyleSpec.copy(MusicUiComponents.captionStyle, subtitleTextColor,
                        0L, null, null, 0L, 0L, null, 16777214);
                Texts.text(artist, LayoutHelpers.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 2, false,
                        1, 0, subtitleStyle, composer, dirty >> 3 & 0xe | 0x30, 24960, 110588);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1612507844);
                composer.endGroup(false);
            }
            composer.endGroup(true);

            // action icon box
            UiModifier actionModifier = SizeModifiers.height(SizeModifiers.width(base, actionBoxWidth), rowHeight);
            LayoutPolicy actionPolicy = Boxes.boxPolicy(AlignmentValues.centerEnd, false);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues actionLocals = composer.currentLocals();
            UiModifier mergedActionModifier = ComposeUtils.materializeModifier(composer, actionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, actionPolicy);
            NodeUpdates.set(setLocals, composer, actionLocals);
            NodeKeys.setCompositeKey(actionKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedActionModifier);

            // icon depends on the row mode
            int ordinal = selectedMode.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Failures.noBranch();
                    return;
                }
                iconRes = ((Boolean) pressedState.getValue()).booleanValue() ? R.drawable.local_phone_icon_white
                        : R.drawable.local_phone_icon;
            } else {
                iconRes = ((Boolean) pressedState.getValue()).booleanValue() ? R.drawable.btn_more_white
                        : R.drawable.btn_more;
            }
            // The size check compares with More directly, so More gets 30 and every other mode
            // gets 14.
            Widgets.image(UiHelpers.painter(iconRes, composer, 0), null,
                    SizeModifiers.size(base, selectedMode == moreMode ? moreIconSize : phoneIconSize), null, null,
                    0.0F, composer, 56, 120);
            // These three calls close the action box, the content row and the outer box, in that
            // order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);

            // divider
            UiModifier dividerModifier = SizeModifiers.height(fillMaxWidth, 1.0F);
            Boxes.box(LayoutHelpers.background(MusicUiComponents.dividerColor, dividerModifier), composer, 6);
        } else {
            composer.skipToGroupEnd();
            // On a skip the raw mode is kept, so the restart receives it together with the same
            // defaults bits and substitutes More again.
            selectedMode = mode;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SongRowRestart(title, artist, song, onClick, titleTextColor, subtitleTextColor,
                    selectedMode, changed, defaults);
        }
    }

    /**
     * Search text field with focus handling and a search keyboard action.
     */
    public static final void searchBar(String query, FocusTarget focusTarget, Lambda1 onQueryChange,
            Lambda0 onSubmit, UiModifier modifier, UiComposer composer, int changed) {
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
        // 0x2493 checks bit 0 and the unchanged bits of all five slots; 9362 means all are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            KeyboardSettings keyboardSettings = new KeyboardSettings(119);
            // Rebuilt only when onSubmit's slot reports changed (2048); a slot left at 0 keeps the
            // old action.
            int submitChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object imeActionObj = composer.rememberedValue();
            if (submitChanged != 0 || imeActionObj == ComposerMarkers.empty) {
                imeActionObj = new ImeAction(1, onSubmit);
                composer.updateRememberedValue(imeActionObj);
            }
            Lambda1 imeAction = (Lambda1) imeActionObj;
            KeyboardHandlers keyboardHandlers = new KeyboardHandlers(imeAction, 62);
            // focusRequester ties the field to the shared FocusTarget, the one the parent's focus
            // effect is given.
            UiModifier fieldModifier = FocusModifiers.focusRequester(
                    SizeModifiers.height(modifier, searchFieldHeight), focusTarget);
            ComposableBlock decoration = Widgets.composableLambda(350039733,
                    new SearchContentLambda(query, onQueryChange, 0), composer);
            // dirty & 0xe keeps query in the first slot, and dirty >> 3 & 0x70 moves onQueryChange
            // from bits 7-9 to bits 4-6 (256 >> 3 = 32).
            TextFields.field(query, onQueryChange, fieldModifier, false, MusicUiComponents.searchTextStyle,
                    keyboardSettings, keyboardHandlers, true, 0, 0, null, null, null, decoration, composer,
                    dirty & 0xe | 0x61b0000 | dirty >> 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SearchBarRestart(query, focusTarget, onQueryChange, onSubmit, modifier, changed);
        }
    }

    /**
     * Clickable search badge showing the given text.
     */
    public static final void searchInputField(String query, Lambda0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1478295106);
        // Both slots are always compared here, even when the caller supplies slot information.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == ComposerMarkers.empty) {
                interactionObj = new InteractionTracker();
                composer.updateRememberedValue(interactionObj);
            }
            InteractionTracker interactions = (InteractionTracker) interactionObj;
            StateValue pressedState = Interactions.pressedState(interactions, composer);
            float height = badgeHeight;
            EmptyModifier base = EmptyModifier.instance;
            // The 30-high badge is the click target, and its background drawable follows the press
            // state.
            UiModifier badgeModifier = Clickables.clickable(
                    SizeModifiers.height(base, height).then(new BadgeModifier()), interactions, onClick);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, badgeModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
            BackgroundImages.draw(((Boolean) pressedState.getValue()).booleanValue()
                    ? R.drawable.search_badge_grey_p
                    : R.drawable.search_badge_grey, 0, composer, BoxScopeValue.instance.matchParentSize());
            // This is the same color value as sectionTitleColor and subtitleColor, at 13.5 sp.
            TextStyleSpec badgeTextStyle = new TextStyleSpec(ComposeUtils.colorFromInt(1711276032),
                    TextUnits.spDouble(13.5), null, 0L, 0, 0L, 16777212);
            Texts.text(query, LayoutHelpers.paddingSymmetric(base, 14.0F, 0.0F, 2), 0L, 0L, 0L, 0L, 2, false, 1, 0,
                    badgeTextStyle, composer, dirty & 0xe | 0x30, 12607872, 110588);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SearchBadgeRestart(query, onClick, changed, 7);
        }
    }

    /**
     * Search history: title row with clear button and the history entries.
     */
    public static final void searchHistoryList(List list, Lambda1 onItemClick, Lambda0 onClear, UiModifier modifier,
            UiComposer composer, int changed) {
        BoxAlign topStart = AlignmentValues.topStart;
        composer.startRestartGroup(-1890592716);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onClear) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        RestartScope restartScope;
        HistoryListRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // An empty list draws only the background and returns early; both exits still attach a
            // restart block.
            boolean isEmpty = list.isEmpty();
            BoxScopeValue boxScope = BoxScopeValue.instance;
            if (isEmpty) {
                // background only
                composer.startReplaceGroup(1553710427);
                UiModifier emptyModifier = modifier.then(SizeModifiers.fillMaxSize);
                LayoutPolicy boxPolicy = Boxes.boxPolicy(topStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentLocals();
                UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, emptyModifier);
                UiNodeFactory.companion.getClass();
                NodeConstructor nodeFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                NodeUpdates.set(NodeSetters.setLocals, composer, locals);
                Integer keyHashInt = keyHash;
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
                NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
                BackgroundImages.draw(R.drawable.account_background, 0, composer, boxScope.matchParentSize());
                composer.endGroup(true);
                composer.endGroup(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new HistoryListRestart(list, onItemClick, onClear, modifier, changed, 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // This key differs from the empty branch's group, so switching between an empty and a
            // non-empty list replaces the old content.
            composer.startReplaceGroup(1553974702);
            composer.endGroup(false);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            UiModifier contentModifier = modifier.then(fillMaxSize);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, contentModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashInt);
            NodeUpdater applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, mergedModifier);
            BackgroundImages.draw(R.drawable.account_background, 0, composer, boxScope.matchParentSize());

            // column with title row and entries
            UiModifier columnModifier = LayoutHelpers.padding(fillMaxSize, historyStartPadding, historyTopPadding,
                    20.0F, 0.0F, 8);
            ColumnPolicy columnPolicy = Columns.policy(LayoutArrangements.top, AlignmentValues.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier mergedColumnModifier = ComposeUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            NodeKeys.setCompositeKey(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedColumnModifier);

            // title row
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            VerticalAlign centerVertically = AlignmentValues.centerVertically;
            // spaceBetween puts the title at the start of the row and the clear icon at the end.
            RowPolicy titlePolicy = Rows.policy(LayoutArrangements.spaceBetween, centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues titleLocals = composer.currentLocals();
            UiModifier mergedTitleModifier = ComposeUtils.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdates.set(setLocals, composer, titleLocals);
            NodeKeys.setCompositeKey(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedTitleModifier);
            String historyTitle = ResourceText.string(R.string.search_history, composer);
            EmptyModifier base = EmptyModifier.instance;
            Texts.text(historyTitle, LayoutHelpers.padding(base, 7.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, MusicUiComponents.historyTitleStyle, composer, 48, 12582912, 131068);

            // clear button
            PainterValue clearIcon = UiHelpers.painter(R.drawable.search_clear, composer, 0);
            String clearDescription = ResourceText.string(R.string.clear_history, composer);
            // The clear icon is 20 square and is itself the click target for onClear.
            UiModifier clearModifier = SizeModifiers.size(base, 20.0F);
            Object interactionObj = composer.rememberedValue();
            if (interactionObj == ComposerMarkers.empty) {
                interactionObj = new InteractionTracker();
                composer.updateRememberedValue(interactionObj);
            }
            Widgets.image(clearIcon, clearDescription,
                    Clickables.clickable(clearModifier, (InteractionTracker) interactionObj, onClear), null, null,
                    0.0F, composer, 8, 120);
            composer.endGroup(true);

            // history entries
            UiModifier entriesModifier = LayoutHelpers.padding(base, 0.0F, 7.0F, 0.0F, 0.0F, 13);
            SpacingAlign horizontalAlign = new SpacingAlign(6);
            float spacing = MusicUiComponents.historyItemSpacing;
            SpacedArrangement horizontalArrangement = new SpacedArrangement(spacing, horizontalAlign);
            SpacingAlign verticalAlign = new SpacingAlign(6);
            // Entries wrap onto new lines, with historyItemSpacing (10) between items and between
            // lines.
            Widgets.flowRow(entriesModifier, horizontalArrangement, new SpacedArrangement(spacing, verticalAlign), null,
                    0, 0, Widgets.composableLambda(-1568547627, new SearchContentLambda(list, onItemClick, 2),
                            composer), composer, 1573302);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new HistoryListRestart(list, onItemClick, onClear, modifier, changed, 1);
        restartScope.block = restart;
    }

    /**
     * Empty search result state: icon and "no result" message.
     */
    public static final void emptySearchResult(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(324998757);
        // No slot is computed for modifier; the caller's changed value is used directly. Skipping
        // is possible only when the caller marks the slot as 2 or 6, and sectionContent passes 6.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier contentModifier = modifier.then(SizeModifiers.fillMaxSize);
            // Pushes the icon and text down by emptyTopGap (85) inside the full-size area.
            UiModifier paddedModifier = LayoutHelpers.padding(LayoutHelpers.background(Palette.background,
                    contentModifier), 0.0F, emptyTopGap, 0.0F, 0.0F, 13);
            HorizontalAlign centerHorizontally = AlignmentValues.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.policy(LayoutArrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, paddedModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
            PainterValue emptyIcon = UiHelpers.painter(R.drawable.blank_search, composer, 0);
            float iconSize = emptyIconSize;
            EmptyModifier base = EmptyModifier.instance;
            Widgets.image(emptyIcon, null, SizeModifiers.size(base, iconSize), null, null, 0.0F, composer, 440, 120);
            String noResultText = ResourceText.string(R.string.search_no_result, composer);
            long textSize = TextUnits.sp(23);
            TextStyleSpec noResultStyle = new TextStyleSpec(hintColor, textSize, null, 0L, 0, 0L, 16777212);
            Texts.text(noResultText, LayoutHelpers.padding(base, 0.0F, 25.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 2,
                    false, 1, 0, noResultStyle, composer, 48, 24960, 110588);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EmptyResultRestart(modifier, changed, 0);
        }
    }

    /**
     * Search results: a lazy list of the result sections, or the empty state.
     */
    public static final void sectionContent(SearchResults results, String currentMediaId, boolean hasCurrentSong,
            Lambda1 onSongClick, Lambda1 onAlbumClick, Lambda1 onArtistClick, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-2118017541);
        // Seven slots, the last one being modifier's, at 524288 or 1048576.
        int dirty = changed | (composer.changed(results) ? 4 : 2) | (composer.changed(currentMediaId) ? 32 : 16)
                | (composer.changedBoolean(hasCurrentSong) ? 256 : 128)
                | (composer.changedInstance(onSongClick) ? 2048 : 1024)
                | (composer.changedInstance(onAlbumClick) ? 16384 : 8192)
                | (composer.changedInstance(onArtistClick) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            UiModifier contentModifier = modifier.then(fillMaxSize);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, contentModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
            BackgroundImages.draw(R.drawable.account_background, 0, composer,
                    BoxScopeValue.instance.matchParentSize());
            // With no results, the empty state replaces the list, and each branch has its own
            // replace-group key.
            if (!results.hasResults) {
                composer.startReplaceGroup(-1354485676);
                emptySearchResult(fillMaxSize, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1354349679);
                // leave room for the mini player at the bottom
                float bottomPadding = hasCurrentSong ? 16.0F + miniPlayerHeight : 16.0F;
                ContentPadding listPadding = new ContentPadding(0.0F, bottomPadding);
                // The list content is rebuilt when results, currentMediaId or any of the three
                // click callbacks report changed; hasCurrentSong and modifier do not rebuild it.
                int listChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | (((dirty & 0xe) != 4 ? 0 : 1)
                        | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0));
                Object listContentObj = composer.rememberedValue();
                if (listChanged != 0 || listContentObj == ComposerMarkers.empty) {
                    ResultsLambda listContent = new ResultsLambda(results, currentMediaId, onSongClick, onAlbumClick,
                            onArtistClick);
                    composer.updateRememberedValue(listContent);
                    listContentObj = listContent;
                }
                Helpers.lazyColumn(6, 506, null, null, null, null, (Lambda1) listContentObj, composer, null,
                        fillMaxSize, listPadding, false);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ResultsRestart(results, currentMediaId, hasCurrentSong, onSongClick,
                    onAlbumClick, onArtistClick, modifier, changed);
        }
    }

    /**
     * Section header with title text and a divider line.
     */
    public static final void sectionTitle(int titleResId, UiComposer composer, int changed) {
        composer.startRestartGroup(527310438);
        int dirty = changed | (composer.changedInt(titleResId) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            UiModifier headerModifier = SizeModifiers.height(fillMaxWidth, sectionHeaderHeight);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, headerModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHashInt);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, mergedModifier);
            BoxScopeValue boxScope = BoxScopeValue.instance;
            BackgroundImages.draw(R.drawable.home_recommend_title_noline_bg, 0, composer, boxScope.matchParentSize());
            // The resource id is resolved to text during composition, so a changed id redraws the
            // header.
            String titleText = ResourceText.string(titleResId, composer);
            long textSize = TextUnits.sp(15);
            TextStyleSpec headerStyle;
            headerStyle = new TextStyleSpec(MusicUiComponents.sectionTitleColor, textSize, null, 0L, 0, 0L, 16777212);
            BoxAlign centerStart = AlignmentValues.centerStart;
            EmptyModifier base = EmptyModifier.instance;
            Texts.text(titleText, LayoutHelpers.padding(boxScope.align(base, centerStart), sectionTitlePadding, 0.0F,
                    0.0F, 0.0F, 14), 0L, 0L, 0L, 0L, 2, false, 1, 0, headerStyle, composer, 0, 24960, 110588);
            // A 1-high divider pinned to the bottom edge of the 45-high header.
            UiModifier lineModifier = SizeModifiers.height(
                    boxScope.align(base, AlignmentValues.bottomCenter).then(fillMaxWidth), 1.0F);
            Boxes.box(LayoutHelpers.background(MusicUiComponents.dividerColor, lineModifier), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionTitleRestart(titleResId, changed);
        }
    }

    /**
     * Song row built from a media item, with fallback title and artist.
     */
    public static final void songItem(MediaItemInfo song, boolean isCurrent, Lambda0 onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1812427433);
        int dirty = (composer.changedInstance(song) ? 4 : 2) | changed | (composer.changedBoolean(isCurrent) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 checks bit 0 and the unchanged bits of song, isCurrent and onClick; 146 means all
        // three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MediaMetadataInfo metadata = song.metadata;
            CharSequence title = metadata.title;
            String artistText = null;
            String titleText;
            // The title falls back to displayTitle, and then to the unknown_song_title string.
            if (title == null || (titleText = title.toString()) == null) {
                CharSequence displayTitle = metadata.displayTitle;
                if (displayTitle != null) {
                    titleText = displayTitle.toString();
                } else {
                    titleText = null;
                }
            }
            // The resource lookup happens in only one branch, so each branch gets its own replace
            // group, keeping the groups stable when the fallback starts or stops being needed.
            if (titleText == null) {
                composer.startReplaceGroup(-2013950860);
                titleText = ResourceText.string(R.string.unknown_song_title, composer);
            } else {
                composer.startReplaceGroup(-2013954611);
            }
            composer.endGroup(false);
            CharSequence artist = metadata.artist;
            // Only a null artist gets unknown_artist. An empty artist string is passed through,
            // and songRow then shows no subtitle.
            if (artist != null) {
                artistText = artist.toString();
            }
            if (artistText == null) {
                composer.startReplaceGroup(-2013946960);
                artistText = ResourceText.string(R.string.unknown_artist, composer);
            } else {
                composer.startReplaceGroup(-2013948758);
            }
            composer.endGroup(false);
            // dirty << 6 & 0x380 moves song's slot to songRow's third slot (4 << 6 = 256), and
            // dirty << 3 & 0x1c00 moves onClick's slot to its fourth (256 << 3 = 2048). 96 sets
            // both defaults bits, so the 0L and null passed here are ignored.
            songRow(titleText, artistText, song, onClick, isCurrent ? highlightColor : MusicUiComponents.primaryColor,
                    0L, null, composer, dirty << 6 & 0x380 | dirty << 3 & 0x1c00, 96);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SongItemRestart(song, isCurrent, onClick, changed);
        }
    }

    /**
     * Title bar below the status bar: search field and cancel button, with a shadow below.
     */
    public static final void searchTopBar(String query, FocusTarget focusTarget, Lambda1 onQueryChange,
            Lambda0 onSubmit, Lambda0 onCancel, UiComposer composer, int changed) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // status bar height
            DensityInfo density = (DensityInfo) composer.consume(UiLocals.density);
            composer.startReplaceGroup(1015242173);
            WeakHashMap insetsHolders = WindowInsetsCache.holders;
            // The status bar inset is converted with the current density so it can be added to the
            // dp sizes below.
            float statusBarHeight = density.toDp(Insets.current(composer).statusBars.top(density));
            composer.endGroup(false);
            float shadowHeight = StateHelpers.dimension(R.dimen.title_bar_shadow_height, composer);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The total height is 50 plus the status bar; for example, a 24 status bar gives 74.
            UiModifier barModifier = SizeModifiers.height(fillMaxWidth, searchBarHeight + statusBarHeight);
            // zIndex 1 draws the bar above its siblings in the parent column.
            UiModifier layeredBarModifier = UiHelpers.zIndex(LayoutHelpers.background(Palette.background,
                    barModifier), 1.0F);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(AlignmentValues.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier mergedModifier = ComposeUtils.materializeModifier(composer, layeredBarModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyHashInt = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashInt);
            NodeUpdater applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, mergedModifier);

            // row below the status bar
            UiModifier rowModifier = LayoutHelpers.paddingSymmetric(LayoutHelpers.padding(SizeModifiers.fillMaxSize,
                    0.0F, statusBarHeight, 0.0F, 0.0F, 13), titleBarPadding, 0.0F, 2);
            VerticalAlign centerVertically = AlignmentValues.centerVertically;
            SpacingAlign spacingAlign = new SpacingAlign(6);
            float spacing = MusicUiComponents.searchBarSpacing;
            RowPolicy rowPolicy = Rows.policy(new SpacedArrangement(spacing, spacingAlign), centerVertically,
                    composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier mergedRowModifier = ComposeUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            NodeKeys.setCompositeKey(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, mergedRowModifier);
            // dirty & 0x1ffe passes the first four slots straight through, because their positions
            // match searchBar's. searchBar's fifth slot, the new weight modifier, is left 0 and is
            // compared there. Weight 1 gives the field the width the cancel button does not use.
            searchBar(query, focusTarget, onQueryChange, onSubmit, new WeightModifier(1.0F, true), composer,
                    dirty & 0x1ffe);
            // dirty >> 12 & 0xe moves onCancel from bits 13-15 to cancelButton's first slot (16384
            // >> 12 = 4).
            cancelButton(onCancel, composer, dirty >> 12 & 0xe);
            composer.endGroup(true);

            // shadow under the bar
            BoxAlign bottomCenter = AlignmentValues.bottomCenter;
            // The shadow is aligned to the bottom of the bar box, and its height is pinned to
            // title_bar_shadow_height by both minHeight and height.
            PlayerWidgets.shadow(SizeModifiers.height(SizeModifiers.minHeight(
                    BoxScopeValue.instance.align(EmptyModifier.instance, bottomCenter), shadowHeight)
                    .then(fillMaxWidth), shadowHeight), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SearchBarRestart(query, focusTarget, onQueryChange, onSubmit, onCancel, changed,
                    1);
        }
    }
}
