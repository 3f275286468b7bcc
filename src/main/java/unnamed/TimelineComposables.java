package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Composables for a chapter row with playback controls, a caption line with per-word highlighting,
 * and a lyrics list driven by playback position.
 */
public abstract class TimelineComposables {

    public static final StyledText headerStyle = new StyledText(UiFunctions.color(4283066803L), TextUnits.sp(15), TextWeights.heading, 0L, 3, 0L, 16744440);
    public static final StyledText captionStyle = new StyledText(UiFunctions.color(4283387984L), TextUnits.sp(15), null, 0L, 3, 0L, 16744444);
    public static final float rowHeight = 53.6f;
    public static final float dividerWidth = 4f;
    public static final float iconSize = 24f;
    public static final float spacing = 16f;

    static {
        long dimColor = UiFunctions.color(2566914048L);
        new StyledText(dimColor, TextUnits.sp(15), null, 0L, 3, 0L, 16744444);
        long smallDimColor = UiFunctions.color(2566914048L);
        new StyledText(smallDimColor, TextUnits.sp(11), null, 0L, 3, 0L, 16744444);
        UiFunctions.color(4284256232L);
        UiFunctions.color(4292927712L);
    }

    /**
     * Draws a full-width column that holds an inner column of the given width, with the control
     * row above a progress bar, and then a spacer. Every callback must be non-null.
     */
    public static final void ChapterRow(final float width, final float extraHeight, final ModifierSpec state,
                                       final float elapsed, final ClickAction onLongPress, final ClickAction onSwipeLeft,
                                       final ClickAction onSwipeRight, final ClickAction onSingleTap,
                                       final ClickAction onDoubleTap, final Invokable onSeek,
                                       ComposerHost composer, final int changedFlags) {
        // If any callback is null, getClass() throws NullPointerException here, before any group
        // is started.
        onLongPress.getClass();
        onSwipeLeft.getClass();
        onSwipeRight.getClass();
        onSingleTap.getClass();
        onDoubleTap.getClass();
        onSeek.getClass();
        composer.startRestartGroup(-826337886);
        // Each parameter owns a 3-bit field, in argument order, starting at bit 1. The low bit
        // means unchanged and the next bit means changed. For example, width adds 4 when changed
        // and 2 when not. onSeek, the tenth parameter, adds 536870912 or 268435456. Bit 0 comes
        // from changedFlags.
        int dirty = changedFlags | (composer.changed(width) ? 4 : 2) | (composer.changed(extraHeight) ? 32 : 16) | (composer.changedInstance(state) ? 256 : 128) | (composer.changed(elapsed) ? 2048 : 1024)
                | (composer.changedInstance(onLongPress) ? 16384 : 8192) | (composer.changedInstance(onSwipeLeft) ? 131072 : 65536) | (composer.changedInstance(onSwipeRight) ? 1048576 : 524288)
                | (composer.changedInstance(onSingleTap) ? 8388608 : 4194304) | (composer.changedInstance(onDoubleTap) ? 67108864 : 33554432)
                | (composer.changedInstance(onSeek) ? 536870912 : 268435456);
        // The body is skipped only when bit 0 is clear and every field holds just its unchanged
        // bit. Any changed parameter makes the masked value differ.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            // Example: captionSize 14 plus extraHeight 0 gives 14, which is raised to 16 below.
            // With extraHeight 4 the result stays 18.
            float minSpacerHeight = SubtitleDimens.captionSize + extraHeight;
            DpValue spacerHeight = new DpValue(minSpacerHeight);
            float contentPadding = SubtitleDimens.contentPadding;
            DpValue paddingHeight = new DpValue(contentPadding);
            // The spacer is never shorter than the content padding
            if (spacerHeight.compareTo(paddingHeight) < 0) {
                spacerHeight = paddingHeight;
            }
            // The fade stays 0 until elapsed reaches 155 and reaches 1 at 395. At elapsed 275,
            // progress is 0.5, which gives 0.875.
            final float fade = SubtitleDimens.easeOutCubic(elapsed, 155, 240);
            final float offsetPx = density.toPx(SubtitleDimens.posterWidth);
            AlignmentHolder fillModifier = AppUtilsKt.fillMaxWidth;
            VerticalArrangement alignment = Sentinels.defaultAlignment;
            Sizes arrangement = Preconditions.defaultSizes;
            MeasurePolicyHolder measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeHolder localScope = composer.currentCompositionLocalScope();
            Constraints2 columnModifier = UiFunctions.materializeModifier(composer, fillModifier);
            LayoutNodeHolder.instance.getClass();
            NodeConstructor constructor = SemanticsMergePolicy.constructor;
            composer.startReusableNode();
            // On first composition a node is created. Later compositions reuse the existing node,
            // and the setters below refresh it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = SemanticsMergePolicy.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalScope = SemanticsMergePolicy.setLocalScope;
            NodeUpdates.set(setLocalScope, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = SemanticsMergePolicy.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            NodeUpdater updater = SemanticsMergePolicy.updater;
            NodeUpdates.update(composer, updater);
            NodeSetter setModifier = SemanticsMergePolicy.setModifier;
            NodeUpdates.set(setModifier, composer, columnModifier);
            ColorFormat emptyModifier = ColorFormat.empty;
            Constraints2 rowModifier = ModifierUtils.padding(AppUtilsKt.width(emptyModifier, width), 0.0f, 0.0f, 0.0f, SubtitleDimens.textInset, 7);
            MeasurePolicyHolder rowPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeHolder rowScope = composer.currentCompositionLocalScope();
            Constraints2 rowContentModifier = UiFunctions.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocalScope, composer, rowScope);
            GroupUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer, updater);
            NodeUpdates.set(setModifier, composer, rowContentModifier);
            boolean active = state.isActive();
            int position = state.position;
            boolean enabled = state.enabled;
            // Width's bits move from slot 0 to controlRow's slot 3 (shift by 9). Elapsed and the
            // five click callbacks each move up one slot (shift by 3). This is because active,
            // position and enabled take three slots there, where extraHeight and state take two
            // here.
            int shifted = dirty << 3;
            PlayerControlsKt.controlRow(active, position, enabled, width, elapsed, onLongPress, onSwipeLeft, onSwipeRight, onSingleTap, onDoubleTap, composer,
                    dirty << 9 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000
                    | shifted & 0x70000000);
            Constraints2 progressModifier = ModifierUtils.padding(emptyModifier, 0.0f, SubtitleDimens.iconSizeLarge, 0.0f, 0.0f, 13);
            // The layer block is built on first use and rebuilt only when fade or offsetPx
            // changes.
            boolean changed = composer.changed(fade) | composer.changed(offsetPx);
            Object layerBlock = composer.nextSlot();
            if (changed || layerBlock == EmptyMarker.empty) {
                layerBlock = new LayerBlock(fade, offsetPx, 1);
                composer.updateRememberedValue(layerBlock);
            }
            Constraints2 layeredModifier = FocusTraversal.layer(progressModifier, (Invokable) layerBlock);
            // Progress is clamped to 0..1. Width's bits move from slot 0 to slot 1, and onSeek's
            // from slot 9 to slot 3, to match progressIndicator's argument order.
            PlayerControlsKt.progressIndicator(ArrayUtil.clamp(state.progress, 0.0f, 1.0f), width, layeredModifier, onSeek, composer, shifted & 0x70 | dirty >> 18 & 0x1c00);
            // This closes the inner column, so the spacer sits below it in the outer column. The
            // second end closes the outer column.
            composer.end(true);
            SpacerKt.spacer(composer, AppUtilsKt.height(emptyModifier, spacerHeight.value));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise, a restart re-runs this
        // function with the same arguments and the original changedFlags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChapterRowRestart(width, extraHeight, state, elapsed, onLongPress, onSwipeLeft, onSwipeRight, onSingleTap, onDoubleTap, onSeek, changedFlags);
        }
    }

    /**
     * With highlight on and at least one segment, each segment is colored from headerStyle when
     * highlighted and from captionStyle otherwise, combined with style's color. In all other cases
     * line.text is shown plain.
     */
    public static final void CaptionText(HlText line, StyledText style, boolean highlight,
                                         ComposerHost composer, int changedFlags) {
        List segments = line.segments;
        composer.startRestartGroup(495626999);
        int dirty = changedFlags | (composer.changed(line) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changed(highlight) ? 256 : 128);
        // This uses the same skip rule as ChapterRow over three fields. The mask 0x93 covers bit 0
        // and each field's low bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AlignmentHolder fillModifier = AppUtilsKt.fillMaxWidth;
            VerticalArrangement alignment = Sentinels.defaultAlignment;
            MeasurePolicyHolder measurePolicy = ColumnLayout.measurePolicy(Preconditions.defaultSizes, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeHolder localScope = composer.currentCompositionLocalScope();
            Constraints2 columnModifier = UiFunctions.materializeModifier(composer, fillModifier);
            LayoutNodeHolder.instance.getClass();
            NodeConstructor constructor = SemanticsMergePolicy.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(SemanticsMergePolicy.setMeasurePolicy, composer, measurePolicy);
            NodeUpdates.set(SemanticsMergePolicy.setLocalScope, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(SemanticsMergePolicy.setKeyHash, composer, keyHashValue);
            NodeUpdates.update(composer, SemanticsMergePolicy.updater);
            NodeUpdates.set(SemanticsMergePolicy.setModifier, composer, columnModifier);
            CharSequenceText text;
            if (highlight && !segments.isEmpty()) {
                long activeColor = headerStyle.color();
                long activeSegmentColor = ColorTokens.combine(ColorTokens.normalize(style.color()), activeColor);
                long inactiveColor = TimelineComposables.captionStyle.color();
                long inactiveSegmentColor = ColorTokens.combine(ColorTokens.normalize(style.color()), inactiveColor);
                CaptionTextBuilder builder = new CaptionTextBuilder();
                for (HlSegment segment : (List<HlSegment>) segments) {
                    SpanStyleSpec spanStyle = new SpanStyleSpec(segment.highlighted ? activeSegmentColor : inactiveSegmentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534);
                    StringBuilder buffer;
                    // Each range starts at the current text length. The pop in finally closes the
                    // range even if append throws, which keeps styleStack balanced.
                    StyleRange range = new StyleRange(spanStyle, (buffer = builder.text).length(), 0, 12);
                    ArrayList styleStack = builder.styleStack;
                    styleStack.add(range);
                    builder.spanStyles.add(range);
                    int rangeIndex = styleStack.size() - 1;
                    try {
                        buffer.append(segment.text);
                    } finally {
                        builder.pop(rangeIndex);
                    }
                }
                text = builder.build();
            } else {
                text = new CharSequenceText(line.text);
            }
            BleedText.render(text, AppUtilsKt.fillMaxWidth, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null, style, composer, 48, dirty << 21 & 0xe000000 | 0x6180);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CaptionTextRestart(line, style, highlight, changedFlags);
        }
    }

    /**
     * The model is timed for synced lyrics and static for unsynced ones. When lyrics is null or
     * has no lines, the model is built from fallbackLines instead.
     */
    public static final void TimedLabel(String lyricsText, Lyrics lyrics, List fallbackLines, long positionMs, Constraints2 modifier, ComposerHost composer, int changedFlags) {
        fallbackLines.getClass();
        composer.startRestartGroup(569923358);
        int dirty;
        // A zero field means the caller did not know whether the value changed, so only then is
        // the composer asked. Nonzero caller bits are kept as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lyricsText) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Bit 0x40 requests an instance comparison for lyrics, and 0x200 does the same for
            // fallbackLines.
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Position only matters for synced lyrics. For all other cases it is pinned to
            // Long.MIN_VALUE, so position changes do not rebuild the model.
            long syncedPosition = lyrics != null && lyrics.synced ? positionMs : Long.MIN_VALUE;
            // A field equal to exactly 32 (or 256) counts as changed without asking the composer.
            // When the instance bit is set, the composer is asked.
            boolean changed = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(lyrics))
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changed(fallbackLines)) | composer.changed(syncedPosition);
            Object model = composer.nextSlot();
            EmptySlot empty = EmptyMarker.empty;
            if (changed || model == empty) {
                List lines;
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
                            Long startTime = ((LyricsLine) iterator.previous()).startTime;
                            // A line with no start time counts as never reached.
                            if ((startTime != null ? startTime.longValue() : Long.MAX_VALUE) <= positionMs) {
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
                        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(lines));
                        Iterator lineIterator = lines.iterator();
                        int index = 0;
                        while (lineIterator.hasNext()) {
                            Object next = lineIterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            items.add(buildLine((LyricsLine) next, positionMs, index == currentIndex));
                            index = nextIndex;
                        }
                        Integer boxedIndex = currentIndex;
                        Integer activeIndex = currentIndex >= 0 ? boxedIndex : null;
                        model = new PlaybackLyricsRenderModel(TimingMode.Timed, items, focusIndex, focusIndex, activeIndex);
                    } else {
                        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(lines));
                        Iterator lineIterator = lines.iterator();
                        while (lineIterator.hasNext()) {
                            // Static lyrics have no current line, so no word is ever highlighted.
                            items.add(buildLine((LyricsLine) lineIterator.next(), 0L, false));
                        }
                        model = new PlaybackLyricsRenderModel(TimingMode.Static, items, 0, 0, null);
                    }
                } else {
                    // Focus goes to the last line, kept within 0..2: no lines gives 0, two lines
                    // give 1, and five lines give 2. The active index is set even when the list is
                    // empty.
                    int focusIndex = fallbackLines.size() - 1;
                    if (focusIndex < 0) {
                        focusIndex = 0;
                    }
                    if (focusIndex > 2) {
                        focusIndex = 2;
                    }
                    ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(fallbackLines));
                    for (String fallbackLine : (List<String>) fallbackLines) {
                        // Fallback lines carry no word segments and no active word.
                        items.add(new HlText(fallbackLine, EmptyItems.instance, null));
                    }
                    Integer activeIndex = focusIndex;
                    model = new PlaybackLyricsRenderModel(TimingMode.Fallback, items, focusIndex, focusIndex, activeIndex);
                }
                composer.updateRememberedValue(model);
            }
            PlaybackLyricsRenderModel renderModel = (PlaybackLyricsRenderModel) model;
            SlotReader reader = composer.reader;
            int group = reader.currentGroup;
            // matchKey receives the key already at this slot. When it returns null, a new key
            // object is built from the same inputs.
            Object lyricsKey = ModifierUtils.matchKey(group < reader.groupEnd ? reader.groupKey(group, reader.groups) : null, lyricsText, lyrics);
            if (lyricsKey == null) {
                lyricsKey = new MutableTextProvider(lyricsText, lyrics);
            }
            SlotReader nextReader = composer.reader;
            int nextGroup = nextReader.currentGroup;
            Object providerKey = ModifierUtils.matchKey(nextGroup < nextReader.groupEnd ? nextReader.groupKey(nextGroup, nextReader.groups) : null, lyricsKey, fallbackLines);
            composer.startProvider(providerKey == null ? new MutableTextProvider(lyricsKey, fallbackLines) : providerKey, -2059443646, null, 0);
            final ProviderState providerState = CompositionLocals.remember(composer);
            Object holder = composer.nextSlot();
            // The holder is created once per group and never replaced.
            if (holder == empty) {
                holder = new ScrollHolder();
                composer.updateRememberedValue(holder);
            }
            final ScrollHolder scrollHolder = (ScrollHolder) holder;
            // The scroller is rebuilt only when the mode or the holder changes, not when only the
            // lines change.
            boolean modeChanged = composer.changed(renderModel.mode.ordinal()) | composer.changed(scrollHolder);
            Object scroller = composer.nextSlot();
            if (modeChanged || scroller == empty) {
                scroller = new FocusScroller(renderModel, scrollHolder);
                composer.updateRememberedValue(scroller);
            }
            final FocusScroller focusScroller = (FocusScroller) scroller;
            MusicUtils.container(modifier, null, ComposeRuntime.lambda(-392615775, new LyricsListContent(renderModel, providerState, scrollHolder, focusScroller, 2), composer), composer, dirty >> 12 & 0xe | 0xc00, 6);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TimedLabelRestart(lyricsText, lyrics, fallbackLines, positionMs, modifier, changedFlags);
        }
    }

    /**
     * For the current line, the active word is the last word whose time is at most positionMs.
     * That word and every earlier word are highlighted. Example: word times 0, 500 and 1000 at
     * position 700 give active word 1, so words 0 and 1 are highlighted.
     */
    public static final HlText buildLine(LyricsLine line, long positionMs, boolean current) {
        Integer activeWord;
        if (current && !line.words.isEmpty()) {
            // Last word whose time has been reached
            List words = line.words;
            ListIterator iterator = words.listIterator(words.size());
            int index;
            while (true) {
                if (!iterator.hasPrevious()) {
                    index = -1;
                    break;
                }
                if (((LyricsWord) iterator.previous()).time <= positionMs) {
                    index = iterator.nextIndex();
                    break;
                }
            }
            activeWord = index;
            // Before the first word's time, no word is active.
            if (index < 0) {
                activeWord = null;
            }
        } else {
            activeWord = null;
        }
        String text = line.text;
        Iterable words = line.words;
        int size = CollectionUtils.sizeOrDefault(words);
        ArrayList segments = new ArrayList<>(size);
        int wordIndex = 0;
        for (Object word : words) {
            int nextIndex = wordIndex + 1;
            if (wordIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String wordText = ((LyricsWord) word).text;
            boolean highlighted = activeWord != null && wordIndex <= activeWord.intValue();
            segments.add(new HlSegment(wordText, highlighted));
            wordIndex = nextIndex;
        }
        return new HlText(text, segments, activeWord);
    }
}
