/*
 * Compose UI for a player screen: a row of five playback buttons pushed by an arc offset, a seek
 * bar with elapsed and remaining time, a title row whose height follows arcPhase, and a box that
 * hosts an Android view. Each composable builds a dirty mask from $changed and the composer and
 * skips its body when every argument reads unchanged. It emits nodes between startReusableNode and
 * endNode and registers a restart object that holds its arguments. Lambdas and handlers are kept
 * with rememberedValue and rebuilt only when their inputs change. arcPhase reaches every button
 * through offsetModifier.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.smartisanmusic.revived.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class PlayerControlsKt {
    /**
     * minTouch scaled by 360/67.3; 67.3 is also the first button width at a 360-wide container
     * below.
     */
    public static final float ARC_SWEEP = ((360.0f * SubtitleDimens.minTouch) / 67.3f);

    /**
     * Lays out repeat, previous, play/pause, next and shuffle in a centered row. Button sizes come
     * from width breakpoints, and each button is offset by offsetModifier from arcPhase. The five
     * callbacks go straight to the buttons.
     */
    public static final void PlaybackControls(boolean isPlaying, int repeatMode, boolean shuffleOn, float containerWidth, float arcPhase, Function0 onRepeat, Function0 onPrevious, Function0 onPlayPause, Function0 onNext, Function0 onShuffle, Composer $composer, int $changed) {
        // getClass throws NullPointerException on a null lambda before startRestartGroup runs, so
        // a failure leaves no group open.
        onRepeat.getClass();
        onPrevious.getClass();
        onPlayPause.getClass();
        onNext.getClass();
        onShuffle.getClass();
        $composer.startRestartGroup(88150474);
        int $dirty;
        // Parameter i owns the 3-bit slot at bits 3i+1..3i+3. A slot the caller already filled in
        // $changed is kept. Otherwise the composer is asked, and 2 or 4 is written shifted into
        // the slot for same or different: 2/4 for isPlaying, 16/32 for repeatMode, and so on.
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
        // onShuffle is parameter 9, at bits 28-30.
        int $dirty2 = (0x30000000 & $changed) == 0 ? $dirty | ($composer.changedInstance(onShuffle) ? 536870912 : 268435456) : $dirty;
        // The mask keeps bit 0 and the low bit of each slot. It equals 0x12492492 only when every
        // slot reads same or static and bit 0 is clear; otherwise the body runs. shouldExecute
        // also receives bit 0.
        if ($composer.shouldExecute(($dirty2 & 0x12492493) != 306783378, $dirty2 & 1)) {
            SweepAngles sweepAngles;
            // Two fixed sets apply from 411 upward. Below 411 the base set is scaled by width/360.
            // For example, 300 gives scale 0.8333 and widths 56.1, 58.3, 71.1 and 72.5, while 410
            // gives a first width of 76.6, close to the 77 used at 411.
            if (containerWidth >= 432.0f) {
                sweepAngles = new SweepAngles(77.0f, 84.0f, 102.3f, 104.5f);
            } else if (containerWidth >= 411.0f) {
                sweepAngles = new SweepAngles(77.0f, 80.1f, 98.0f, 99.5f);
            } else {
                float scale = containerWidth / 360.0f;
                sweepAngles = new SweepAngles(67.3f * scale, 70.0f * scale, 85.3f * scale, scale * 87.0f);
            }
            Modifier centerRow = ComposeScreenBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, SubtitleDimens.dotSize, 0.0f, 0.0f);
            // 54 marks slots 0 and 1 static, since the arrangement and alignment are constants.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, centerRow);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node is created on first composition and reused afterwards. The updaters below
            // must run after this point, and endNode() closes the node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeScreenBridges.updaterSet($composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeScreenBridges.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeScreenBridges.setCompositeKeyHash($composer, keyHash);
            ComposeScreenBridges.updaterSet($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // repeatMode 1 picks the repeat_on icon and repeat_single label, 2 picks cycle_on with
            // repeat_all, and any other value, including 0 and negatives, picks cycle_off with
            // repeat_none.
            int repeatIcon = repeatMode != 1 ? repeatMode != 2 ? R.drawable.btn_playing_cycle_off : R.drawable.btn_playing_cycle_on
                    : R.drawable.btn_playing_repeat_on;
            String repeatLabel = StringResources_androidKt.stringResource(repeatMode != 1 ? repeatMode != 2 ? R.string.repeat_none : R.string.repeat_all : R.string.repeat_single, $composer, 0);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // first is the width of repeat and shuffle, second of previous and next, third of
            // play/pause, and fourth is the height of all five.
            float firstSweep = sweepAngles.first;
            Modifier repeatStart = ComposeScreenBridges.width(emptyModifier, firstSweep);
            float fourthSweep = sweepAngles.fourth;
            Modifier repeatModifier = ComposeScreenBridges.height(repeatStart, fourthSweep);
            float maxOffset = SubtitleDimens.posterWidth;
            // arcPhase is slot 4 (bits 13-15); shifting by 12 moves it to bits 1-3, slot 0 of
            // offsetModifier, so its changed state carries over. 0x1b0 marks startSlot and endSlot
            // static. 0x61b0 also marks slot 4, easeOutReverse, static for the outer buttons.
            int shiftedDirty = $dirty2 >> 12;
            int arcPhaseBits = shiftedDirty & 0xe;
            int outerChanged = arcPhaseBits | 0x61b0;
            // Each callback's slot is shifted onto bits 13-15, iconButton's slot 4: onRepeat by 3,
            // onPrevious by 6, onPlayPause by 9, onNext by 12 and onShuffle by 15. The outer
            // buttons use slots 500 to 480 with $default 0, so easeOutReverse is false.
            IconButtons.iconButton(repeatIcon, repeatIcon, repeatLabel, repeatModifier.then(offsetModifier(arcPhase, 500, 480, maxOffset, $composer, outerChanged, 0)), onRepeat, $composer, $dirty2 >> 3 & 0xe000);
            String previousLabel = StringResources_androidKt.stringResource(R.string.previous_song, $composer, 0);
            float secondSweep = sweepAngles.second;
            Modifier previousModifier = ComposeScreenBridges.height(ComposeScreenBridges.width(emptyModifier, secondSweep), fourthSweep);
            int innerChanged = arcPhaseBits | 0x1b0;
            // $default 16 sets bit 4, so easeOutReverse is true for the three inner buttons.
            // Previous and next share 150 to 240, and play/pause uses 100 to 240.
            IconButtons.iconButton(R.drawable.btn_playing_prev, R.drawable.btn_playing_prev_down, previousLabel,
                    previousModifier.then(offsetModifier(arcPhase, 150, 240, maxOffset, $composer, innerChanged, 16)), onPrevious, $composer, $dirty2 >> 6 & 0xe000);
            int playIcon = isPlaying ? R.drawable.btn_playing_pause : R.drawable.btn_playing_play;
            int playPressedIcon = isPlaying ? R.drawable.btn_playing_pause_down : R.drawable.btn_playing_play_down;
            String playLabel;
            // Each label is read inside its own replaceable group with its own key. When isPlaying
            // flips, the group is swapped, and the other label's slots are not reused.
            if (isPlaying) {
                $composer.startReplaceableGroup(-663840362);
                playLabel = StringResources_androidKt.stringResource(R.string.pause, $composer, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-663772937);
                playLabel = StringResources_androidKt.stringResource(R.string.play, $composer, 0);
                $composer.endReplaceableGroup();
            }
            IconButtons.iconButton(playIcon, playPressedIcon, playLabel, ComposeScreenBridges.height(ComposeScreenBridges.width(emptyModifier, sweepAngles.third), fourthSweep).then(offsetModifier(arcPhase, 100, 240, maxOffset, $composer, innerChanged, 16)), onPlayPause, $composer, $dirty2 >> 9 & 0xe000);
            IconButtons.iconButton(R.drawable.btn_playing_next, R.drawable.btn_playing_next_down, StringResources_androidKt.stringResource(R.string.next_song, $composer, 0),
                    ComposeScreenBridges.height(ComposeScreenBridges.width(emptyModifier, secondSweep), fourthSweep).then(offsetModifier(arcPhase, 150, 240, maxOffset, $composer, innerChanged, 16)), onNext, $composer, shiftedDirty & 0xe000);
            // Shuffle uses one drawable for both the normal and the pressed state, chosen by
            // shuffleOn.
            IconButtons.iconButton(shuffleOn ? R.drawable.btn_playing_shuffle_on : R.drawable.btn_playing_shuffle_off,
                    shuffleOn ? R.drawable.btn_playing_shuffle_on : R.drawable.btn_playing_shuffle_off,
                    StringResources_androidKt.stringResource(R.string.shuffle, $composer, 0), ComposeScreenBridges.height(ComposeScreenBridges.width(emptyModifier, firstSweep), fourthSweep).then(offsetModifier(arcPhase, 500, 480, maxOffset, $composer, outerChanged, 0)), onShuffle, $composer,
                    $dirty2 >> 15 & 0xe000);
            // Closes the row, so all five buttons are its children.
            $composer.endNode();
        } else {
            // Skipping keeps the nodes that the last run emitted.
            $composer.skipToGroupEnd();
        }
        // ParamInvoker keeps every argument and the original $changed so that the composer can
        // rerun this function alone. The scope is null when no restart is needed.
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            it.updateScope(new ParamInvoker(isPlaying, repeatMode, shuffleOn, containerWidth, arcPhase, onRepeat, onPrevious, onPlayPause, onNext, onShuffle, $changed));
        }
    }

    /**
     * Shows elapsed time, a track with a draggable thumb, and remaining time in one row, with a
     * line image below. While a drag override is set, both times and the thumb follow the override
     * instead of positionMs. onScrub goes only to the drag handler.
     */
    public static final void ProgressBar(long durationMs, long positionMs, Modifier modifier, Function1 onScrub, Composer $composer, int $changed) {
        onScrub.getClass();
        $composer.startRestartGroup(91401142);
        // Every slot is asked fresh and ORed with the caller's bits. Slot 2 records the drawable
        // id, and onScrub fills slot 4. Mask 0x2493 applies the same skip rule to five slots.
        int $dirty = $changed | ($composer.changed(durationMs) ? 4 : 2) | ($composer.changed(positionMs) ? 32 : 16) | ($composer.changed(R.drawable.playing_control_time) ? 256 : 128)
                | ($composer.changedInstance(onScrub) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            long totalMs;
            // A negative duration counts as 0, so both the progress and the remaining time fall
            // back to zero.
            if (durationMs < 0L) {
                totalMs = 0L;
            } else {
                totalMs = durationMs;
            }
            // Worked: duration 200000 and position 50000 give 0.25. A position of 250000 gives
            // 1.25, clamped to 1. A total of 0 gives 0 without dividing.
            float progress = RangesKt.coerceIn(totalMs > 0L ? (float) positionMs / totalMs : 0.0f, 0.0f, 1.0f);
            Object rememberedCenter = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedCenter == empty) {
                // Starts at 0 and survives recomposition. The size callback, the drag handler and
                // the thumb lambda all receive this same state.
                rememberedCenter = SnapshotIntStateKt.mutableIntStateOf(0);
                $composer.updateRememberedValue(rememberedCenter);
            }
            MutableIntState seekBarCenterX = (MutableIntState) rememberedCenter;
            Object rememberedOverride = $composer.rememberedValue();
            if (rememberedOverride == empty) {
                // NaN means no override. The drag handler receives this state, and any non-NaN
                // value replaces the playback progress in the preview.
                rememberedOverride = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
                $composer.updateRememberedValue(rememberedOverride);
            }
            MutableFloatState progressOverride = (MutableFloatState) rememberedOverride;
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            float previewProgress;
            if (Float.isNaN(progressOverride.getFloatValue())) {
                previewProgress = progress;
            } else {
                previewProgress = RangesKt.coerceIn(progressOverride.getFloatValue(), 0.0f, 1.0f);
            }
            long previewPositionMs;
            // Continuing the example, a preview of 0.25 with a total of 200000 gives 50000 ms;
            // with a zero total the preview position stays 0.
            if (totalMs > 0L) {
                previewPositionMs = MathKt.roundToLong(totalMs * previewProgress);
            } else {
                previewPositionMs = 0L;
            }
            // Scaled to 0..10000, so 0.25 gives 2500.
            int previewProgressBp = MathKt.roundToInt(10000.0f * previewProgress);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier columnModifier = modifier.then(fillWidth);
            // The nesting is column, then row, then box. The endNode calls close them in reverse:
            // the box, then the row, then the column.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeScreenBridges.updaterSet($composer, columnMeasure, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeScreenBridges.updaterSet($composer, columnLocalMap, setLocalMap);
            ComposeScreenBridges.setCompositeKeyHash($composer, columnKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeScreenBridges.updaterSet($composer, columnMaterialized, setModifier);
            Modifier rowModifier = ComposeScreenBridges.height(fillWidth, SubtitleDimens.buttonHeight);
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            // 48 marks slot 1, the alignment, as static.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeScreenBridges.updaterSet($composer, rowMeasure, setMeasurePolicy);
            ComposeScreenBridges.updaterSet($composer, rowLocalMap, setLocalMap);
            ComposeScreenBridges.setCompositeKeyHash($composer, rowKeyHash);
            ComposeScreenBridges.updaterSet($composer, rowMaterialized, setModifier);
            // The elapsed text uses the preview position, so during a drag it shows the time being
            // dragged to.
            String elapsedText = UiHelper.formatDuration(previewPositionMs);
            TextStyle labelStyle = SubtitleDimens.labelTextStyle;
            TextStyle elapsedStyle = ComposeScreenBridges.textStyleCentered(labelStyle);
            float labelWidth = SubtitleDimens.cardHeight;
            Modifier.Companion emptyModifier = Modifier.Companion;
            ComposeScreenBridges.text(elapsedText, ComposeScreenBridges.width(emptyModifier, labelWidth), 1, elapsedStyle, $composer, 0);
            Modifier weighted = new LayoutWeightElement(1.0f, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
            Object rememberedSize = $composer.rememberedValue();
            if (rememberedSize == empty) {
                // Created once, with seekBarCenterX, as the onSizeChanged callback for the
                // weighted bar.
                rememberedSize = new DispatchFunction2(26, seekBarCenterX);
                $composer.updateRememberedValue(rememberedSize);
            }
            Modifier measuredBar = OnRemeasuredModifierKt.onSizeChanged(weighted, (Function1) rememberedSize);
            Long totalKey = totalMs;
            // The handler is rebuilt when totalMs or progress changes, or when onScrub's slot
            // reads changed (16384). This keeps its captured values current.
            boolean dragInvalid = $composer.changed(totalMs) | ($dirty & 0xe000) == 16384 | $composer.changed(progress);
            Object rememberedDrag = $composer.rememberedValue();
            if (dragInvalid || rememberedDrag == empty) {
                rememberedDrag = new ProgressDragHandler(totalMs, onScrub, seekBarCenterX, progressOverride, progress);
                $composer.updateRememberedValue(rememberedDrag);
            }
            // Keyed on totalMs, so the gesture handling restarts when the duration changes.
            Modifier barModifier = SuspendingPointerInputFilterKt.pointerInput(measuredBar, totalKey, (PointerInputEventHandler) rememberedDrag);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, barModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeScreenBridges.updaterSet($composer, boxMeasure, setMeasurePolicy);
            ComposeScreenBridges.updaterSet($composer, boxLocalMap, setLocalMap);
            ComposeScreenBridges.setCompositeKeyHash($composer, boxKeyHash);
            ComposeScreenBridges.updaterSet($composer, boxMaterialized, setModifier);
            Modifier trackModifier = ComposeScreenBridges.height(fillWidth, SubtitleDimens.gapSmall);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier alignedTrack = boxScope.align(trackModifier, centerStart);
            Object rememberedMeasure = $composer.rememberedValue();
            if (rememberedMeasure == empty) {
                // The view factory is created once and kept.
                rememberedMeasure = new ValueConverter(3);
                $composer.updateRememberedValue(rememberedMeasure);
            }
            Function1 trackMeasure = (Function1) rememberedMeasure;
            // Rebuilt only when the rounded value moves: 0.25 and 0.25004 both give 2500, so the
            // update lambda is reused.
            boolean progressBpChanged = $composer.changed(previewProgressBp);
            Object rememberedLayout = $composer.rememberedValue();
            if (progressBpChanged || rememberedLayout == empty) {
                rememberedLayout = new IntLambda(previewProgressBp, 4);
                $composer.updateRememberedValue(rememberedLayout);
            }
            AndroidView_androidKt.AndroidView(trackMeasure, alignedTrack, (Function1) rememberedLayout, $composer, 6, 0);
            // $dirty >> 6 & 0xe forwards slot 2 as painterResource's slot 0.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.playing_control_time, $composer, $dirty >> 6 & 0xe);
            Modifier thumbModifier = boxScope.align(ComposeScreenBridges.height(ComposeScreenBridges.width(emptyModifier, SubtitleDimens.gapMedium), SubtitleDimens.fieldHeight), Alignment.Companion.getCenter());
            // The thumb offset lambda is rebuilt when density or previewProgress changes.
            boolean thumbInvalid = $composer.changed(density) | $composer.changed(previewProgress);
            Object rememberedThumb = $composer.rememberedValue();
            if (thumbInvalid || rememberedThumb == empty) {
                rememberedThumb = new ProgressLambda(density, previewProgress, seekBarCenterX, 2);
                $composer.updateRememberedValue(rememberedThumb);
            }
            Function1 thumbPlacement = (Function1) rememberedThumb;
            // $default 120 sets bits 3 to 6, so alignment, contentScale, alpha and colorFilter
            // take their defaults, and the values passed for them are not used.
            ImageKt.Image(painter, null, OffsetKt.offset(thumbModifier, thumbPlacement), null, null, 0.0f, null, $composer, 56, 120);
            // Closes the box, leaving the track and thumb as its children.
            $composer.endNode();
            // Remaining time from the example: 200000 - 50000 = 150000, shown with a leading
            // minus. A negative result shows as 0.
            long remainingMs = totalMs - previewPositionMs;
            String remainingText = "-".concat(UiHelper.formatDuration(remainingMs >= 0L ? remainingMs : 0L));
            TextStyle remainingStyle = ComposeScreenBridges.textStyleCentered(labelStyle);
            ComposeScreenBridges.text(remainingText, ComposeScreenBridges.width(emptyModifier, labelWidth), 1, remainingStyle, $composer, 0);
            // Closes the row that holds the two time labels and the bar.
            $composer.endNode();
            // The line under the bar is 0.7 dp high: the dimension declared between buttonHeight and
            // cardHeight, which the bar also uses.
            ImageButtons.StaticImage(R.drawable.playing_progress_bar_line, ComposeScreenBridges.height(fillWidth, SubtitleDimens.disabledAlpha), null, $composer, 384);
            // Closes the column that holds the row and the line image.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // LongArgInvoker keeps the arguments and $changed so that the composer can rerun this
        // function alone.
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            it.updateScope(new LongArgInvoker(durationMs, positionMs, modifier, onScrub, $changed));
        }
    }

    /**
     * A full-width row whose content lambda receives arcPhase, onCollapse, title and subtitle;
     * getClass rejects a null string or lambda first.
     */
    public static final void TitleSubtitleRow(String title, String subtitle, float arcPhase, Function0 onCollapse, Composer $composer, int $changed) {
        title.getClass();
        subtitle.getClass();
        onCollapse.getClass();
        $composer.startRestartGroup(121868939);
        // All four slots are asked fresh, and mask 0x493 skips the body only when all four read
        // unchanged.
        int $dirty = ($composer.changed(title) ? 4 : 2) | $changed | ($composer.changed(subtitle) ? 32 : 16) | ($composer.changed(arcPhase) ? 256 : 128) | ($composer.changedInstance(onCollapse) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // Height grows with arcPhase, for example 48 dp at phase 0 and 60 dp at phase 12.
            // A row (its content is a RowScope block) with the default arrangement and alignment: the
            // modifier and the content are static (slots 0 and 3), and $default 6 takes the defaults.
            RowKt.Row(ComposeScreenBridges.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48.0f + arcPhase), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(423693571, true, new CollapsePlayerButton(arcPhase, onCollapse, title, subtitle), $composer, 54), $composer, 3078, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            // TitleSubtitleBlock keeps the arguments for rerunning this function alone.
            it.updateScope(new TitleSubtitleBlock(title, subtitle, arcPhase, onCollapse, $changed));
        }
    }

    /**
     * Hosts an Android view sized length wide by sliderWidth high. Its factory and update objects
     * are built from two pixel heights, and content reaches the factory object through updated
     * state.
     */
    public static final void BorderedBox(float thickness, float length, Modifier modifier, Function1 content, Composer $composer, int $changed) {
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
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            // chipHeight and cornerRadius are rounded to whole pixels for the current density.
            int innerHeightPx = ComposeScreenBridges.roundToPx(density, SubtitleDimens.chipHeight);
            int outerHeightPx = ComposeScreenBridges.roundToPx(density, SubtitleDimens.cornerRadius);
            // rememberUpdatedState returns the same State object on each recomposition with its
            // value replaced. changed(currentContent) therefore stays false when only content
            // changes, and the factory object reads the latest content through the state.
            MutableState currentContent = (MutableState) SnapshotStateKt.rememberUpdatedState(content, $composer, 0);
            Modifier layoutModifier = ComposeScreenBridges.height(ComposeScreenBridges.width(modifier, length), SubtitleDimens.sliderWidth);
            boolean measureInvalid = $composer.changed(outerHeightPx) | $composer.changed(innerHeightPx) | $composer.changed(currentContent);
            Object rememberedMeasure = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measureInvalid || rememberedMeasure == empty) {
                rememberedMeasure = new ThumbContent(outerHeightPx, innerHeightPx, currentContent);
                $composer.updateRememberedValue(rememberedMeasure);
            }
            Function1 invokable = (Function1) rememberedMeasure;
            // True when slot 0, thickness, reads changed.
            boolean thicknessChanged = ($dirty & 0xe) == 4;
            boolean placeInvalid = $composer.changed(outerHeightPx) | thicknessChanged | $composer.changed(innerHeightPx);
            Object rememberedPlace = $composer.rememberedValue();
            if (placeInvalid || rememberedPlace == empty) {
                rememberedPlace = new ThumbOffsetLambda(thickness, outerHeightPx, innerHeightPx);
                $composer.updateRememberedValue(rememberedPlace);
            }
            // invokable is the factory and rememberedPlace the update, with no slot marked static.
            AndroidView_androidKt.AndroidView(invokable, layoutModifier, (Function1) rememberedPlace, $composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer.endRestartGroup();
        if (it != null) {
            it.updateScope(new BorderedBoxBlock(thickness, length, modifier, content, $changed));
        }
    }

    /**
     * Returns an offset modifier whose lambda comes from ClickableAction. It takes the eased
     * fraction of offsetX between startSlot and endSlot, the pixel size of maxOffsetDp, and the
     * easeOutReverse flag.
     */
    public static final Modifier offsetModifier(float offsetX, int startSlot, int endSlot, float maxOffsetDp, Composer $composer, int $changed, int $default) {
        // Bit 4 of $default, set by the inner button calls, makes this true; with $default 0 it is
        // false.
        boolean easeOutReverse = ($default & 0x10) != 0;
        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        float slotFraction = SubtitleDimens.easeOutCubic(offsetX, startSlot, endSlot);
        float offsetPx = ComposeScreenBridges.roundToPx(density, maxOffsetDp);
        // Slot 4 (bits 13-15): static 0x6000 or same 0x2000 counts as unchanged, different 0x4000
        // counts as changed, and an unset slot asks the composer. The outer calls mark it static,
        // and the inner calls leave it unset.
        boolean reverseChanged = (0xe000 & $changed ^ 0x6000) > 16384 && $composer.changed(easeOutReverse) || ($changed & 0x6000) == 16384;
        // The remembered lambda is rebuilt when the fraction, the flag or the pixel offset
        // changes.
        boolean invalid = $composer.changed(slotFraction) | reverseChanged | $composer.changed(offsetPx);
        Object it = $composer.rememberedValue();
        if (invalid || it == Composer.Companion.getEmpty()) {
            it = new ClickableAction(easeOutReverse, slotFraction, offsetPx);
            $composer.updateRememberedValue(it);
        }
        Function1 callback = (Function1) it;
        // Starts from a bare Modifier.Companion, so callers chain the result with then().
        return OffsetKt.offset(Modifier.Companion, callback);
    }
}
