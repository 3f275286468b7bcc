/*
 * Compose UI for a playback screen. ChapterRow stacks playback controls and a faded, offset
 * progress indicator inside a fixed-width column, then adds a bottom spacer. CaptionText draws one
 * line either as plain text or as coloured word segments. TimedLabel turns lyrics, or fallback
 * lines, into a remembered render model in timed, static or fallback mode, and hosts the list in a
 * movable group keyed per song. buildLine converts one timed line into highlighted segments for
 * that model. Each composable starts a restart group and collects per-parameter change flags. It
 * either runs its body or skips to the group end, then registers a restart lambda with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class TimelineComposables {

    public static final TextStyle headerStyle = ComposeValueBridges.textStyleOf(ColorKt.Color(4283066803L), TextUnitKt.getSp(15), FontWeight.Companion.getMedium());
    public static final TextStyle captionStyle = ComposeValueBridges.textStyleOf(ColorKt.Color(4283387984L), TextUnitKt.getSp(15), null);
    public static final float rowHeight = 53.6f;
    public static final float dividerWidth = 4f;
    public static final float iconSize = 24f;
    public static final float spacing = 16f;

    static {
        long dimColor = ColorKt.Color(2566914048L);
        ComposeValueBridges.textStyleOf(dimColor, TextUnitKt.getSp(15), null);
        long smallDimColor = ColorKt.Color(2566914048L);
        ComposeValueBridges.textStyleOf(smallDimColor, TextUnitKt.getSp(11), null);
        ColorKt.Color(4284256232L);
        ColorKt.Color(4292927712L);
    }

    /**
     * Emits two nested column nodes and a spacer. Parameter change flags are forwarded to
     * PlaybackControls and progressIndicator, so those children can skip unchanged work.
     */
    public static final void ChapterRow(final float width, final float extraHeight, final PlayerUiState state,
                                       final float elapsed, final Function0 onLongPress, final Function0 onSwipeLeft,
                                       final Function0 onSwipeRight, final Function0 onSingleTap,
                                       final Function0 onDoubleTap, final Function1 onSeek,
                                       Composer composer, final int changedFlags) {
        // These getClass calls throw NullPointerException for any null callback before any group
        // is opened.
        onLongPress.getClass();
        onSwipeLeft.getClass();
        onSwipeRight.getClass();
        onSingleTap.getClass();
        onDoubleTap.getClass();
        onSeek.getClass();
        composer.startRestartGroup(-826337886);
        // Each parameter contributes its "changed" bit (4, 32, 256, and so on) or the next-lower
        // "unchanged" bit. The caller's changedFlags are OR-ed in.
        int dirty = changedFlags | (composer.changed(width) ? 4 : 2) | (composer.changed(extraHeight) ? 32 : 16) | (composer.changedInstance(state) ? 256 : 128) | (composer.changed(elapsed) ? 2048 : 1024)
                | (composer.changedInstance(onLongPress) ? 16384 : 8192) | (composer.changedInstance(onSwipeLeft) ? 131072 : 65536) | (composer.changedInstance(onSwipeRight) ? 1048576 : 524288)
                | (composer.changedInstance(onSingleTap) ? 8388608 : 4194304) | (composer.changedInstance(onDoubleTap) ? 67108864 : 33554432)
                | (composer.changedInstance(onSeek) ? 536870912 : 268435456);
        // When the composer reports nothing to execute, skipToGroupEnd keeps the previously
        // emitted nodes.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Caption height plus the caller's extra height. For example, extraHeight 0 gives 14,
            // which is raised to 16 below; extraHeight 10 gives 24.
            float minSpacerHeight = SubtitleDimens.captionSize + extraHeight;
            float spacerHeight = minSpacerHeight;
            float contentPadding = SubtitleDimens.contentPadding;
            float paddingHeight = contentPadding;
            // The spacer is never shorter than the content padding
            if (Float.compare(spacerHeight, paddingHeight) < 0) {
                spacerHeight = paddingHeight;
            }
            // The fade-in runs from elapsed 155 to 395. Elapsed 275 gives 0.875, anything up to
            // 155 gives 0, and from 395 on it gives 1.
            final float fade = SubtitleDimens.easeOutCubic(elapsed, 155, 240);
            // posterWidth is converted to pixels through the current Density, because the graphics
            // layer below works in pixels.
            final float offsetPx = ComposeValueBridges.dpToPx(density, SubtitleDimens.posterWidth);
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 48);
            // The composite key hash, current locals and materialized modifier are read before the
            // node starts, and are then written onto it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition the node is created from ComposeUiNode's constructor. On
            // recomposition the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals so the inner column below can apply them to its own
            // node too.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalScope, composer, localScope);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, columnModifier);
            Modifier emptyModifier = Modifier.Companion;
            // The inner column has a fixed width, so controls and progress share the caller's
            // width and are inset by textInset.
            Modifier rowModifier = ComposeValueBridges.paddingDp(ComposeValueBridges.widthDp(emptyModifier, width), 0.0f, 0.0f, 0.0f, SubtitleDimens.textInset, 7);
            // Uses the same top arrangement and start alignment as the outer column.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Must be paired with the first endNode below; the outer column's endNode comes after
            // the spacer.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalScope, composer, rowScope);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.set(setModifier, composer, rowContentModifier);
            boolean active = state.isActive();
            int position = state.position;
            boolean enabled = state.enabled;
            // Shifting by 3 moves each parameter's three-bit flag slot one position along,
            // matching PlaybackControls, which takes one extra leading argument. dirty << 9 &
            // 0x1c00 moves width's slot from bits 1-3 to bits 10-12, its fourth position there, so
            // width's changed bit 4 becomes 2048.
            int shifted = dirty << 3;
            PlayerControlsKt.PlaybackControls(active, position, enabled, width, elapsed, onLongPress, onSwipeLeft, onSwipeRight, onSingleTap, onDoubleTap, composer,
                    dirty << 9 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000
                    | shifted & 0x70000000);
            Modifier progressModifier = ComposeValueBridges.paddingDp(emptyModifier, 0.0f, SubtitleDimens.iconSizeLarge, 0.0f, 0.0f, 13);
            // The graphics-layer block is rebuilt only when fade or offsetPx changes, or on first
            // composition when the slot still holds Empty.
            boolean changed = composer.changed(fade) | composer.changed(offsetPx);
            Object layerBlock = composer.rememberedValue();
            if (changed || layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = new LayerBlock(fade, offsetPx, 1);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(progressModifier, (Function1) layerBlock);
            // Progress is clamped, so 1.3 shows as 1 and -0.2 as 0. shifted & 0x70 places width's
            // flags in the second slot. dirty >> 18 & 0x1c00 moves onSeek's slot from bits 28-30
            // to the fourth slot.
            PlayerControlsOverlay.progressIndicator(RangesKt.coerceIn(state.progress, 0.0f, 1.0f), width, layeredModifier, onSeek, composer, shifted & 0x70 | dirty >> 18 & 0x1c00);
            // Closes the inner column, so the spacer becomes a sibling of it inside the outer
            // column.
            composer.endNode();
            SpacerKt.Spacer(ComposeValueBridges.heightDp(emptyModifier, spacerHeight), composer, 0);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means a recomposition can be requested. The restart lambda re-invokes
        // with the original changedFlags, not the computed dirty value.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChapterRowRestart(width, extraHeight, state, elapsed, onLongPress, onSwipeLeft, onSwipeRight, onSingleTap, onDoubleTap, onSeek, changedFlags));
        }
    }

    /**
     * Renders one caption line in a full-width column. When highlight is on and the line has
     * segments, the text is rebuilt from the segments with one colour span per word; otherwise
     * line.text is shown unstyled.
     */
    public static final void CaptionText(HlText line, TextStyle style, boolean highlight,
                                         Composer composer, int changedFlags) {
        // segments is read before the restart group opens, so a null line fails with an exception
        // here.
        List segments = line.segments;
        composer.startRestartGroup(495626999);
        // The three parameters take flag slots 1, 2 and 3, with changed values 4, 32 and 256.
        int dirty = changedFlags | (composer.changed(line) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changed(highlight) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            AnnotatedString text;
            // A highlighted line with no segments falls through to plain line.text.
            if (highlight && !segments.isEmpty()) {
                // Active words combine the caller's style colour with headerStyle's colour through
                // segmentColor.
                long activeColor = ComposeValueBridges.textStyleColor(headerStyle);
                long activeSegmentColor = ComposeValueBridges.segmentColor(ComposeValueBridges.textStyleColor(style), activeColor);
                // Inactive words use captionStyle's colour, combined the same way.
                long inactiveColor = ComposeValueBridges.textStyleColor(TimelineComposables.captionStyle);
                long inactiveSegmentColor = ComposeValueBridges.segmentColor(ComposeValueBridges.textStyleColor(style), inactiveColor);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                // In this branch the text is the concatenation of the segment texts in order, and
                // line.text is not used.
                for (HlSegment segment : (List<HlSegment>) segments) {
                    // Which colour applies depends only on the segment's own highlighted flag, as
                    // set by buildLine.
                    SpanStyle spanStyle = ComposeValueBridges.spanStyleOf(segment.highlighted ? activeSegmentColor : inactiveSegmentColor);
                    // Each range starts at the current text length. The pop in finally closes the
                    // range even if append throws, which keeps the style stack balanced.
                    int rangeIndex = builder.pushStyle(spanStyle);
                    try {
                        builder.append(segment.text);
                    } finally {
                        builder.pop(rangeIndex);
                    }
                }
                // Each span covers exactly its segment's characters.
                text = builder.toAnnotatedString();
            } else {
                // Plain path: an AnnotatedString with empty span and paragraph lists.
                text = new AnnotatedString(line.text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            ComposeValueBridges.annotatedTextLine(text, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0L, 0L, 2, false, 1, 0, style, composer);
            // Closes the column node started above; it must stay paired with startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CaptionTextRestart(line, style, highlight, changedFlags));
        }
    }

    /**
     * Builds and remembers a PlaybackLyricsRenderModel, then shows it through BoxWithConstraints
     * and LyricsListContent, with scroll state that lives only as long as the current song key.
     */
    public static final void TimedLabel(String lyricsText, Lyrics lyrics, List fallbackLines, long positionMs, Modifier modifier, Composer composer, int changedFlags) {
        // Throws NullPointerException for null fallbackLines; lyrics may be null and then selects
        // fallback mode.
        fallbackLines.getClass();
        composer.startRestartGroup(569923358);
        int dirty;
        // A parameter is checked only when the caller left its flag slot at 0. Otherwise the
        // caller's bits are used as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lyricsText) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // When the slot's high bit (0x40) is set, lyrics is compared with changedInstance
            // instead of changed.
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(lyrics) : composer.changedInstance(lyrics)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(fallbackLines) : composer.changedInstance(fallbackLines)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(positionMs) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // The body runs when any of the five parameter slots reports a change, or when the
        // composer requires execution.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Unsynced or missing lyrics map every position to Long.MIN_VALUE. Position updates
            // then do not invalidate the remembered model unless the lyrics are synced.
            long syncedPosition = lyrics != null && lyrics.synced ? positionMs : Long.MIN_VALUE;
            // Each input counts as changed either when its slot already says "changed" or when its
            // high bit defers to a fresh composer check.
            boolean changed = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(lyrics))
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changed(fallbackLines)) | composer.changed(syncedPosition);
            Object model = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The model is rebuilt only when lyrics, fallbackLines or the synced position change,
            // or on first composition.
            if (changed || model == empty) {
                List lines;
                // Lyrics with at least one line choose timed or static mode. Null lyrics or lyrics
                // with no lines fall back to fallbackLines.
                if (lyrics != null && !(lines = lyrics.lines).isEmpty()) {
                    if (lyrics.synced) {
                        // Last line whose start time has been reached
                        ListIterator iterator = lines.listIterator(lines.size());
                        int currentIndex;
                        while (true) {
                            if (!iterator.hasPrevious()) {
                                currentIndex = -1;
                                break;
                            }
                            Long startTime = ((TimedItem) iterator.previous()).time;
                            // A line with no time counts as Long.MAX_VALUE, so it only matches
                            // when positionMs is Long.MAX_VALUE.
                            if ((startTime != null ? startTime.longValue() : Long.MAX_VALUE) <= positionMs) {
                                // After previous(), nextIndex() is the index of the element just
                                // returned.
                                currentIndex = iterator.nextIndex();
                                break;
                            }
                        }
                        Integer foundIndex = currentIndex;
                        if (currentIndex < 0) {
                            foundIndex = null;
                        }
                        int focusIndex;
                        if (foundIndex != null) {
                            focusIndex = foundIndex;
                        } else {
                            focusIndex = 0;
                        }
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                        Iterator lineIterator = lines.iterator();
                        int index = 0;
                        while (lineIterator.hasNext()) {
                            Object next = lineIterator.next();
                            int nextIndex = index + 1;
                            // Guards the running index against int overflow past 2^31 items.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Only the current line is built with word highlighting.
                            items.add(buildLine((TimedItem) next, positionMs, index == currentIndex));
                            index = nextIndex;
                        }
                        Integer boxedIndex = currentIndex;
                        Integer activeIndex = currentIndex >= 0 ? boxedIndex : null;
                        // The same focus index fills both focus arguments.
                        model = new PlaybackLyricsRenderModel(TimingMode.Timed, items, focusIndex, focusIndex, activeIndex);
                    } else {
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                        Iterator lineIterator = lines.iterator();
                        while (lineIterator.hasNext()) {
                            // Static lines are built with position 0 and not current, so buildLine
                            // highlights no words.
                            items.add(buildLine((TimedItem) lineIterator.next(), 0L, false));
                        }
                        model = new PlaybackLyricsRenderModel(TimingMode.Static, items, 0, 0, null);
                    }
                } else {
                    // The fallback focus is the last line's index clamped to 0..2. Five lines give
                    // 2, two lines give 1, and an empty list gives 0.
                    int focusIndex = fallbackLines.size() - 1;
                    if (focusIndex < 0) {
                        focusIndex = 0;
                    }
                    if (focusIndex > 2) {
                        focusIndex = 2;
                    }
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fallbackLines, 10));
                    for (String fallbackLine : (List<String>) fallbackLines) {
                        // Fallback lines have no segments and no active word, so CaptionText shows
                        // them as plain text.
                        items.add(new HlText(fallbackLine, EmptyList.INSTANCE, null));
                    }
                    Integer activeIndex = focusIndex;
                    // The active index equals the focus index, even when the list is empty.
                    model = new PlaybackLyricsRenderModel(TimingMode.Fallback, items, focusIndex, focusIndex, activeIndex);
                }
                // Stored in the same slot that is read on the next pass, so later compositions
                // reuse this model until one of the inputs changes.
                composer.updateRememberedValue(model);
            }
            PlaybackLyricsRenderModel renderModel = (PlaybackLyricsRenderModel) model;
            // The list is a movable group keyed on the lyrics text, the lyrics and the fallback
            // lines joined together, so a new song starts a new group.
            Object lyricsKey = composer.joinKey(lyricsText, lyrics);
            Object providerKey = composer.joinKey(lyricsKey, fallbackLines);
            composer.startMovableGroup(-2059443646, providerKey);
            // The list state, holder and scroller are all remembered inside the movable group. A
            // new key therefore resets the list to index 0, offset 0.
            final LazyListState providerState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object holder = composer.rememberedValue();
            // One ScrollHolder per group, created on first composition only.
            if (holder == empty) {
                holder = new ScrollHolder();
                composer.updateRememberedValue(holder);
            }
            final ScrollHolder scrollHolder = (ScrollHolder) holder;
            // The scroller is rebuilt when the model's mode changes or a different holder is in
            // place.
            boolean modeChanged = composer.changed(renderModel.mode.ordinal()) | composer.changed(scrollHolder);
            Object scroller = composer.rememberedValue();
            if (modeChanged || scroller == empty) {
                scroller = new FocusScroller(renderModel, scrollHolder);
                composer.updateRememberedValue(scroller);
            }
            final FocusScroller focusScroller = (FocusScroller) scroller;
            // The content lambda is remembered with a fixed key. dirty >> 12 & 0xe moves
            // modifier's flag slot from bits 13-15 into BoxWithConstraints' first slot.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-392615775, true, new LyricsListContent(renderModel, providerState, scrollHolder, focusScroller, 2), composer, 54), composer, dirty >> 12 & 0xe | 0xc00, 6);
            // Must close the movable group opened above before the restart group ends.
            composer.endMovableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TimedLabelRestart(lyricsText, lyrics, fallbackLines, positionMs, modifier, changedFlags));
        }
    }

    /**
     * Converts one timed line into HlText with one segment per word. Every word up to and
     * including the active word is highlighted. The active word stays null when the line is not
     * current, has no words, or no word time has been reached.
     */
    public static final HlText buildLine(TimedItem line, long positionMs, boolean current) {
        Integer activeWord;
        if (current && !line.words.isEmpty()) {
            // Last word whose time has been reached
            List words = line.words;
            // The backward scan finds the last word whose time has been reached. With word times
            // 1000, 1500 and 2000 and positionMs 1700, the active word is 1, so words 0 and 1 are
            // highlighted and word 2 is not.
            ListIterator iterator = words.listIterator(words.size());
            int index;
            while (true) {
                if (!iterator.hasPrevious()) {
                    index = -1;
                    break;
                }
                if (((EmbeddedLyricsToken) iterator.previous()).timestampMs <= positionMs) {
                    index = iterator.nextIndex();
                    break;
                }
            }
            // A negative index is replaced by null, so a current line before its first word time
            // shows no highlight.
            activeWord = index;
            if (index < 0) {
                activeWord = null;
            }
        } else {
            activeWord = null;
        }
        // The line's full text is kept as given, while the segments come only from its words.
        String text = line.text;
        Iterable words = line.words;
        int size = CollectionsKt.collectionSizeOrDefault(words, 10);
        ArrayList segments = new ArrayList<>(size);
        int wordIndex = 0;
        for (Object word : words) {
            int nextIndex = wordIndex + 1;
            // Guards the running word index against int overflow.
            if (wordIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String wordText = ((EmbeddedLyricsToken) word).text;
            // Highlighting is cumulative: every word at or before the active word is marked, not
            // only the active word itself.
            boolean highlighted = activeWord != null && wordIndex <= activeWord.intValue();
            segments.add(new HlSegment(wordText, highlighted));
            wordIndex = nextIndex;
        }
        return new HlText(text, segments, activeWord);
    }
}
