package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.smartisanmusic.revived.R;

/**
 * Composables for the player screen. Each one follows the Compose convention of passing 3 change
 * bits per parameter in $changed, starting at bit 1.
 */
public abstract class PlayerControlsKt {
    /**
     * Converts minTouch to degrees against the same 67.3 base that the narrowest sweep table uses.
     * A minTouch of 67.3 would give exactly 360.
     */
    public static final float ARC_SWEEP = ((360.0f * SubtitleDimens.minTouch) / 67.3f);

    /**
     * Lays out repeat, previous, play/pause, next and shuffle in one centred row. Each button is
     * shifted along the arc by arcPhase.
     */
    public static final void PlaybackControls(boolean isPlaying, int repeatMode, boolean shuffleOn, float containerWidth, float arcPhase, ActionFunction onRepeat, ActionFunction onPrevious, ActionFunction onPlayPause, ActionFunction onNext, ActionFunction onShuffle, Composer $composer, int $changed) {
        onRepeat.getClass();
        onPrevious.getClass();
        onPlayPause.getClass();
        onNext.getClass();
        onShuffle.getClass();
        $composer.startRestartGroup(88150474);
        int $dirty;
        // A slot value of 0 means the caller gave no stability info, so the composer is asked. 4
        // marks the parameter as different and 2 as the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(isPlaying) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(repeatMode) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(shuffleOn) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(containerWidth) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(arcPhase) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onRepeat) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onPrevious) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onPlayPause) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onNext) ? 67108864 : 33554432;
        }
        // onShuffle is the tenth parameter, so its slot sits at bits 28-30.
        int $dirty2 = (0x30000000 & $changed) == 0 ? $dirty | ($composer.changedInstance(onShuffle) ? 536870912 : 268435456) : $dirty;
        // The mask keeps bit 0 plus the "different" bit of every slot. A result equal to
        // 0x12492492 means every parameter is the same and nothing forces a recompose, so the body
        // may be skipped.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x12492493) != 306783378)) {
            SweepAngles sweepAngles;
            // Wide containers use fixed tables. Below 411 everything scales by width / 360. For
            // example, 360 gives 67.3, 70, 85.3 and 87, and 390 gives about 72.9, 75.8, 92.4 and
            // 94.3.
            if (containerWidth >= 432.0f) {
                sweepAngles = new SweepAngles(77.0f, 84.0f, 102.3f, 104.5f);
            } else if (containerWidth >= 411.0f) {
                sweepAngles = new SweepAngles(77.0f, 80.1f, 98.0f, 99.5f);
            } else {
                float scale = containerWidth / 360.0f;
                sweepAngles = new SweepAngles(67.3f * scale, 70.0f * scale, 85.3f * scale, scale * 87.0f);
            }
            Modifier centerRow = ComparatorUtils.sized(AppUtilsKt.Center, 0.0f, SubtitleDimens.dotSize, 0.0f, 0.0f, 13);
            RowMeasurePolicy rowMeasure = RowPolicies.rowMeasurePolicy(Sizes.CenterAlignment, Sentinels.CenterVertical, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializerOf($composer, centerRow);
            NodeFactory factory = NodeUpdaters.Constructor;
            // The node is created on first composition and reused afterwards. The updaters below
            // must run after this point, and end(true) closes the node.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeUpdaters.SetMeasurePolicy, $composer, rowMeasure);
            Updater.set(NodeUpdaters.SetCompositionLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(NodeUpdaters.SetCompositeKeyHash, $composer, keyHashValue);
            Updater.update($composer, NodeUpdaters.ApplyCompositeKeyHash);
            Updater.set(NodeUpdaters.SetModifierPolicy, $composer, materialized);
            // repeatMode 1 shows the single-repeat icon, 2 shows cycle-on, and any other value
            // shows cycle-off. The label on the next line uses the same mapping.
            int repeatIcon = repeatMode != 1 ? repeatMode != 2 ? R.drawable.btn_playing_cycle_off : R.drawable.btn_playing_cycle_on
                    : R.drawable.btn_playing_repeat_on;
            String repeatLabel = BitmapMemoryCacheKey.stringResource(repeatMode != 1 ? repeatMode != 2 ? R.string.repeat_none : R.string.repeat_all : R.string.repeat_single, $composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The outer buttons (repeat and shuffle) take the first sweep as start padding.
            // Previous and next take the second and play takes the third. All of them share the
            // fourth sweep as vertical padding.
            float firstSweep = sweepAngles.first;
            Modifier repeatStart = AppUtilsKt.paddingStart(emptyModifier, firstSweep);
            float fourthSweep = sweepAngles.fourth;
            Modifier repeatModifier = AppUtilsKt.paddingVertical(repeatStart, fourthSweep);
            float maxOffset = SubtitleDimens.posterWidth;
            // Shifting by 12 moves arcPhase's slot (bits 13-15) down to bits 1-3. That is the slot
            // of offsetModifier's first parameter.
            int shiftedDirty = $dirty2 >> 12;
            int arcPhaseBits = shiftedDirty & 0xe;
            // 0x61b0 marks startSlot, endSlot and the fifth slot as static. The inner buttons use
            // 0x1b0 and pass $default 0x10 instead, which makes easeOutReverse true for them only.
            int outerChanged = arcPhaseBits | 0x61b0;
            // The shift moves onRepeat's slot (bits 16-18) into IconButton's click-handler slot at
            // bits 13-15. Each later button uses a shift three bits larger.
            TextUnits.IconButton(repeatIcon, repeatIcon, repeatLabel, repeatModifier.then(offsetModifier(arcPhase, 500, 480, maxOffset, $composer, outerChanged, 0)), onRepeat, $composer, $dirty2 >> 3 & 0xe000);
            String previousLabel = BitmapMemoryCacheKey.stringResource(R.string.previous_song, $composer);
            float secondSweep = sweepAngles.second;
            Modifier previousModifier = AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(emptyModifier, secondSweep), fourthSweep);
            int innerChanged = arcPhaseBits | 0x1b0;
            TextUnits.IconButton(R.drawable.btn_playing_prev, R.drawable.btn_playing_prev_down, previousLabel,
                    previousModifier.then(offsetModifier(arcPhase, 150, 240, maxOffset, $composer, innerChanged, 16)), onPrevious, $composer, $dirty2 >> 6 & 0xe000);
            int playIcon = isPlaying ? R.drawable.btn_playing_pause : R.drawable.btn_playing_play;
            int playPressedIcon = isPlaying ? R.drawable.btn_playing_pause_down : R.drawable.btn_playing_play_down;
            String playLabel;
            // Distinct group keys make a play/pause switch replace the label's composition state
            // rather than reuse it.
            if (isPlaying) {
                $composer.startReplaceableGroup(-663840362);
                playLabel = BitmapMemoryCacheKey.stringResource(R.string.pause, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-663772937);
                playLabel = BitmapMemoryCacheKey.stringResource(R.string.play, $composer);
                $composer.end(false);
            }
            TextUnits.IconButton(playIcon, playPressedIcon, playLabel, AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(emptyModifier, sweepAngles.third), fourthSweep).then(offsetModifier(arcPhase, 100, 240, maxOffset, $composer, innerChanged, 16)), onPlayPause, $composer, $dirty2 >> 9 & 0xe000);
            TextUnits.IconButton(R.drawable.btn_playing_next, R.drawable.btn_playing_next_down, BitmapMemoryCacheKey.stringResource(R.string.next_song, $composer),
                    AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(emptyModifier, secondSweep), fourthSweep).then(offsetModifier(arcPhase, 150, 240, maxOffset, $composer, innerChanged, 16)), onNext, $composer, shiftedDirty & 0xe000);
            TextUnits.IconButton(shuffleOn ? R.drawable.btn_playing_shuffle_on : R.drawable.btn_playing_shuffle_off,
                    shuffleOn ? R.drawable.btn_playing_shuffle_on : R.drawable.btn_playing_shuffle_off,
                    BitmapMemoryCacheKey.stringResource(R.string.shuffle, $composer), AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(emptyModifier, firstSweep), fourthSweep).then(offsetModifier(arcPhase, 500, 480, maxOffset, $composer, outerChanged, 0)), onShuffle, $composer,
                    $dirty2 >> 15 & 0xe000);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Null means this body read no observable state. Otherwise the block re-runs it with the
        // same arguments on recomposition.
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            it.block = new ParamInvoker(isPlaying, repeatMode, shuffleOn, containerWidth, arcPhase, onRepeat, onPrevious, onPlayPause, onNext, onShuffle, $changed);
        }
    }

    public static final void ProgressBar(long durationMs, long positionMs, Modifier modifier, Invokable onScrub, Composer $composer, int $changed) {
        onScrub.getClass();
        $composer.startRestartGroup(91401142);
        // Every parameter is queried here without consulting the caller's bits. onScrub's slot is
        // bits 13-15, where 16384 means different.
        int $dirty = $changed | ($composer.changed(durationMs) ? 4 : 2) | ($composer.changed(positionMs) ? 32 : 16) | ($composer.changed(R.drawable.playing_control_time) ? 256 : 128)
                | ($composer.changedInstance(onScrub) ? 16384 : 8192);
        // Skips only when bit 0 is clear and all four tracked slots report the same value.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            long totalMs;
            // A negative duration is treated as 0. That forces progress and the preview position
            // to 0.
            if (durationMs < 0L) {
                totalMs = 0L;
            } else {
                totalMs = durationMs;
            }
            // For example, position 90000 of 180000 gives 0.5. A position past the end clamps to
            // 1.
            float progress = ArrayUtil.coerceIn(totalMs > 0L ? (float) positionMs / totalMs : 0.0f, 0.0f, 1.0f);
            Object rememberedCenter = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (rememberedCenter == empty) {
                rememberedCenter = new ParcelableMutableIntState(0);
                $composer.updateRememberedValue(rememberedCenter);
            }
            ParcelableMutableIntState seekBarCenterX = (ParcelableMutableIntState) rememberedCenter;
            Object rememberedOverride = $composer.rememberedValue();
            if (rememberedOverride == empty) {
                // NaN means no drag is active. Any other value is the drag fraction, and it
                // overrides playback progress for the labels and the thumb.
                rememberedOverride = new MutableFloatState(Float.NaN);
                $composer.updateRememberedValue(rememberedOverride);
            }
            MutableFloatState progressOverride = (MutableFloatState) rememberedOverride;
            DensityHolder density = (DensityHolder) $composer.consume(LocalDensity.current);
            float previewProgress;
            if (Float.isNaN(progressOverride.getValue())) {
                previewProgress = progress;
            } else {
                previewProgress = ArrayUtil.coerceIn(progressOverride.getValue(), 0.0f, 1.0f);
            }
            long previewPositionMs;
            if (totalMs > 0L) {
                // For example, a duration of 180000 with a preview of 0.25 gives 45000 ms.
                previewPositionMs = MathKt.roundToLong(totalMs * previewProgress);
            } else {
                previewPositionMs = 0L;
            }
            // Basis points, so 0.25 becomes 2500. The integer key rebuilds the track layout lambda
            // only when progress moves by at least 0.0001.
            int previewProgressBp = MathKt.roundToInt(10000.0f * previewProgress);
            FillModifier fillWidth = AppUtilsKt.Center;
            Modifier columnModifier = modifier.then(fillWidth);
            ColumnMeasurePolicy columnMeasure = ColumnPolicies.columnMeasurePolicy(Sizes.TopAlignment, Sentinels.StartHorizontal, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = LayoutKt.materializerOf($composer, columnModifier);
            NodeFactory factory = NodeUpdaters.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, columnMeasure);
            NodeUpdater setLocalMap = NodeUpdaters.SetCompositionLocalMap;
            Updater.set(setLocalMap, $composer, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            NodeUpdater setKeyHash = NodeUpdaters.SetCompositeKeyHash;
            Updater.set(setKeyHash, $composer, columnKeyHashValue);
            NodeAction applyKeyHash = NodeUpdaters.ApplyCompositeKeyHash;
            Updater.update($composer, applyKeyHash);
            NodeUpdater setModifier = NodeUpdaters.SetModifierPolicy;
            Updater.set(setModifier, $composer, columnMaterialized);
            Modifier rowModifier = AppUtilsKt.paddingVertical(fillWidth, SubtitleDimens.buttonHeight);
            VerticalAlignment centerVertical = Sentinels.CenterVertical;
            RowMeasurePolicy rowMeasure = RowPolicies.rowMeasurePolicy(Sizes.StartAlignment, centerVertical, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutKt.materializerOf($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, rowMeasure);
            Updater.set(setLocalMap, $composer, rowLocalMap);
            ColorFormat.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            Updater.set(setModifier, $composer, rowMaterialized);
            String elapsedText = UiHelper.formatDuration(previewPositionMs);
            TextStyle labelStyle = SubtitleDimens.labelTextStyle;
            TextStyle elapsedStyle = TextStyle.copy(labelStyle, 0L, 0L, null, null, 0L, 0L, null, 16744447);
            float labelWidth = SubtitleDimens.cardHeight;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            TextKt.Text(elapsedText, AppUtilsKt.paddingStart(emptyModifier, labelWidth), 0L, 0L, 0L, 0L, 0, false, 1, 0, elapsedStyle, $composer, 0, 24576, 114684);
            Modifier weighted = new WeightModifier(1.0f, true).then(AppUtilsKt.Fill);
            Object rememberedSize = $composer.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = new DispatchFunction2(26, seekBarCenterX);
                $composer.updateRememberedValue(rememberedSize);
            }
            Modifier measuredBar = Sizes.withAction(weighted, (Invokable) rememberedSize);
            Long totalKey = totalMs;
            // The drag handler captures totalMs, onScrub and progress, so a change to any of them
            // replaces it.
            boolean dragInvalid = $composer.changed(totalMs) | ($dirty & 0xe000) == 16384 | $composer.changed(progress);
            Object rememberedDrag = $composer.rememberedValue();
            if (dragInvalid || rememberedDrag == empty) {
                rememberedDrag = new ProgressDragHandler(totalMs, onScrub, seekBarCenterX, progressOverride, progress);
                $composer.updateRememberedValue(rememberedDrag);
            }
            // Keyed on the duration, so a new duration restarts the gesture handler.
            Modifier barModifier = PointerInputModifiers.pointerInput(measuredBar, totalKey, (PointerInputEventHandler) rememberedDrag);
            MeasurePolicy boxMeasure = BoxLayouts.boxMeasurePolicy(Sentinels.TopStart, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = $composer.currentCompositionLocalMap();
            Modifier boxMaterialized = LayoutKt.materializerOf($composer, barModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, boxMeasure);
            Updater.set(setLocalMap, $composer, boxLocalMap);
            ColorFormat.setCompositeKeyHash(boxKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            Updater.set(setModifier, $composer, boxMaterialized);
            Modifier trackModifier = AppUtilsKt.paddingVertical(fillWidth, SubtitleDimens.gapSmall);
            Alignment centerStart = Sentinels.CenterStart;
            BoxScope boxScope = BoxScope.INSTANCE;
            Modifier alignedTrack = boxScope.align(trackModifier, centerStart);
            Object rememberedMeasure = $composer.rememberedValue();
            if (rememberedMeasure == empty) {
                rememberedMeasure = new ValueConverter(3);
                $composer.updateRememberedValue(rememberedMeasure);
            }
            Invokable trackMeasure = (Invokable) rememberedMeasure;
            boolean progressBpChanged = $composer.changed(previewProgressBp);
            Object rememberedLayout = $composer.rememberedValue();
            if (progressBpChanged || rememberedLayout == empty) {
                rememberedLayout = new IntLambda(previewProgressBp, 4);
                $composer.updateRememberedValue(rememberedLayout);
            }
            // Fixed changed bits are passed because the measure lambda is created once and the
            // layout lambda is rebuilt on each progress change.
            CollectionUtils.Layout(trackMeasure, alignedTrack, (Invokable) rememberedLayout, $composer, 6, 0);
            Painter painter = StringUtils.painterResource(R.drawable.playing_control_time, $composer, $dirty >> 6 & 0xe);
            Modifier thumbModifier = boxScope.align(AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(emptyModifier, SubtitleDimens.gapMedium), SubtitleDimens.fieldHeight), Sentinels.Center);
            boolean thumbInvalid = $composer.changed(density) | $composer.changed(previewProgress);
            Object rememberedThumb = $composer.rememberedValue();
            if (thumbInvalid || rememberedThumb == empty) {
                rememberedThumb = new ProgressLambda(density, previewProgress, seekBarCenterX, 2);
                $composer.updateRememberedValue(rememberedThumb);
            }
            Invokable thumbPlacement = (Invokable) rememberedThumb;
            ImageKt.Image(painter, null, thumbModifier.then(new ClickableModifier(thumbPlacement)), null, null, 0.0f, $composer, 56, 120);
            // Closes the bar box. The next two end calls close the row and then the column, in
            // reverse order of opening.
            $composer.end(true);
            // For example, 180000 - 45000 shows "-" plus the formatted 135000. Any negative
            // difference is shown as 0.
            long remainingMs = totalMs - previewPositionMs;
            String remainingText = "-".concat(UiHelper.formatDuration(remainingMs >= 0L ? remainingMs : 0L));
            TextStyle remainingStyle = TextStyle.copy(labelStyle, 0L, 0L, null, null, 0L, 0L, null, 16744447);
            TextKt.Text(remainingText, AppUtilsKt.paddingStart(emptyModifier, labelWidth), 0L, 0L, 0L, 0L, 0, false, 1, 0, remainingStyle, $composer, 0, 24576, 114684);
            $composer.end(true);
            TextUnits.StaticImage(R.drawable.playing_progress_bar_line, AppUtilsKt.paddingVertical(fillWidth, SubtitleDimens.lineHeight), null, $composer, 384);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            it.block = new LongArgInvoker(durationMs, positionMs, modifier, onScrub, $changed);
        }
    }

    public static final void TitleSubtitleRow(String title, String subtitle, float arcPhase, ActionFunction onCollapse, Composer $composer, int $changed) {
        title.getClass();
        subtitle.getClass();
        onCollapse.getClass();
        $composer.startRestartGroup(121868939);
        int $dirty = ($composer.changed(title) ? 4 : 2) | $changed | ($composer.changed(subtitle) ? 32 : 16) | ($composer.changed(arcPhase) ? 256 : 128) | ($composer.changedInstance(onCollapse) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // Height grows with arcPhase, for example 48 dp at phase 0 and 60 dp at phase 12.
            UiHelper.Box(AppUtilsKt.paddingVertical(AppUtilsKt.Center, 48.0f + arcPhase), ImageKt.composableLambda(423693571, new CollapsePlayerButton(arcPhase, onCollapse, title, subtitle), $composer), $composer, 390);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            it.block = new TitleSubtitleBlock(title, subtitle, arcPhase, onCollapse, $changed);
        }
    }

    public static final void BorderedBox(float thickness, float length, Modifier modifier, Invokable content, Composer $composer, int $changed) {
        content.getClass();
        $composer.startRestartGroup(1040106126);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(thickness) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(length) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            DensityHolder density = (DensityHolder) $composer.consume(LocalDensity.current);
            int innerHeightPx = density.roundToPx(SubtitleDimens.chipHeight);
            int outerHeightPx = density.roundToPx(SubtitleDimens.cornerRadius);
            // Wrapping content in updated state lets the remembered measure lambda keep running
            // the newest content without being rebuilt.
            MutableState currentContent = ComposeStateKt.rememberUpdated(content, $composer);
            Modifier layoutModifier = AppUtilsKt.paddingVertical(AppUtilsKt.paddingStart(modifier, length), SubtitleDimens.sliderWidth);
            boolean measureInvalid = $composer.changed(outerHeightPx) | $composer.changed(innerHeightPx) | $composer.changed(currentContent);
            Object rememberedMeasure = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (measureInvalid || rememberedMeasure == empty) {
                rememberedMeasure = new ThumbContent(outerHeightPx, innerHeightPx, currentContent);
                $composer.updateRememberedValue(rememberedMeasure);
            }
            Invokable invokable = (Invokable) rememberedMeasure;
            // A slot value of 4 means the caller or composer marked thickness as different.
            boolean thicknessChanged = ($dirty & 0xe) == 4;
            boolean placeInvalid = $composer.changed(outerHeightPx) | thicknessChanged | $composer.changed(innerHeightPx);
            Object rememberedPlace = $composer.rememberedValue();
            if (placeInvalid || rememberedPlace == empty) {
                rememberedPlace = new ThumbOffsetLambda(thickness, outerHeightPx, innerHeightPx);
                $composer.updateRememberedValue(rememberedPlace);
            }
            CollectionUtils.Layout(invokable, layoutModifier, (Invokable) rememberedPlace, $composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            it.block = new BorderedBoxBlock(thickness, length, modifier, content, $changed);
        }
    }

    /**
     * This is not a restartable group. Its remembered slot lives in the caller's group, so each
     * call site must call it unconditionally and in a fixed order.
     */
    public static final Modifier offsetModifier(float offsetX, int startSlot, int endSlot, float maxOffsetDp, Composer $composer, int $changed, int $default) {
        // Bit 4 of $default means the fifth parameter took its default. Here that yields true.
        boolean easeOutReverse = ($default & 0x10) != 0;
        DensityHolder density = (DensityHolder) $composer.consume(LocalDensity.current);
        float slotFraction = SubtitleDimens.easeOutCubic(offsetX, startSlot, endSlot);
        float offsetPx = density.roundToPx(maxOffsetDp);
        // Treats the fifth slot as changed when it is either explicitly different or uncertain
        // with a changed value.
        boolean reverseChanged = (0xe000 & $changed ^ 0x6000) > 16384 && $composer.changed(easeOutReverse) || ($changed & 0x6000) == 16384;
        boolean invalid = $composer.changed(slotFraction) | reverseChanged | $composer.changed(offsetPx);
        Object it = $composer.rememberedValue();
        if (invalid || it == ComposerDefaults.Empty) {
            it = new ClickableAction(easeOutReverse, slotFraction, offsetPx);
            $composer.updateRememberedValue(it);
        }
        Invokable callback = (Invokable) it;
        return SnackbarHostKt.fillOnFocusModifier(EmptyModifier.INSTANCE, callback);
    }
}
