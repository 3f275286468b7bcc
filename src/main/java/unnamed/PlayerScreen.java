/*
 * Composes the full-screen player inside a BoxWithConstraints: first a full-size Box that catches
 * pointer input, then a column, and last a controls overlay stacked on top. The column holds an
 * optional title row, a progress bar, and an offset box with the playing-disc container, followed
 * by a chapter row. Every input arrives through the constructor as states, players, settings and
 * callbacks, and invoke reads them on each composition. Each callback handed down is kept with
 * composer.rememberedValue and rebuilt only when one of its keys has changed or its slot is still
 * empty, so these remember calls must run in the same order every time. A panel width state is
 * replaced whenever the box size changes, and it is clamped to the box before it reaches the
 * chapter row.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

/**
 * Compose calls this as a three-argument content lambda: the BoxWithConstraintsScope, the Composer
 * and an Integer of change flags. Every field is final and set only by the constructor, so
 * changing any input needs a new instance, and invoke keeps nothing between calls except what it
 * stores in the composer's slots.
 */
public final class PlayerScreen implements Function3 {
    /** Smallest width (dp) the panel keeps when a width is set, unless the box is narrower. */
    public static final float minPanelSize = 320.0f;
    /** Space (dp) between the progress bar and the panel box. */
    public static final float contentTopPadding = 12.0f;

    /**
     * Read twice per composition: once eased into the panel's vertical offset, and once passed raw
     * to ChapterRow as progressValue.
     */
    public final Animatable progress;
    /**
     * Passed unchanged to playerControls.
     */
    public final boolean showControls;
    /**
     * Supplies scratchEnabled and hidePlayerAxisEnabled, and is captured by the back action, which
     * is rebuilt when this instance changes.
     */
    public final PlaybackSettings settings;
    /**
     * Its negation becomes isExpandable for the overlay; the value itself goes into the title
     * action and is one of its keys.
     */
    public final boolean isCollapsed;
    /**
     * Holds a PlayerUiState: its song and isPlaying fields feed the disc container, and a copy of
     * it feeds ChapterRow.
     */
    public final MutableState uiState;
    public final Function1 onPrevious;
    /**
     * Holds a Boolean that is read for the overlay and shared, as a key and a capture, by most
     * overlay actions.
     */
    public final MutableState isExpanded;
    public final Function1 onNext;
    public final String title;
    public final Function1 onTitleClick;
    /**
     * Captured by the scratch-seek effect and by the title action; a new scope instance rebuilds
     * both.
     */
    public final CoroutineScope scope;
    public final FavoriteSongsRepository favorites;
    public final MutableState shuffleEnabled;
    public final MutableState repeatEnabled;
    /**
     * Holds the PlaybackPage and keys both timeout effects, so a page change restarts them.
     */
    public final MutableState playbackPage;
    /**
     * Holds a HashState whose marker, loopStart, loopEnd, capturing and position fields are read
     * one by one; it is the most common key among the remembered callbacks.
     */
    public final MutableState sliderState;
    /**
     * Compared by identity through changedInstance, so only a different Player object rebuilds the
     * callbacks that capture it.
     */
    public final Player controller;
    public final ScratchAudioPlayer audioPlayer;
    public final Function1 onBack;
    public final MediaStoreDeleteCoordinator binder;
    public final Context context;
    /**
     * Holds a SleepTimerState: its isRunning result becomes volumeEnabled, and the whole object
     * goes to the overlay as volume.
     */
    public final MutableState volumeHolder;
    public final MutableState leftSlot;
    public final MutableState rightSlot;
    public final MutableState isCompact;
    public final ActivityResultLauncher scratchConfig;
    /**
     * Decides whether TitleSubtitleRow is composed at the top of the column.
     */
    public final boolean showScratch;
    public final String songTitle;
    public final String songSubtitle;
    public final Function0 onCoverClick;
    // As the calls below use them: positionMs is the song's duration (ProgressBar's first
    // argument, PlayingDiscContainer's duration) and durationMs the playback position.
    public final long positionMs;
    public final long durationMs;
    /**
     * Its current value is written into the copy of the UI state given to ChapterRow, and it is a
     * key of the Function1 handed to ChapterRow.
     */
    public final FloatState scratchMeter;
    /**
     * Passed to PlayingDiscContainer and captured by the URI action, where it is also a key.
     */
    public final long seekPosition;
    public final List items;
    /**
     * Holds a Boolean that is shown to the disc container as isScratching and captured by the
     * scratch action.
     */
    public final MutableState scratchActive;
    public final Uri uri;
    public final Player playlistSource;
    /**
     * Holds the ImageBitmap for the disc and is read on each composition, so a new bitmap
     * recomposes this lambda.
     */
    public final State bitmapState;
    /**
     * Holds a Lyrics value, passed to the disc container as verticalMode.
     */
    public final State verticalState;
    /**
     * Cast to MutableFloatState when the scratch-seek effect is built, so the object passed in
     * must be mutable or that cast throws ClassCastException.
     */
    public final FloatState progressMeter;
    /**
     * Never read here; several disc and panel callbacks only capture it.
     */
    public final MutableState coverState;

    /**
     * Stores each argument in the field of the same name; bitmapState and verticalState arrive as
     * MutableState but are kept only as read-only State.
     */
    public PlayerScreen(Animatable progress, boolean showControls, PlaybackSettings settings, boolean isCollapsed, MutableState uiState, Function1 onPrevious, MutableState isExpanded, Function1 onNext, String title, Function1 onTitleClick, CoroutineScope scope, FavoriteSongsRepository favorites, MutableState shuffleEnabled, MutableState repeatEnabled, MutableState playbackPage, MutableState sliderState, Player controller, ScratchAudioPlayer audioPlayer, Function1 onBack, MediaStoreDeleteCoordinator binder, Context context, MutableState volumeHolder, MutableState leftSlot, MutableState rightSlot, MutableState isCompact, ActivityResultLauncher scratchConfig, boolean showScratch, String songTitle, String songSubtitle, Function0 onCoverClick, long positionMs, long durationMs, FloatState scratchMeter, long seekPosition, List items, MutableState scratchActive, Uri uri, Player playlistSource, MutableState bitmapState, MutableState verticalState, FloatState progressMeter, MutableState coverState) {
        this.progress = progress;
        this.showControls = showControls;
        this.settings = settings;
        this.isCollapsed = isCollapsed;
        this.uiState = uiState;
        this.onPrevious = onPrevious;
        this.isExpanded = isExpanded;
        this.onNext = onNext;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.scope = scope;
        this.favorites = favorites;
        this.shuffleEnabled = shuffleEnabled;
        this.repeatEnabled = repeatEnabled;
        this.playbackPage = playbackPage;
        this.sliderState = sliderState;
        this.controller = controller;
        this.audioPlayer = audioPlayer;
        this.onBack = onBack;
        this.binder = binder;
        this.context = context;
        this.volumeHolder = volumeHolder;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.isCompact = isCompact;
        this.scratchConfig = scratchConfig;
        this.showScratch = showScratch;
        this.songTitle = songTitle;
        this.songSubtitle = songSubtitle;
        this.onCoverClick = onCoverClick;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.scratchMeter = scratchMeter;
        this.seekPosition = seekPosition;
        this.items = items;
        this.scratchActive = scratchActive;
        this.uri = uri;
        this.playlistSource = playlistSource;
        this.bitmapState = bitmapState;
        this.verticalState = verticalState;
        this.progressMeter = progressMeter;
        this.coverState = coverState;
    }

    /**
     * Runs each time the content is composed. The arguments are cast to BoxWithConstraintsScope,
     * Composer and int, so a wrong argument type ends in ClassCastException and a null flags
     * argument ends in NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Mask 6 covers the two change bits of the scope. When both are clear the caller gave no
        // answer, so composer.changed is asked and 4 (changed) or 2 (same) is added; for example,
        // flags 0 with an unchanged scope becomes 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // Execution is required unless the flags masked with 0x13 equal 18, and the low bit is
        // passed on too. For example, flags 2 gives 2 & 0x13 = 2, which is not 18, so the body
        // runs; flags 18 gives 18, so shouldExecute may return false and the body is skipped.
        boolean shouldCompose = composer.shouldExecute((flags & 0x13) != 18, flags & 1);
        Unit result = Unit.INSTANCE;
        if (shouldCompose) {
            // Reading LocalDensity ties this composition to density changes; the density converts
            // the box height and the insets between dp and pixels.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The box's max height in whole pixels, used only to key and feed the offset lambda
            // below.
            int maxHeightPx = ComposeValueBridges.dpRoundToPx(density, ComposeValueBridges.constraintsScopeMaxHeight(boxWithConstraints));
            // Each system-bar read sits in its own replace group with a fixed key, which keeps the
            // slots it uses apart from those of the other read.
            composer.startReplaceGroup(-1343784666);
            // The top system-bar inset converted from pixels to dp; only TitleSubtitleRow uses it.
            float topInset = ComposeValueBridges.pxToDp(density, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6).getTop(density));
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1343781175);
            // The bottom system-bar inset in dp, given to ChapterRow and, after being turned back
            // into pixels further down, to the overlay.
            float bottomInset = ComposeValueBridges.pxToDp(density, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6).getBottom(density));
            composer.endReplaceGroup();
            float maxWidth = ComposeValueBridges.constraintsScopeMaxWidth(boxWithConstraints);
            float maxHeight = ComposeValueBridges.constraintsScopeMaxHeight(boxWithConstraints);
            // Both changed calls must run, hence the non-short-circuit |: each one records its
            // value in the next slot, and skipping one would shift every later remember slot.
            boolean sizeChanged = composer.changed(maxWidth) | composer.changed(maxHeight);
            Object rememberedValue = composer.rememberedValue();
            String currentSongTitle = null;
            Object emptyMarker = Composer.Companion.getEmpty();
            // A new empty width state replaces the old one whenever maxWidth or maxHeight changes,
            // so a width chosen for one size never carries over to another. getEmpty marks a slot
            // that was never filled, as on the first composition.
            if (sizeChanged || rememberedValue == emptyMarker) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            // Holds a Float or null, where null means no width has been chosen; the state is
            // handed to PlayingDiscContainer wrapped in a StateSetter.
            MutableState panelWidthState = (MutableState) rememberedValue;
            float minPanelSize = PlayerScreen.minPanelSize;
            // The lower bound is minPanelSize capped at the box width. For example, a 600 dp box
            // gives 320 and a 280 dp box gives 280, so the minimum used below stays at or under
            // the maximum.
            float lowerBound = minPanelSize;
            float widthLimit = ComposeValueBridges.constraintsScopeMaxWidth(boxWithConstraints);
            float widthBound = widthLimit;
            if (Float.compare(lowerBound, widthBound) > 0) {
                lowerBound = widthBound;
            }
            Float storedWidth = (Float) panelWidthState.getValue();
            float panelWidth;
            // A stored width is clamped into the range from lowerBound to the box width, the same
            // rule as Kotlin's coerceIn, which throws on an empty range. With a 600 dp box, 250
            // becomes 320, 900 becomes 600, and 400 stays 400.
            if (storedWidth != null) {
                float minimum = lowerBound;
                float maximumWidth = ComposeValueBridges.constraintsScopeMaxWidth(boxWithConstraints);
                float maximum = maximumWidth;
                if (Float.compare(minimum, maximum) > 0) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                            + " is less than minimum " + minimum + ".");
                }
                if (Float.compare(storedWidth, minimum) < 0) {
                    storedWidth = minimum;
                } else if (Float.compare(storedWidth, maximum) > 0) {
                    storedWidth = maximum;
                }
                panelWidth = storedWidth;
            } else {
                // With no stored width, the panel takes the box's full width.
                panelWidth = ComposeValueBridges.constraintsScopeMaxWidth(boxWithConstraints);
            }
            Animatable progress = this.progress;
            // The eased offset is derived from the Animatable's current value through easeOutCubic
            // with 0 and 300; reading that value here makes this lambda recompose as the animation
            // runs.
            float animatedOffset = SubtitleDimens.easeOutCubic(((Number) progress.getValue()).floatValue(), 0, 300);
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // A full-size Box whose pointerInput is keyed on Unit, so the PanelPointerHandler
            // coroutine is kept across recompositions. Because it is emitted first, it lies
            // beneath the column and the overlay that follow.
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillSize, result, PanelPointerHandler.INSTANCE), composer, 0);
            // A column with top arrangement and start alignment; its node is built by hand in the
            // steps below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition, while inserting, a new layout node is created from the
            // factory; on later compositions the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, resolved locals, key hash and modifier are applied to the node
            // in this order, and the same four setters are used again for the box node.
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, columnKeyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, columnModifier);
            // The two branches use different group keys so the slot table can tell a composition
            // with the title row from one without it.
            if (showScratch) {
                composer.startReplaceGroup(846279045);
                PlayerControlsKt.TitleSubtitleRow(songTitle, songSubtitle, topInset, onCoverClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(846493348);
                composer.endReplaceGroup();
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Player controller = this.controller;
            // Every callback below follows one pattern. Its keys are checked with changed
            // (equality) or changedInstance (identity) and joined with | so every check records
            // its slot, and a new object is stored when any key changed or the slot is empty.
            // Moving, adding or removing one of these blocks shifts the slots read by all later
            // ones.
            boolean changed = composer.changedInstance(controller);
            Object rememberedValue1 = composer.rememberedValue();
            if (changed || rememberedValue1 == emptyMarker) {
                rememberedValue1 = new ControllerSeekLambda(controller, 1);
                composer.updateRememberedValue(rememberedValue1);
            }
            Function1 seekAction = (Function1) rememberedValue1;
            long positionMs = this.positionMs;
            long durationMs = this.durationMs;
            // positionMs and durationMs are passed in that order, and seekAction is the cached
            // controller lambda.
            PlayerControlsKt.ProgressBar(positionMs, durationMs, fillWidth, seekAction, composer, 3072);
            // A weight of 1 with fill takes the column height left after the title row and
            // progress bar; only the top padding, contentTopPadding, is set.
            Modifier paddedModifier = ComposeValueBridges.paddingDp(ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.0F, true), 0.0F, PlayerScreen.contentTopPadding, 0.0F, 0.0F, 13);
            // The offset lambda is rebuilt only when the eased offset or the pixel height changes,
            // and it is passed to the lambda form of offset.
            boolean changed1 = composer.changed(animatedOffset) | composer.changed(maxHeightPx);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed1 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new PanelOffsetLambda(animatedOffset, maxHeightPx);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier offsetModifier = OffsetKt.offset(paddedModifier, (Function1) rememberedValue2);
            // A top-start box with propagateMinConstraints false, emitted as a second node inside
            // the column node, which is still open.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, offsetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            Updater.set(setKeyHash, composer, boxKeyHash);
            Updater.set(setModifier, composer, boxModifier);
            MutableState playbackPage = this.playbackPage;
            // Each getValue here subscribes this composition to that state, so any change to it
            // recomposes the whole content lambda.
            PlaybackPage page = (PlaybackPage) playbackPage.getValue();
            PlaybackSettings settings = this.settings;
            boolean scratchEnabled = settings.scratchEnabled;
            boolean hidePlayerAxisEnabled = settings.hidePlayerAxisEnabled;
            ImageBitmap bitmap = (ImageBitmap) bitmapState.getValue();
            MutableState scratchActive = this.scratchActive;
            boolean isScratching = (Boolean) scratchActive.getValue();
            Lyrics verticalMode = (Lyrics) verticalState.getValue();
            MutableState uiState = this.uiState;
            // isChapterHandle is true exactly when a song is present, and isChapterPoint is the
            // isPlaying flag.
            boolean isChapterHandle = ((PlayerUiState) uiState.getValue()).song != null;
            boolean isChapterPoint = ((PlayerUiState) uiState.getValue()).isPlaying;
            MutableState sliderState = this.sliderState;
            // Each HashState field is read through its own getValue call on sliderState.
            DiscDragMode loopMarker = ((HashState) sliderState.getValue()).marker;
            Long abLoopStart = ((HashState) sliderState.getValue()).loopStart;
            Float abLoopEnd = ((HashState) sliderState.getValue()).loopEnd;
            boolean isCapturing = ((HashState) sliderState.getValue()).capturing;
            // The disc's held values are let go once they stay alone on the cover page with no drag
            // (StateTimeoutCoroutine modes 0 and 1), waited for anew on each change of what is checked.
            Long heldPosition = ((HashState) sliderState.getValue()).position;
            Helpers.launchedEffect(page, loopMarker, heldPosition, new StateTimeoutCoroutine(playbackPage, sliderState, 0), composer);
            // The two effects share the page and marker keys and differ in the third key: mode 0
            // restarts when the held position changes, and mode 1 restarts when the loop start
            // changes.
            Helpers.launchedEffect(page, loopMarker, abLoopStart, new StateTimeoutCoroutine(playbackPage, sliderState, 1), composer);
            FloatState progressMeter = this.progressMeter;
            float meterValue = progressMeter.getFloatValue();
            MediaItem song = ((PlayerUiState) uiState.getValue()).song;
            // currentSongTitle stays null when there is no song; otherwise it takes the item's
            // mediaId.
            if (song != null) {
                currentSongTitle = song.mediaId;
            }
            MutableState isExpanded = this.isExpanded;
            boolean changed2 = composer.changed(isExpanded);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == emptyMarker) {
                // Keyed only on isExpanded, and given to the disc container as toggleExpanded.
                rememberedValue3 = new StateLambda(isExpanded, 24);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 toggleExpanded = (Function0) rememberedValue3;
            boolean changed3 = composer.changed(playbackPage) | composer.changed(sliderState) | composer.changedInstance(controller);
            ScratchAudioPlayer audioPlayer = this.audioPlayer;
            changed3 |= composer.changedInstance(audioPlayer);
            Object rememberedValue4 = composer.rememberedValue();
            MutableState coverState = this.coverState;
            if (changed3 || rememberedValue4 == emptyMarker) {
                // Rebuilt when the page, slider state, controller or audio player changes.
                rememberedValue4 = new LegacyRefreshAction(playbackPage, controller, audioPlayer, coverState, sliderState);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 refreshAction = (Function0) rememberedValue4;
            boolean changed4 = composer.changed(scratchActive);
            Context context = this.context;
            changed4 |= composer.changedInstance(context);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == emptyMarker) {
                // Captures context and scratchActive, and a new instance of either rebuilds it.
                rememberedValue5 = new ContextLambda(22, context, scratchActive);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 scratchAction = (Function0) rememberedValue5;
            boolean changed5 = composer.changed(uiState) | composer.changed(sliderState);
            long seekPosition = this.seekPosition;
            changed5 |= composer.changed(seekPosition) | composer.changedInstance(controller) | composer.changedInstance(audioPlayer);
            Uri uri = this.uri;
            changed5 |= composer.changedInstance(uri);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == emptyMarker) {
                // Has the most keys of the disc callbacks: UI state, slider state, seekPosition,
                // controller, audio player and uri.
                rememberedValue6 = new ScratchUriLambda(seekPosition, controller, audioPlayer, uri, coverState, uiState, sliderState);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 uriAction = (Function0) rememberedValue6;
            boolean changed6 = composer.changedInstance(audioPlayer);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed6 || rememberedValue7 == emptyMarker) {
                // Rebuilt only when the audio player changes, with progressMeter captured
                // alongside it.
                rememberedValue7 = new TitleContentLambda(14, audioPlayer, progressMeter);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function2 meterCallback = (Function2) rememberedValue7;
            boolean changed7 = composer.changed(sliderState);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed7 || rememberedValue8 == emptyMarker) {
                // Built from the same StateUpdater class as sliderResetCallback, but with 11
                // instead of 10; both are keyed only on sliderState.
                rememberedValue8 = new StateUpdater(sliderState, 11);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function2 sliderCallback = (Function2) rememberedValue8;
            boolean changed8 = composer.changed(sliderState) | composer.changedInstance(controller) | composer.changedInstance(audioPlayer);
            CoroutineScope scope = this.scope;
            changed8 |= composer.changedInstance(scope) | composer.changed(positionMs);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed8 || rememberedValue9 == emptyMarker) {
                // positionMs is a key here, so a new song length rebuilds this effect. The cast of
                // progressMeter happens inside the rebuild branch, so a read-only FloatState fails
                // only when this block runs.
                rememberedValue9 = new DiscScratchEffect(positionMs, sliderState, scope, coverState, controller, audioPlayer, (MutableFloatState) progressMeter);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function2 scratchSeekCallback = (Function2) rememberedValue9;
            boolean changed9 = composer.changed(sliderState) | composer.changedInstance(controller) | composer.changedInstance(audioPlayer);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed9 || rememberedValue10 == emptyMarker) {
                // ActionRunnable is built three times with different captures and numbers: 6 here,
                // and 4 and 5 for the overlay.
                rememberedValue10 = new ActionRunnable(controller, audioPlayer, coverState, sliderState, 6);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function0 coverAction = (Function0) rememberedValue10;
            boolean changed10 = composer.changedInstance(context) | composer.changed(uiState) | composer.changed(sliderState) | composer.changedInstance(controller);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed10 || rememberedValue11 == emptyMarker) {
                // Rebuilt when the context, UI state, slider state or controller changes.
                rememberedValue11 = new ContextControllerLambda(context, controller, uiState, sliderState, 8);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function2 chapterCallback = (Function2) rememberedValue11;
            boolean changed11 = composer.changed(sliderState);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed11 || rememberedValue12 == emptyMarker) {
                rememberedValue12 = new StateUpdater(sliderState, 10);
                composer.updateRememberedValue(rememberedValue12);
            }
            Function2 sliderResetCallback = (Function2) rememberedValue12;
            boolean changed12 = composer.changedInstance(context) | composer.changed(sliderState) | composer.changedInstance(controller);
            Player playlistSource = this.playlistSource;
            changed12 |= composer.changed(playlistSource) | composer.changed(uiState) | composer.changedInstance(audioPlayer);
            Object rememberedValue13 = composer.rememberedValue();
            if (changed12 || rememberedValue13 == emptyMarker) {
                // playlistSource is checked with changed rather than changedInstance, so it is
                // compared by equality.
                rememberedValue13 = new PlaylistLambda(context, controller, audioPlayer, sliderState, playlistSource, uiState, 2);
                composer.updateRememberedValue(rememberedValue13);
            }
            Function2 playlistCallback = (Function2) rememberedValue13;
            boolean changed13 = composer.changedInstance(context) | composer.changed(sliderState) | composer.changedInstance(controller) | composer.changedInstance(audioPlayer);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed13 || rememberedValue14 == emptyMarker) {
                // Handed to the disc container as exportAction.
                rememberedValue14 = new ContextPlayerLambda(context, controller, audioPlayer, coverState, sliderState, 3);
                composer.updateRememberedValue(rememberedValue14);
            }
            Function0 exportAction = (Function0) rememberedValue14;
            boolean changed14 = composer.changed(panelWidthState);
            Object rememberedValue15 = composer.rememberedValue();
            if (changed14 || rememberedValue15 == emptyMarker) {
                // widthAction wraps panelWidthState, and its key is that state object itself, so
                // it is renewed whenever a size change creates a new width state.
                rememberedValue15 = new StateSetter(panelWidthState, 18);
                composer.updateRememberedValue(rememberedValue15);
            }
            Function1 widthAction = (Function1) rememberedValue15;
            // Receives the page, the timing values, the settings flags, the states read above and
            // the cached callbacks, with fillSize as its modifier.
            PlayingDiscComposables.PlayingDiscContainer(page, durationMs, seekPosition, positionMs, scratchEnabled, hidePlayerAxisEnabled, bitmap, isScratching, verticalMode, items, isChapterHandle, isChapterPoint, loopMarker, abLoopStart, abLoopEnd, isCapturing, meterValue, currentSongTitle, toggleExpanded, refreshAction, scratchAction, uriAction, meterCallback, sliderCallback, scratchSeekCallback, coverAction, chapterCallback, sliderResetCallback, playlistCallback, exportAction, widthAction, fillSize, composer, 134217728);
            // Closes the box node, so the ChapterRow below is placed in the column after the box.
            composer.endNode();
            PlayerUiState currentState = (PlayerUiState) uiState.getValue();
            FloatState scratchMeter = this.scratchMeter;
            // ChapterRow receives a copy of the UI state built with fixed values and the scratch
            // meter's current value, not the state held in uiState.
            PlayerUiState compactState = PlayerUiState.copy(currentState, false, false, 0, false, 0L, scratchMeter.getFloatValue(), 255);
            // The raw Animatable value, not the eased offset.
            float progressValue = ((Number) progress.getValue()).floatValue();
            boolean changed15 = composer.changed(uiState) | composer.changedInstance(controller) | composer.changedInstance(context);
            Object rememberedValue16 = composer.rememberedValue();
            if (changed15 || rememberedValue16 == emptyMarker) {
                // Built from the same class as nextChapter, with mode 0 here and 1 there; both are
                // keyed on the UI state, controller and context.
                rememberedValue16 = new ControllerContextLambda(controller, context, uiState, 0);
                composer.updateRememberedValue(rememberedValue16);
            }
            Function0 previousChapter = (Function0) rememberedValue16;
            boolean changed16 = composer.changedInstance(controller);
            Object rememberedValue17 = composer.rememberedValue();
            if (changed16 || rememberedValue17 == emptyMarker) {
                // playAction and pauseAction both come from PlaybackLambda, with modes 4 and 5,
                // and are keyed only on the controller.
                rememberedValue17 = new PlaybackLambda(controller, 4);
                composer.updateRememberedValue(rememberedValue17);
            }
            Function0 playAction = (Function0) rememberedValue17;
            boolean changed17 = composer.changed(uiState) | composer.changedInstance(controller);
            Object rememberedValue18 = composer.rememberedValue();
            if (changed17 || rememberedValue18 == emptyMarker) {
                rememberedValue18 = new ControllerStateLambda(controller, uiState, 2);
                composer.updateRememberedValue(rememberedValue18);
            }
            Function0 stateAction = (Function0) rememberedValue18;
            boolean changed18 = composer.changedInstance(controller);
            Object rememberedValue19 = composer.rememberedValue();
            if (changed18 || rememberedValue19 == emptyMarker) {
                rememberedValue19 = new PlaybackLambda(controller, 5);
                composer.updateRememberedValue(rememberedValue19);
            }
            Function0 pauseAction = (Function0) rememberedValue19;
            boolean changed19 = composer.changed(uiState) | composer.changedInstance(controller) | composer.changedInstance(context);
            Object rememberedValue20 = composer.rememberedValue();
            if (changed19 || rememberedValue20 == emptyMarker) {
                rememberedValue20 = new ControllerContextLambda(controller, context, uiState, 1);
                composer.updateRememberedValue(rememberedValue20);
            }
            Function0 nextChapter = (Function0) rememberedValue20;
            boolean changed20 = composer.changedInstance(context) | composer.changed(scratchMeter) | composer.changed(uiState);
            Object rememberedValue21 = composer.rememberedValue();
            if (changed20 || rememberedValue21 == emptyMarker) {
                rememberedValue21 = new ContextFloatLambda(context, scratchMeter, uiState, 16);
                composer.updateRememberedValue(rememberedValue21);
            }
            // The width is the clamped panel width, or the full box width when none is stored;
            // bottomInset is in dp.
            TimelineComposables.ChapterRow(panelWidth, bottomInset, compactState, progressValue, previousChapter, playAction, stateAction, pauseAction, nextChapter, (Function1) rememberedValue21, composer, 512);
            // Closes the column node, so the overlay is emitted after it inside the
            // BoxWithConstraints and is stacked above it.
            composer.endNode();
            boolean isExpandedValue = (Boolean) isExpanded.getValue();
            PlaybackPage currentPage = (PlaybackPage) playbackPage.getValue();
            boolean scratchEnabledNow = settings.scratchEnabled;
            State volumeHolder = this.volumeHolder;
            // volumeEnabled is the sleep timer's running flag, and the full SleepTimerState also
            // goes to the overlay.
            boolean volumeEnabled = ((SleepTimerState) volumeHolder.getValue()).isRunning();
            boolean isCollapsed = this.isCollapsed;
            // isExpandable is true exactly when the screen is not collapsed.
            boolean isExpandable = !isCollapsed;
            MutableState repeatEnabled = this.repeatEnabled;
            boolean isRepeatEnabled = (Boolean) repeatEnabled.getValue();
            SleepTimerState volume = (SleepTimerState) volumeHolder.getValue();
            // Turns the dp inset back into whole pixels; for example, density 2.75 and a 24 dp
            // inset give 66 px.
            int bottomInsetPx = MathKt.roundToInt(density.getDensity() * bottomInset);
            MutableState shuffleEnabled = this.shuffleEnabled;
            boolean isShuffleEnabled = (Boolean) shuffleEnabled.getValue();
            MutableState isCompact = this.isCompact;
            boolean isCompactValue = (Boolean) isCompact.getValue();
            boolean changed21 = composer.changed(uiState);
            Function1 onPrevious = this.onPrevious;
            changed21 |= composer.changed(onPrevious) | composer.changed(isExpanded);
            Object rememberedValue22 = composer.rememberedValue();
            if (changed21 || rememberedValue22 == emptyMarker) {
                // The previous and next actions share StateActionLambda, with modes 0 and 1, and
                // each is keyed on the UI state, its own callback and isExpanded.
                rememberedValue22 = new StateActionLambda(uiState, onPrevious, isExpanded, 0);
                composer.updateRememberedValue(rememberedValue22);
            }
            Function0 previousAction = (Function0) rememberedValue22;
            boolean changed22 = composer.changed(uiState);
            Function1 onNext = this.onNext;
            changed22 |= composer.changed(onNext) | composer.changed(isExpanded);
            Object rememberedValue23 = composer.rememberedValue();
            if (changed22 || rememberedValue23 == emptyMarker) {
                rememberedValue23 = new StateActionLambda(uiState, onNext, isExpanded, 1);
                composer.updateRememberedValue(rememberedValue23);
            }
            Function0 nextAction = (Function0) rememberedValue23;
            boolean changed23 = composer.changed(uiState);
            String title = this.title;
            changed23 |= composer.changed(title) | composer.changed(isCollapsed);
            Function1 onTitleClick = this.onTitleClick;
            changed23 |= composer.changed(onTitleClick) | composer.changedInstance(scope);
            FavoriteSongsRepository favorites = this.favorites;
            changed23 |= composer.changedInstance(favorites) | composer.changed(isExpanded);
            Object rememberedValue24 = composer.rememberedValue();
            if (changed23 || rememberedValue24 == emptyMarker) {
                // Keyed on all seven values it captures, so a change to the title, collapse flag,
                // title callback, scope, UI state, favorites or expansion state rebuilds it.
                rememberedValue24 = new DeferredAction(title, isCollapsed, onTitleClick, scope, uiState, favorites, isExpanded);
                composer.updateRememberedValue(rememberedValue24);
            }
            Function0 titleAction = (Function0) rememberedValue24;
            boolean changed24 = composer.changed(isExpanded) | composer.changed(shuffleEnabled);
            Object rememberedValue25 = composer.rememberedValue();
            if (changed24 || rememberedValue25 == emptyMarker) {
                // ToggleAction pairs isExpanded with the shuffle state here (21) and with the
                // repeat state below (22).
                rememberedValue25 = new ToggleAction(isExpanded, shuffleEnabled, 21);
                composer.updateRememberedValue(rememberedValue25);
            }
            Function0 shuffleAction = (Function0) rememberedValue25;
            boolean changed25 = composer.changed(isExpanded) | composer.changed(repeatEnabled);
            Object rememberedValue26 = composer.rememberedValue();
            if (changed25 || rememberedValue26 == emptyMarker) {
                rememberedValue26 = new ToggleAction(isExpanded, repeatEnabled, 22);
                composer.updateRememberedValue(rememberedValue26);
            }
            Function0 repeatAction = (Function0) rememberedValue26;
            boolean changed26 = composer.changed(playbackPage) | composer.changed(sliderState) | composer.changedInstance(controller) | composer.changedInstance(audioPlayer) | composer.changed(isExpanded);
            Object rememberedValue27 = composer.rememberedValue();
            if (changed26 || rememberedValue27 == emptyMarker) {
                // PanelLambda is built twice with different captures: here for the page action,
                // and below for the slots action.
                rememberedValue27 = new PanelLambda(playbackPage, controller, audioPlayer, coverState, sliderState, isExpanded);
                composer.updateRememberedValue(rememberedValue27);
            }
            Function0 pageAction = (Function0) rememberedValue27;
            Function1 onBack = this.onBack;
            boolean changed27 = composer.changed(onBack) | composer.changedInstance(settings) | composer.changed(isExpanded);
            Object rememberedValue28 = composer.rememberedValue();
            if (changed27 || rememberedValue28 == emptyMarker) {
                // Keyed on the back callback, the settings instance and isExpanded.
                rememberedValue28 = new SettingsLambda(onBack, settings, isExpanded, 14);
                composer.updateRememberedValue(rememberedValue28);
            }
            Function0 backAction = (Function0) rememberedValue28;
            boolean changed28 = composer.changed(uiState);
            MediaStoreDeleteCoordinator binder = this.binder;
            changed28 |= composer.changedInstance(binder) | composer.changedInstance(context) | composer.changed(isExpanded);
            Object rememberedValue29 = composer.rememberedValue();
            if (changed28 || rememberedValue29 == emptyMarker) {
                // Captures the delete coordinator, context, UI state and isExpanded, and a change
                // to any of them rebuilds it.
                rememberedValue29 = new ActionRunnable(binder, context, uiState, isExpanded, 4);
                composer.updateRememberedValue(rememberedValue29);
            }
            Function0 binderAction = (Function0) rememberedValue29;
            boolean changed29 = composer.changed(isExpanded);
            Object rememberedValue30 = composer.rememberedValue();
            if (changed29 || rememberedValue30 == emptyMarker) {
                // StateLambda appears with codes 24, 22, 23 and 25, and each is keyed only on the
                // one state it captures.
                rememberedValue30 = new StateLambda(isExpanded, 22);
                composer.updateRememberedValue(rememberedValue30);
            }
            Function0 collapseAction = (Function0) rememberedValue30;
            boolean changed30 = composer.changed(repeatEnabled);
            Object rememberedValue31 = composer.rememberedValue();
            if (changed30 || rememberedValue31 == emptyMarker) {
                rememberedValue31 = new StateLambda(repeatEnabled, 23);
                composer.updateRememberedValue(rememberedValue31);
            }
            Function0 repeatToggleAction = (Function0) rememberedValue31;
            boolean changed31 = composer.changed(repeatEnabled) | composer.changedInstance(controller) | composer.changed(volumeHolder) | composer.changedInstance(context);
            Object rememberedValue32 = composer.rememberedValue();
            if (changed31 || rememberedValue32 == emptyMarker) {
                // Given to the overlay as a Function1, keyed on the repeat state, controller,
                // volume holder and context.
                rememberedValue32 = new ActionBlock(controller, context, repeatEnabled, volumeHolder, 13);
                composer.updateRememberedValue(rememberedValue32);
            }
            Function1 volumeAction = (Function1) rememberedValue32;
            boolean changed32 = composer.changed(shuffleEnabled) | composer.changed(uiState) | composer.changedInstance(context);
            MutableState leftSlot = this.leftSlot;
            changed32 |= composer.changed(leftSlot);
            MutableState rightSlot = this.rightSlot;
            changed32 |= composer.changed(rightSlot) | composer.changed(isCompact);
            Object rememberedValue33 = composer.rememberedValue();
            if (changed32 || rememberedValue33 == emptyMarker) {
                // Rebuilt when the shuffle state, UI state, context, either slot or the compact
                // flag changes.
                rememberedValue33 = new PanelLambda(context, shuffleEnabled, uiState, leftSlot, rightSlot, isCompact);
                composer.updateRememberedValue(rememberedValue33);
            }
            Function0 slotsAction = (Function0) rememberedValue33;
            boolean changed33 = composer.changed(shuffleEnabled);
            Object rememberedValue34 = composer.rememberedValue();
            if (changed33 || rememberedValue34 == emptyMarker) {
                rememberedValue34 = new StateLambda(shuffleEnabled, 25);
                composer.updateRememberedValue(rememberedValue34);
            }
            Function0 shuffleToggleAction = (Function0) rememberedValue34;
            boolean changed34 = composer.changed(isCompact) | composer.changedInstance(context) | composer.changed(leftSlot);
            ActivityResultLauncher scratchConfig = this.scratchConfig;
            changed34 |= composer.changedInstance(scratchConfig);
            Object rememberedValue35 = composer.rememberedValue();
            if (changed34 || rememberedValue35 == emptyMarker) {
                // Captures the activity result launcher, and a new launcher instance rebuilds it.
                rememberedValue35 = new ActionRunnable(context, scratchConfig, isCompact, leftSlot, 5);
                composer.updateRememberedValue(rememberedValue35);
            }
            Function0 configAction = (Function0) rememberedValue35;
            boolean changed35 = composer.changed(isCompact) | composer.changed(leftSlot);
            Object rememberedValue36 = composer.rememberedValue();
            if (changed35 || rememberedValue36 == emptyMarker) {
                // ToggleAction with code 23, pairing the compact flag with the left slot.
                rememberedValue36 = new ToggleAction(isCompact, leftSlot, 23);
                composer.updateRememberedValue(rememberedValue36);
            }
            Function0 compactAction = (Function0) rememberedValue36;
            // The overlay receives the expanded flag, visibility, page, scratch and volume flags,
            // expandability, repeat, the timer state, the bottom inset in pixels, the shuffle and
            // compact flags, and the cached actions.
            PlayerControlsOverlay.playerControls(isExpandedValue, showControls, currentPage, scratchEnabledNow, volumeEnabled, isExpandable, isRepeatEnabled, volume, bottomInsetPx, isShuffleEnabled, isCompactValue, previousAction, nextAction, titleAction, shuffleAction, repeatAction, pageAction, backAction, binderAction, collapseAction, repeatToggleAction, volumeAction, slotsAction, shuffleToggleAction, configAction, compactAction, composer, 0, 0, 0);
            // Unit is returned after a full composition.
            return result;
        }

        // When skipped, the composer jumps past this group and keeps the previous output. Unit
        // is returned either way.
        composer.skipToGroupEnd();
        return result;
    }
}
