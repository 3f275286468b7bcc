/*
 * Builds a record-player playback screen in Compose and holds assorted helpers: layout-param and
 * constraint copies, cursor bounds, a time-windowed sample buffer, string appending, state
 * wrappers and Room schema readers. PlayingDiscContainer hands its arguments to a
 * boxWithConstraints page lambda. PlayingDiscScreen turns playback progress into a tone-arm angle
 * and stacks three layers: the spinning disc from PlayingDisc, a gesture layer for seeking and
 * scratching, and the needle from PlayingNeedle. PlayingDisc keeps one rotation state that its
 * spin effects update and that the cover and DiscCoverImage layers read. Every composable opens a
 * restart group, skips when its change bits show nothing new, and closes the group. It then
 * registers a lambda that re-invokes it, so remembered slots must be read in the same order on
 * every pass.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.room.util.getColumnIndex
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.smartisanmusic.revived.R
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.input.pointer.changedToUp
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

abstract class PlayingDiscComposables {

    companion object {

        @JvmStatic
        fun copyConstraints(constraints: Long): Long {
            // Reads all four bounds from the same packed long and packs them again through
            // ConstraintsFactory, so the result has the input's minimum and maximum width and
            // height.
            return ConstraintsFactory.create(
                Constraints(constraints).minWidth,
                Constraints(constraints).maxWidth,
                Constraints(constraints).minHeight,
                Constraints(constraints).maxHeight
            )
        }

        // Pins the view to the top-end corner (gravity 8388661 = top | end) with the given size and margins.
        @JvmStatic
        fun applyTopEndLayout(view: ImageView, width: Int, height: Int, topMargin: Int, rightMargin: Int) {
            val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            // Only FrameLayout params are reused. Any other params type, or none, counts as
            // absent, and the view gets fresh params.
            val params: FrameLayout.LayoutParams? = if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams
            } else {
                null
            }
            if (params == null) {
                val newParams = FrameLayout.LayoutParams(width, height, 8388661)
                newParams.topMargin = topMargin
                // marginEnd and rightMargin both get the same value, so the margin holds through
                // either the relative or the absolute margin field.
                newParams.marginEnd = rightMargin
                newParams.rightMargin = rightMargin
                view.layoutParams = newParams
                return
            }
            // Returns early when every field already matches, which avoids reassigning
            // layoutParams. Reassigning it requests a new layout pass.
            if (params.width == width && params.height == height && params.gravity == 8388661 &&
                params.topMargin == topMargin && params.marginEnd == rightMargin &&
                params.rightMargin == rightMargin
            ) {
                return
            }
            // The existing params object is mutated in place and then assigned back below.
            // Assigning it back is what makes the view lay itself out again.
            params.width = width
            params.height = height
            params.gravity = 8388661
            params.topMargin = topMargin
            params.marginEnd = rightMargin
            params.rightMargin = rightMargin
            view.layoutParams = params
        }

        /**
         * Keeps one Transition per call site, retargets it on every composition and ties its
         * cleanup to a disposable effect. The two rememberedValue reads must keep this order,
         * because the composer hands out remembered slots by position.
         */
        @JvmStatic
        fun rememberRotationSnapshotState(
            targetState: Any?,
            label: String?,
            composer: Composer,
            changed: Int
        ): Transition<Any?> {
            // The Transition exists only from the first composition on. A different label passed
            // later is ignored, because label is used only when the transition is created.
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = TransitionSupport.create(targetState, label)
                composer.updateRememberedValue(remembered)
            }
            val transition = remembered as Transition<Any?>
            // animateTo runs on every composition, so the transition always heads for the newest
            // targetState. The flags forward the caller's bits for targetState and set 0x30 in the
            // second slot.
            TransitionSupport.animateTo(transition, targetState, composer, (changed and 8) or 0x30 or (changed and 0xe))
            var disposer = composer.rememberedValue()
            if (disposer === empty) {
                // The disposer is remembered once and captures this transition. That matches the
                // transition, which is also created only once at this call site.
                disposer = TransitionDisposer(transition, 0)
                composer.updateRememberedValue(disposer)
            }
            Helpers.disposableEffect(transition, disposer as Function1<Any?, Any?>, composer)
            return transition
        }

        @JvmStatic
        fun PlayingNeedle(
            needleAngle: Float,
            liftFraction: Float,
            needleAreaWidth: Float,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            // The group key must match between start and endRestartGroup, and every path below
            // ends with exactly one endRestartGroup.
            composer.startRestartGroup(1068497684)
            // Each parameter owns a three-bit slot starting at bit 1: needleAngle in 0xe,
            // liftFraction in 0x70, needleAreaWidth in 0x380 and modifier in 0x1c00. A slot is
            // checked with the composer only when the caller left it zero. The check then writes 4
            // for a changed value and 2 for an unchanged one, shifted into that slot.
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(needleAngle)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(liftFraction)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changed(needleAreaWidth)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // Mask 0x493 keeps bit 0 and the low bit of each of the four slots. The first
            // argument is false only when every slot holds 2, 16, 128 and 1024 (summing to 1170)
            // and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val density = composer.consume(LocalDensity) as Density
                // (dirty and 0x380) == 256 means the needleAreaWidth slot reports a change. A
                // change in width or density forces the pixel layout below to be rebuilt;
                // otherwise the remembered layout is reused.
                val layoutChanged = ((dirty and 0x380) == 256) or composer.changed(density)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (layoutChanged || remembered === empty) {
                    // All sizes come in dp and are converted with the current density. Six become
                    // whole pixels through roundToPx, but the pivot stays fractional through toPx.
                    // At density 2.0, a 10.3 dp width becomes 21 px while a 10.3 dp pivot becomes
                    // 20.6 px.
                    val metric = PlayingDiscInternals.needleDimensions(needleAreaWidth)
                    val layout = OriginalNeedleLayoutPx(
                        with(density) { Dp(metric.widthDp).roundToPx() },
                        with(density) { Dp(metric.heightDp).roundToPx() },
                        with(density) { Dp(metric.topWidthDp).roundToPx() },
                        with(density) { Dp(metric.topMarginDp).roundToPx() },
                        with(density) { Dp(metric.rightMarginDp).roundToPx() },
                        with(density) { Dp(metric.shadowRightMarginDp).roundToPx() },
                        with(density) { Dp(metric.pivotXDp).toPx() },
                        with(density) { Dp(metric.pivotYDp).toPx() }
                    )
                    composer.updateRememberedValue(layout)
                    remembered = layout
                }
                val needleLayout = remembered as OriginalNeedleLayoutPx
                var factory = composer.rememberedValue()
                if (factory === empty) {
                    // The view factory is remembered with no keys, so the same factory instance
                    // goes to androidView on every composition.
                    factory = ValueConverter(9)
                    composer.updateRememberedValue(factory)
                }
                val viewFactory = factory as Function1<Any?, Any?>
                // A fresh updater is built when the liftFraction or needleAngle slot reports a
                // change, or when the layout object differs. The updater captures all three
                // values, so a width change reaches it through the new needleLayout.
                val updateChanged = ((dirty and 0x70) == 32) or composer.changed(needleLayout) or
                        ((dirty and 0xe) == 4)
                var update = composer.rememberedValue()
                if (updateChanged || update === empty) {
                    update = NeedleViewUpdater(needleLayout, liftFraction, needleAngle)
                    composer.updateRememberedValue(update)
                }
                // (dirty shr 6) and 0x70 moves the modifier slot from bits 10 to 12 into bits 4 to
                // 6. That matches modifier's place as androidView's second argument, and the
                // constant 6 fills the first slot.
                Helpers.androidView(viewFactory, modifier, update as Function1<Any?, Any?>, composer, ((dirty shr 6) and 0x70) or 6, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when this group can be recomposed on its own.
            // The registered lambda replays the call with the original changed flags, not dirty,
            // so the next pass decides again what changed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PlayingNeedleRecomposer(needleAngle, liftFraction, needleAreaWidth, modifier, changed))
            }
        }

        @JvmStatic
        fun PlayingDiscScreen(
            discSize: Float,
            needleAreaWidth: Float,
            position: Long,
            duration: Long,
            seekEnabled: Boolean,
            hideCenter: Boolean,
            cover: ImageBitmap?,
            needleDown: Boolean,
            isPlaying: Boolean,
            dragMode: DiscDragMode,
            scratchPosition: Long?,
            needleAngleOverride: Float?,
            needleLifted: Boolean,
            spinSpeed: Float,
            songKey: String?,
            onDiscClick: Function0<Any?>?,
            onDiscLongClick: Function0<Any?>?,
            onSeekStart: Function2<Any?, Any?, Any?>?,
            onSeekChange: Function2<Any?, Any?, Any?>?,
            onSeekFinish: Function2<Any?, Any?, Any?>?,
            onNeedleRelease: Function0<Any?>?,
            onScratchStart: Function2<Any?, Any?, Any?>?,
            onScratchMove: Function2<Any?, Any?, Any?>?,
            onScratchEnd: Function2<Any?, Any?, Any?>?,
            onScratchCancel: Function0<Any?>?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            // Every parameter here is compared on each call, with no check of the caller's bits.
            // The first word holds ten three-bit slots, from discSize in 0xe up to dragMode in
            // bits 28 to 30.
            composer.startRestartGroup(103326382)
            var dirty = changed or (if (composer.changed(discSize)) 4 else 2)
            dirty = dirty or (if (composer.changed(needleAreaWidth)) 32 else 16)
            dirty = dirty or (if (composer.changed(position)) 256 else 128)
            dirty = dirty or (if (composer.changed(duration)) 2048 else 1024)
            dirty = dirty or (if (composer.changed(seekEnabled)) 16384 else 8192)
            dirty = dirty or (if (composer.changed(hideCenter)) 131072 else 65536)
            dirty = dirty or (if (composer.changed(cover)) 1048576 else 524288)
            dirty = dirty or (if (composer.changed(needleDown)) 8388608 else 4194304)
            dirty = dirty or (if (composer.changed(isPlaying)) 67108864 else 33554432)
            // dragMode is compared by its ordinal, so a change of enum constant shows up as a
            // change of integer.
            dirty = (if (composer.changed(dragMode.ordinal)) 536870912 else 268435456) or dirty
            // The second word holds the next ten slots in order: scratchPosition in 0xe,
            // needleAngleOverride in 0x70, needleLifted in 0x380, spinSpeed in 0x1c00, songKey in
            // 0xe000, then the first five callbacks. Callbacks are compared with changedInstance.
            val dirtyExtra = (if (composer.changed(scratchPosition)) 4 else 2) or
                    (if (composer.changed(needleAngleOverride)) 32 else 16) or
                    (if (composer.changed(needleLifted)) 256 else 128) or
                    (if (composer.changed(spinSpeed)) 2048 else 1024) or
                    (if (composer.changed(songKey)) 16384 else 8192) or
                    (if (composer.changedInstance(onDiscClick)) 131072 else 65536) or
                    (if (composer.changedInstance(onDiscLongClick)) 1048576 else 524288) or
                    (if (composer.changedInstance(onSeekStart)) 8388608 else 4194304) or
                    (if (composer.changedInstance(onSeekChange)) 67108864 else 33554432) or
                    (if (composer.changedInstance(onSeekFinish)) 536870912 else 268435456)
            // The last six parameters fill a third word. The inverted test still yields 2 for an
            // unchanged onNeedleRelease and 4 for a changed one.
            val dirtyCallbacks = (if (!composer.changedInstance(onNeedleRelease)) 2 else 4) or
                    (if (composer.changedInstance(onScratchStart)) 32 else 16) or
                    (if (composer.changedInstance(onScratchMove)) 256 else 128) or
                    (if (composer.changedInstance(onScratchEnd)) 2048 else 1024) or
                    (if (composer.changedInstance(onScratchCancel)) 16384 else 8192) or
                    (if (composer.changed(modifier)) 131072 else 65536)
            // 306783378 is 0x12492492 and 74898 is 0x12492, which is every slot in a masked word
            // holding 2. The body is skipped only when all twenty-six parameters are unchanged and
            // bit 0 is clear.
            if (composer.shouldExecute(
                    (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x12492493) != 306783378 ||
                            (dirtyCallbacks and 0x12493) != 74898,
                    dirty and 1
                )
            ) {
                // A zero or negative duration gives no positive duration, so progress stays 0.
                // Otherwise, for example, position 30000 over duration 120000 gives 0.25, and the
                // result is clamped to the range 0 to 1.
                val positiveDuration: Long? = if (duration <= 0L) null else duration
                val progress = if (positiveDuration != null) {
                    (position.toFloat() / positiveDuration).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
                // While the needle rests on the record its angle follows the playback progress.
                val needleAngle: Float = if (needleAngleOverride != null) {
                    needleAngleOverride
                } else if (needleDown && (!needleLifted || isPlaying)) {
                    // Progress 0.25 gives 0.25 × 22.3 + 12 = 17.575, and the full range runs from
                    // 12 at the start to 34.3 at the end. An override wins over everything. The
                    // angle is 0 when the needle is not down, or when it is lifted while playback
                    // is paused.
                    progress * 22.3f + 12.0f
                } else {
                    0.0f
                }
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    // The Animatable starts at the first computed angle only. Later targets reach
                    // it through NeedleAngleEffect below, never through this initial value.
                    remembered = Animatable(needleAngle)
                    composer.updateRememberedValue(remembered)
                }
                val needleAnimatable = remembered as Animatable<Float, AnimationVector1D>
                var songKeyHolder = composer.rememberedValue()
                if (songKeyHolder === empty) {
                    // The holder starts with the first songKey and is handed to NeedleAngleEffect
                    // together with the current songKey on every rebuild.
                    songKeyHolder = mutableStateOf(songKey)
                    composer.updateRememberedValue(songKeyHolder)
                }
                val songKeyState = songKeyHolder as MutableState<Any?>
                val needleSeeking = dragMode == DiscDragMode.NeedleSeek
                var liftHolder = composer.rememberedValue()
                if (liftHolder === empty) {
                    liftHolder = mutableStateOf(false)
                    composer.updateRememberedValue(liftHolder)
                }
                val needleLiftState = liftHolder as MutableState<Any?>
                // The lift effect is rebuilt when needleSeeking changes, or when the needleLifted
                // slot (dirtyExtra bits 7 to 9) reports a change. Its launchedEffect restarts
                // whenever either key changes.
                val liftChanged = composer.changed(needleSeeking) or ((dirtyExtra and 0x380) == 256)
                var liftEffect = composer.rememberedValue()
                if (liftChanged || liftEffect === empty) {
                    liftEffect = NeedleLiftEffect(needleSeeking, needleLifted, needleLiftState, null)
                    composer.updateRememberedValue(liftEffect)
                }
                Helpers.launchedEffect(needleSeeking, needleLifted, liftEffect as Function2<Any?, Any?, Any?>, composer)
                // The lift target is 1 while seeking or while the lift state is true, and 0
                // otherwise. The same test picks the tween length: raising the needle takes 125 ms
                // and lowering it takes 250 ms.
                val liftFraction = AnimationStates.animateFloatAsState(
                    if (!needleSeeking && !(needleLiftState.value as Boolean)) 0.0f else 1.0f,
                    tween<Float>(
                        if (!needleSeeking && !(needleLiftState.value as Boolean)) 250 else 125
                    ),
                    "needleLiftFraction",
                    composer,
                    3072
                )
                // (dirtyExtra and 0xe000) == 16384 means the songKey slot reports a change. Any
                // change in song, seek mode, Animatable instance or target angle replaces the
                // effect. Its launchedEffect is keyed on songKey, needleAngle and needleSeeking,
                // so it restarts too.
                val angleChanged = ((dirtyExtra and 0xe000) == 16384) or composer.changed(needleSeeking) or
                        composer.changedInstance(needleAnimatable) or composer.changed(needleAngle)
                var angleEffect = composer.rememberedValue()
                if (angleChanged || angleEffect === empty) {
                    angleEffect = NeedleAngleEffect(songKey, needleSeeking, needleAnimatable, needleAngle, songKeyState, null)
                    composer.updateRememberedValue(angleEffect)
                }
                Helpers.launchedEffect(songKey, needleAngle, needleSeeking, angleEffect as Function2<Any?, Any?, Any?>, composer)
                // Animatable.value is backed by snapshot state, so reading it here recomposes this
                // function on each animation frame. This animated value, not the computed target,
                // is what the needle draws and the gesture code reads.
                val currentNeedleAngle = (needleAnimatable.value as Number).toFloat()
                val density = (composer.consume(LocalDensity) as Density).density
                var sizeHolder = composer.rememberedValue()
                if (sizeHolder === empty) {
                    // The size starts at 0 by 0 and is filled only once SizeRecorder sees the
                    // gesture layer's measured size. The first composition therefore gives the
                    // gesture code a zero size.
                    sizeHolder = mutableStateOf(IntSize(0, 0))
                    composer.updateRememberedValue(sizeHolder)
                }
                val sizeState = sizeHolder as MutableState<Any?>
                val packedSize = sizeState.value as IntSize
                // Each ref is a holder remembered once and overwritten on every composition (see
                // rememberUpdatedState). The long-running gesture block reads the newest values
                // through them without being restarted.
                val sizeRef = rememberUpdatedState(packedSize, composer)
                val discClickRef = rememberUpdatedState(onDiscClick, composer)
                // Disc seeking needs seeking enabled and a positive duration. Needle seeking also
                // needs the needle to be down.
                val seekAllowedRef = rememberUpdatedState(seekEnabled && duration > 0L, composer)
                val needleSeekAllowedRef = rememberUpdatedState(seekEnabled && needleDown && duration > 0L, composer)
                val needleAngleRef = rememberUpdatedState(currentNeedleAngle, composer)
                val positionRef = rememberUpdatedState(position, composer)
                val durationRef = rememberUpdatedState(duration, composer)
                val longClickRef = rememberUpdatedState(onDiscLongClick, composer)
                val seekStartRef = rememberUpdatedState(onSeekStart, composer)
                val seekChangeRef = rememberUpdatedState(onSeekChange, composer)
                val seekFinishRef = rememberUpdatedState(onSeekFinish, composer)
                val needleReleaseRef = rememberUpdatedState(onNeedleRelease, composer)
                val scratchStartRef = rememberUpdatedState(onScratchStart, composer)
                val scratchMoveRef = rememberUpdatedState(onScratchMove, composer)
                val scratchEndRef = rememberUpdatedState(onScratchEnd, composer)
                val scratchCancelRef = rememberUpdatedState(onScratchCancel, composer)
                // The disc spins only while playing with no drag in progress and no scratch
                // position set.
                val rotating = isPlaying && (dragMode == DiscDragMode.None && scratchPosition == null)
                // The disc spins with a different value while it is being scratched.
                val spinDuration = if (dragMode == DiscDragMode.DiscScratch) 1800.0f else 15500.0f
                // Emits the Box layout node by hand: TopStart alignment without passing minimum
                // constraints on to children. A new node is created while inserting and the
                // existing one is reused otherwise. The four setters push measure policy, locals,
                // key hash and modifier. Everything composed until endNode becomes a child of this
                // node.
                val measurePolicy = BoxLayouts.measurePolicyFor(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier ?: Modifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.policySetter, composer, measurePolicy)
                Updater.set(NodeSetters.localsSetter, composer, localMap)
                Updater.set(NodeSetters.keyHashSetter, composer, keyHash)
                Updater.set(NodeSetters.modifierSetter, composer, materialized)
                val boxScope = BoxScopeImpl.INSTANCE as BoxScope
                // The flags move this function's bits into PlayingDisc's slots. Cover goes from
                // bits 19 to 21 to slot 0, spinSpeed stays in 0x1c00, hideCenter goes from bits 16
                // to 18 to 0xe000, and discSize goes from 0xe to 0x70000. The rotating and
                // spinDuration slots stay zero, so PlayingDisc compares those itself.
                PlayingDisc(
                    cover, rotating, spinDuration, spinSpeed, hideCenter, discSize, with(boxScope) { Modifier.matchParentSize() }, composer,
                    ((dirty shr 18) and 0xe) or (dirtyExtra and 0x1c00) or ((dirty shr 3) and 0xe000) or
                            ((dirty shl 15) and 0x70000)
                )
                val layerModifier = with(boxScope) { Modifier.matchParentSize() }
                var recorder = composer.rememberedValue()
                if (recorder === empty) {
                    recorder = SizeRecorder(sizeState, 19)
                    composer.updateRememberedValue(recorder)
                }
                // The gesture layer fills the parent, reports its size into sizeState and gets
                // zIndex 3, above the needle layer at 2.
                val gestureModifier = zIndexOf(sizeChangedOf(layerModifier, recorder as Function1<Any?, Any?>), 3.0f)
                // These keys decide when pointerInput restarts its block. Changes to seek
                // permission, density or needleAreaWidth start the gesture loop again with fresh
                // values.
                val keys = arrayOf<Any?>(
                    seekAllowedRef.value as Boolean,
                    needleSeekAllowedRef.value as Boolean,
                    density,
                    needleAreaWidth
                )
                // Apart from density and the needleAreaWidth slot test ((dirty and 0x70) == 32),
                // this compares the ref holders. rememberUpdatedState returns the same holder
                // objects on every pass.
                val handlerChanged = composer.changed(sizeRef) or composer.changed(needleSeekAllowedRef) or
                        composer.changed(density) or ((dirty and 0x70) == 32) or
                        composer.changed(needleAngleRef) or composer.changed(seekAllowedRef) or
                        composer.changed(discClickRef) or composer.changed(seekFinishRef) or
                        composer.changed(positionRef) or composer.changed(durationRef) or
                        composer.changed(longClickRef) or composer.changed(seekChangeRef) or
                        composer.changed(seekStartRef) or composer.changed(needleReleaseRef) or
                        composer.changed(scratchEndRef) or composer.changed(scratchCancelRef) or
                        composer.changed(scratchStartRef) or composer.changed(scratchMoveRef)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === empty) {
                    // Each gesture runs through DiscScratchContinuation, with the touch slop as its
                    // tap and drag threshold.
                    handler = PointerInputEventHandler {
                        awaitEachGesture(
                            DiscScratchContinuation(
                                density, needleAreaWidth, viewConfiguration.touchSlop, sizeRef, needleSeekAllowedRef,
                                needleAngleRef, seekAllowedRef, discClickRef, seekFinishRef, positionRef, durationRef,
                                longClickRef, seekChangeRef, seekStartRef, needleReleaseRef, scratchEndRef,
                                scratchCancelRef, scratchStartRef, scratchMoveRef, null
                            ) as suspend AwaitPointerEventScope.() -> Unit
                        )
                    }
                    composer.updateRememberedValue(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                // The gesture box has no content. It exists only to carry the size, z-order and
                // pointer modifiers.
                BoxLayouts.box(gestureModifier.then(Modifier.pointerInput(*keys, block = pointerHandler)), composer, 0)
                // (dirty shl 3) and 0x380 moves the needleAreaWidth slot from bits 4 to 6 into
                // bits 7 to 9, PlayingNeedle's third slot. The angle and lift slots stay zero, so
                // PlayingNeedle compares those values itself.
                PlayingNeedle(
                    currentNeedleAngle,
                    (liftFraction.value as Number).toFloat(),
                    needleAreaWidth,
                    zIndexOf(with(boxScope) { Modifier.matchParentSize() }, 2.0f),
                    composer,
                    (dirty shl 3) and 0x380
                )
                // Closes the Box node opened by startReusableNode. It must pair with that call for
                // the slot table to stay balanced.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PlayingDiscScreenRecomposer(
                    discSize, needleAreaWidth, position, duration, seekEnabled, hideCenter, cover, needleDown,
                    isPlaying, dragMode, scratchPosition, needleAngleOverride, needleLifted, spinSpeed, songKey,
                    onDiscClick, onDiscLongClick, onSeekStart, onSeekChange, onSeekFinish, onNeedleRelease,
                    onScratchStart, onScratchMove, onScratchEnd, onScratchCancel, modifier, changed
                ))
            }
        }

        @JvmStatic
        fun SongListItem(
            title: String?,
            theme: Lyrics?,
            lyricsListState: List<*>?,
            lyricsItem: Long,
            onItemQuickSelect: Function0<Any?>?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-381885381)
            // All six parameters are compared on every call. theme and onItemQuickSelect are
            // compared by instance.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or
                    (if (composer.changedInstance(theme)) 32 else 16) or
                    (if (composer.changed(lyricsListState)) 256 else 128) or
                    (if (composer.changed(lyricsItem)) 2048 else 1024) or
                    (if (composer.changedInstance(onItemQuickSelect)) 16384 else 8192) or
                    (if (composer.changed(modifier)) 131072 else 65536)
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // Through the ref, the remembered tap handler always calls the newest callback, so
                // a new lambda passed by the caller does not rebuild the handler.
                val selectRef = rememberUpdatedState(onItemQuickSelect, composer)
                val selectChanged = composer.changed(selectRef)
                var handler = composer.rememberedValue()
                if (selectChanged || handler === Composer.Empty) {
                    handler = TapHandler(1, selectRef)
                    composer.updateRememberedValue(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                // The key Unit never changes, so the pointer block runs for the life of the item.
                // The flags forward the first four slots and add 0x40, the top bit of the theme
                // slot. In DiscCoverImage and PlayingDisc, that top bit picks changedInstance over
                // changed.
                TimelineComposables.TimedLabel(
                    title,
                    theme,
                    lyricsListState,
                    lyricsItem,
                    (modifier ?: Modifier).pointerInput(Unit, pointerHandler),
                    composer,
                    (dirty and 0xe) or 0x40 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SongListItemRecomposer(title, theme, lyricsListState, lyricsItem, onItemQuickSelect, modifier, changed))
            }
        }

        @JvmStatic
        fun DiscCoverImage(
            cover: ImageBitmap?,
            coverSize: Float,
            rotation: MutableFloatState?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-669936605)
            // When the caller sets bit 8, cover is compared by instance with changedInstance;
            // otherwise it is compared with changed.
            var dirty = if (changed and 6 == 0) {
                (if (if (changed and 8 == 0) composer.changed(cover) else composer.changedInstance(cover)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(coverSize)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changed(rotation)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The cover art covers 37.5% of the disc.
                val sized = (modifier ?: Modifier).size(Dp(0.375f * coverSize))
                // (dirty and 0x380) == 256 means the rotation slot reports a change, and only then
                // is a new RotationLayer built around the new state object.
                val rotationChanged = (dirty and 0x380) == 256
                var layer = composer.rememberedValue()
                if (rotationChanged || layer === Composer.Empty) {
                    layer = RotationLayer(rotation, 2)
                    composer.updateRememberedValue(layer)
                }
                // The layer modifier is applied before the circle clip. The flags forward the
                // cover slot and add 0x6030.
                UiFunctions.bitmapImage(
                    cover,
                    clipTo(layerOf(sized, layer as Function1<Any?, Any?>), CircleShape),
                    composer,
                    (dirty and 0xe) or 0x6030
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DiscCoverImageRecomposer(cover, coverSize, rotation, modifier, changed))
            }
        }

        @JvmStatic
        fun PlayingDiscBitmap(discSize: Float, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(898054165)
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(discSize)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Two slots only: discSize in 0xe and modifier in 0x70. 18 means both hold 2 with bit
            // 0 clear.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val resources = composer.consume(LocalResources) as Resources
                var rawVal = composer.rememberedValue()
                val empty = Composer.Empty
                if (rawVal === empty) {
                    // One TypedValue is remembered and filled again on each pass. With resolveRefs
                    // set to true, getValue follows resource references, and the string read below
                    // names the resolved entry.
                    rawVal = TypedValue()
                    composer.updateRememberedValue(rawVal)
                }
                val value = rawVal as TypedValue
                resources.getValue(R.drawable.playing_lp, value, true)
                val string: CharSequence = value.string
                // The bitmap is reloaded whenever the resolved resource path changes.
                val pathChanged = composer.changed(string.toString())
                var holder = composer.rememberedValue()
                if (pathChanged || holder === empty) {
                    val drawable: Drawable = resources.getDrawable(R.drawable.playing_lp, null)
                    // The cast needs the resolved drawable to be a BitmapDrawable; any other
                    // drawable type makes it throw ClassCastException.
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    holder = bitmap.asImageBitmap()
                    composer.updateRememberedValue(holder)
                }
                val lpBitmap = holder as ImageBitmap
                // Offsets that centre a 60-pixel square inside the record bitmap.
                val alertCenterX: Int = (lpBitmap.width - 60) / 2
                val alertCenterY: Int = (lpBitmap.height - 60) / 2
                // discSize 300 gives a canvas about 17.2 dp across, clipped to a circle.
                val discModifier = clipTo((modifier ?: Modifier).size(Dp(0.05740741f * discSize)), CircleShape)
                // The drawer is rebuilt when the bitmap instance or either offset changes.
                val drawChanged = composer.changedInstance(lpBitmap) or composer.changed(alertCenterX) or
                        composer.changed(alertCenterY)
                var drawer = composer.rememberedValue()
                if (drawChanged || drawer === empty) {
                    drawer = LpCenterDrawer(lpBitmap, alertCenterX, alertCenterY, 3)
                    composer.updateRememberedValue(drawer)
                }
                Helpers.canvas(discModifier, drawer as Function1<Any?, Any?>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PlayingDiscBitmapRecomposer(discSize, modifier, changed))
            }
        }

        @JvmStatic
        fun PlayingDisc(
            cover: ImageBitmap?,
            rotating: Boolean,
            spinDuration: Float,
            spinSpeed: Float,
            hideCenter: Boolean,
            discSize: Float,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(457752385)
            // cover uses the same bit 8 rule as DiscCoverImage. rotating, spinDuration and
            // spinSpeed are always compared.
            var dirty = (if (changed and 6 == 0) {
                (if (if (changed and 8 == 0) composer.changed(cover) else composer.changedInstance(cover)) 4 else 2) or changed
            } else {
                changed
            }) or (if (composer.changed(rotating)) 32 else 16) or
                    (if (composer.changed(spinDuration)) 256 else 128) or
                    (if (composer.changed(spinSpeed)) 2048 else 1024)
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (composer.changed(hideCenter)) 16384 else 8192)
            }
            // hideCenter and discSize are compared only when the caller left their slots zero.
            // modifier is always compared. The mask 0x92493 covers seven slots, and 599186 is all
            // seven holding 2.
            val dirtyAll = (if ((0x30000 and changed) == 0) {
                dirty or (if (composer.changed(discSize)) 131072 else 65536)
            } else {
                dirty
            }) or (if (composer.changed(modifier)) 1048576 else 524288)
            if (composer.shouldExecute((dirtyAll and 0x92493) != 599186, dirtyAll and 1)) {
                // Shifting by 3 moves rotating into 0xe, spinDuration into 0x70 and spinSpeed into
                // 0x380, so the tests below use the same slot masks as a first parameter.
                val shifted = dirtyAll shr 3
                var angleHolder = composer.rememberedValue()
                val empty = Composer.Empty
                if (angleHolder === empty) {
                    angleHolder = mutableFloatStateOf(0.0f)
                    composer.updateRememberedValue(angleHolder)
                }
                val rotationState = angleHolder as MutableFloatState
                var speedHolder = composer.rememberedValue()
                if (speedHolder === empty) {
                    speedHolder = mutableFloatStateOf(spinSpeed)
                    composer.updateRememberedValue(speedHolder)
                }
                val speedState = speedHolder as MutableFloatState
                // For each key, the composer is asked only when the slot holds neither 2 nor 4 on
                // its own. A slot value of 0 or one with bit 8 set makes (slot xor 6) exceed 4. A
                // slot reading 4 counts as changed without asking.
                val spinChanged =
                    ((((shifted and 0xe) xor 6) > 4 && composer.changed(rotating)) || (shifted and 6) == 4) or
                            ((((shifted and 0x70) xor 0x30) > 32 && composer.changed(spinDuration)) ||
                                    (shifted and 0x30) == 32)
                var spinEffect = composer.rememberedValue()
                if (spinChanged || spinEffect === empty) {
                    // The spin effect receives rotationState, the same state the cover layer and
                    // DiscCoverImage read. Its launchedEffect restarts whenever rotating or
                    // spinDuration changes.
                    spinEffect = DiscSpinEffect(rotating, rotationState, spinDuration, null)
                    composer.updateRememberedValue(spinEffect)
                }
                Helpers.launchedEffect(rotating, spinDuration, spinEffect as Function2<Any?, Any?, Any?>, composer)
                val speedChanged = (((shifted and 0x380) xor 0x180) > 256 && composer.changed(spinSpeed)) ||
                        (shifted and 0x180) == 256
                var speedEffect = composer.rememberedValue()
                if (speedChanged || speedEffect === empty) {
                    // The speed effect gets both the rotation state and the speed state. The speed
                    // state starts at the first spinSpeed, and the effect is keyed on spinSpeed
                    // alone.
                    speedEffect = DiscSpeedEffect(spinSpeed, rotationState, speedState, null)
                    composer.updateRememberedValue(speedEffect)
                }
                Helpers.launchedEffect(speedEffect as Function2<Any?, Any?, Any?>, composer, spinSpeed)
                // Same hand-built Box node as in PlayingDiscScreen. It must be closed by endNode
                // further down.
                val measurePolicy = BoxLayouts.measurePolicyFor(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier ?: Modifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.policySetter, composer, measurePolicy)
                Updater.set(NodeSetters.localsSetter, composer, localMap)
                Updater.set(NodeSetters.keyHashSetter, composer, keyHash)
                Updater.set(NodeSetters.modifierSetter, composer, materialized)
                // The record image fills the box with Crop scaling and has no rotation layer. Only
                // the cover image drawn after it turns with rotationState.
                val recordPainter = UiHelpers.painterResource(R.drawable.playing_lp, composer, 0)
                val boxScope = BoxScopeImpl.INSTANCE as BoxScope
                val recordModifier = with(boxScope) { Modifier.matchParentSize() }
                val scale = ContentScale.Crop
                UiFunctions.painterImage(recordPainter, null, recordModifier, null, scale, 0.0f, composer, 24632, 104)
                val coverPainter = UiHelpers.painterResource(R.drawable.playing_cover_lp, composer, 0)
                val coverModifier = with(boxScope) { Modifier.matchParentSize() }
                val layerChanged = composer.changed(rotationState)
                var layer = composer.rememberedValue()
                if (layerChanged || layer === empty) {
                    layer = RotationLayer(rotationState, 1)
                    composer.updateRememberedValue(layer)
                }
                UiFunctions.painterImage(
                    coverPainter, null, layerOf(coverModifier, layer as Function1<Any?, Any?>), null, scale, 0.0f,
                    composer, 24632, 104
                )
                // Each branch opens its own replace group, and the empty groups stand in for the
                // branch not taken. Switching cover or hideCenter replaces those slots instead of
                // misaligning the ones after them.
                if (cover != null) {
                    composer.startReplaceGroup(-977413642)
                    val alignment = Alignment.Center
                    val root = Modifier
                    // The flags keep the cover slot in 0xe and move discSize from bits 16 to 18
                    // into 0x70, DiscCoverImage's coverSize slot.
                    DiscCoverImage(
                        cover, discSize, rotationState, zIndexOf(with(boxScope) { root.align(alignment) }, 1.0f),
                        composer, (dirtyAll and 0xe) or ((dirtyAll shr 12) and 0x70)
                    )
                    if (!hideCenter) {
                        composer.startReplaceGroup(-977084329)
                        // The centre bitmap sits at zIndex 1.1, just above the cover at 1.0. It is
                        // drawn only when there is a cover and hideCenter is false. The discSize
                        // slot moves down from bits 16 to 18 into 0xe.
                        PlayingDiscBitmap(
                            discSize, zIndexOf(with(boxScope) { root.align(alignment) }, 1.1f), composer,
                            (dirtyAll shr 15) and 0xe
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-976834469)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-976824549)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PlayingDiscRecomposer(cover, rotating, spinDuration, spinSpeed, hideCenter, discSize, modifier, changed))
            }
        }

        @JvmStatic
        fun PlayingDiscContainer(
            pageMode: PlaybackPage,
            position: Long,
            lyricsItem: Long,
            duration: Long,
            seekEnabled: Boolean,
            hideCenter: Boolean,
            cover: ImageBitmap?,
            lyricsVisible: Boolean,
            theme: Lyrics?,
            lyricsListState: List<*>,
            needleDown: Boolean,
            isPlaying: Boolean,
            dragMode: DiscDragMode,
            scratchPosition: Long?,
            needleAngleOverride: Float?,
            needleLifted: Boolean,
            spinSpeed: Float,
            songKey: String?,
            onPageClick: Function0<Any?>,
            onDiscClick: Function0<Any?>,
            onLyricsToggle: Function0<Any?>,
            onDiscLongClick: Function0<Any?>,
            onSeekStart: Function2<Any?, Any?, Any?>,
            onSeekChange: Function2<Any?, Any?, Any?>,
            onSeekFinish: Function2<Any?, Any?, Any?>,
            onNeedleRelease: Function0<Any?>,
            onScratchStart: Function2<Any?, Any?, Any?>,
            onScratchMove: Function2<Any?, Any?, Any?>,
            onScratchEnd: Function2<Any?, Any?, Any?>,
            onScratchCancel: Function0<Any?>,
            onModeChange: Function1<Any?, Any?>?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(159308681)
            // The first word holds ten slots from pageMode, compared by ordinal, to
            // lyricsListState. The next two words hold the following ten and ten parameters in
            // declaration order.
            var dirty = changed or (if (composer.changed(pageMode.ordinal)) 4 else 2) or
                    (if (composer.changed(position)) 32 else 16) or
                    (if (composer.changed(lyricsItem)) 256 else 128) or
                    (if (composer.changed(duration)) 2048 else 1024)
            dirty = dirty or (if (composer.changed(seekEnabled)) 16384 else 8192)
            dirty = dirty or (if (composer.changed(hideCenter)) 131072 else 65536)
            dirty = dirty or (if (composer.changed(cover)) 1048576 else 524288)
            dirty = dirty or (if (composer.changed(lyricsVisible)) 8388608 else 4194304)
            dirty = dirty or (if (composer.changedInstance(theme)) 67108864 else 33554432)
            dirty = dirty or (if (composer.changed(lyricsListState)) 536870912 else 268435456)
            val dirtyState = (if (composer.changed(needleDown)) 4 else 2) or
                    (if (composer.changed(isPlaying)) 32 else 16) or
                    (if (composer.changed(dragMode.ordinal)) 256 else 128) or
                    (if (composer.changed(scratchPosition)) 2048 else 1024) or
                    (if (composer.changed(needleAngleOverride)) 16384 else 8192) or
                    (if (composer.changed(needleLifted)) 131072 else 65536) or
                    (if (composer.changed(spinSpeed)) 1048576 else 524288) or
                    (if (composer.changed(songKey)) 8388608 else 4194304) or
                    (if (composer.changedInstance(onPageClick)) 67108864 else 33554432) or
                    (if (composer.changedInstance(onDiscClick)) 536870912 else 268435456)
            val dirtyCallbacks = (if (composer.changedInstance(onLyricsToggle)) 4 else 2) or
                    (if (composer.changedInstance(onDiscLongClick)) 32 else 16) or
                    (if (composer.changedInstance(onSeekStart)) 256 else 128) or
                    (if (!composer.changedInstance(onSeekChange)) 1024 else 2048) or
                    (if (composer.changedInstance(onSeekFinish)) 16384 else 8192) or
                    (if (composer.changedInstance(onNeedleRelease)) 131072 else 65536) or
                    (if (composer.changedInstance(onScratchStart)) 1048576 else 524288) or
                    (if (composer.changedInstance(onScratchMove)) 8388608 else 4194304) or
                    (if (composer.changedInstance(onScratchEnd)) 67108864 else 33554432) or
                    (if (composer.changedInstance(onScratchCancel)) 536870912 else 268435456)
            val dirtyTail = 0x30 or (if (composer.changedInstance(onModeChange)) 4 else 2)
            if (composer.shouldExecute(
                    (dirty and 0x12492493) != 306783378 || (dirtyState and 0x12492493) != 306783378 ||
                            (dirtyCallbacks and 0x12492493) != 306783378 || (dirtyTail and 0x13) != 18,
                    dirty and 1
                )
            ) {
                // The content lambda is created through rememberComposableLambda with a fixed key
                // and captures every argument. asBinaryOperation wraps each two-argument callback
                // because the page content takes them as BinaryOperation.
                ConstraintBoxes.boxWithConstraints(
                    modifier,
                    Alignment.Center,
                    UiFunctions.rememberComposableLambda(
                        1170736371,
                        PlaybackVisualPageContent(
                            onModeChange, pageMode, onPageClick, lyricsVisible, onLyricsToggle, position, duration,
                            seekEnabled, hideCenter, cover, needleDown, isPlaying, dragMode, scratchPosition,
                            needleAngleOverride, needleLifted, spinSpeed, songKey, onDiscClick, onDiscLongClick,
                            asBinaryOperation(onSeekStart), asBinaryOperation(onSeekChange),
                            asBinaryOperation(onSeekFinish), onNeedleRelease, asBinaryOperation(onScratchStart),
                            asBinaryOperation(onScratchMove), asBinaryOperation(onScratchEnd), onScratchCancel, theme,
                            lyricsListState, lyricsItem
                        ),
                        composer
                    ),
                    composer,
                    3126,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PlayingDiscContainerRecomposer(
                    pageMode, position, lyricsItem, duration, seekEnabled, hideCenter, cover, lyricsVisible, theme,
                    lyricsListState, needleDown, isPlaying, dragMode, scratchPosition, needleAngleOverride,
                    needleLifted, spinSpeed, songKey, onPageClick, onDiscClick, onLyricsToggle, onDiscLongClick,
                    onSeekStart, onSeekChange, onSeekFinish, onNeedleRelease, onScratchStart, onScratchMove,
                    onScratchEnd, onScratchCancel, onModeChange, modifier, changed
                ))
            }
        }

        // Waits until an event of a matching type arrives whose changes all qualify, then returns its first change.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitQualifyingChange(): Any? {
            while (true) {
                // Waits in the Main pass. An event passes the type test only when its type's hash
                // shares a bit with 0x42.
                val event = awaitPointerEvent(PointerEventPass.Main) as PointerEvent
                val type = event.type.hashCode()
                val changes = event.changes
                if ((type and 0x42) != 0) {
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            // Reached only after every change in the event reported changedToUp,
                            // meaning its pointer was down before and is up now. If any change is
                            // not up, the loop waits for the next event.
                            return changes[0]
                        }
                        if (!(changes[index] as PointerInputChange).changedToUp()) {
                            break
                        }
                        index++
                    }
                }
            }
        }

        // Cursor bounds two pixels wide, mirrored from the right edge in right-to-left layouts.
        @JvmStatic
        fun cursorRect(
            density: Density,
            offset: Int,
            text: TransformedText,
            layout: TextLayoutResult?,
            rtl: Boolean,
            width: Int
        ): Rect {
            val rect: Rect
            if (layout != null) {
                // The offset is mapped from original to transformed text before the lookup.
                // Without a layout, Rect.Zero puts the cursor at the top-left corner with no
                // height.
                rect = layout.getCursorRect(text.offsetMapping.originalToTransformed(offset))
            } else {
                rect = Rect.Zero
            }
            val left = rect.left
            // For example, at density 2 the cursor is 4 px wide. Left to right with left 40, it
            // spans 40 to 44. Right to left with width 300, it spans 256 to 260.
            val cursorWidth = with(density) { Dp(2.0f).roundToPx() }
            val start = if (rtl) width - left - cursorWidth else left
            val end = if (rtl) width - left else cursorWidth + left
            val top = rect.top
            val bottom = rect.bottom
            return Rect(start, top, end, bottom)
        }

        @JvmStatic
        fun appendSample(samples: ArrayDeque<TimedSample>, value: Long, time: Long) {
            samples.addLast(TimedSample(value, time))
            // Keeps at least two samples and drops those more than 120 behind the newest one.
            while (samples.size > 2 && time - (samples.first() as TimedSample).timestamp > 120L) {
                samples.removeFirst()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: Function1<Any?, Any?>?) {
            // A transform takes precedence, and its result must be a CharSequence or null.
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
                return
            }
            if (element == null || element is CharSequence) {
                // A null element goes through StringBuilder.append(CharSequence), which appends
                // the text "null".
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                // A Char is appended as a single character rather than through toString.
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        @JvmStatic
        fun collectAsState(source: StateFlow<*>?, initial: Any?, composer: Composer, changed: Int): MutableState<Any?> {
            val context = EmptyCoroutineContext
            // The collector is rebuilt only when the source or context instance changes. initial
            // is used only the first time the state is created.
            val collectChanged = composer.changedInstance(context) or composer.changedInstance(source)
            var collector = composer.rememberedValue()
            val empty = Composer.Empty
            if (collectChanged || collector === empty) {
                collector = CollectLambda(context, source, null, 18)
                composer.updateRememberedValue(collector)
            }
            val block = collector as Function2<Any?, Any?, Any?>
            var stateHolder = composer.rememberedValue()
            if (stateHolder === empty) {
                stateHolder = mutableStateOf(initial)
                composer.updateRememberedValue(stateHolder)
            }
            val state = stateHolder as MutableState<Any?>
            val blockChanged = composer.changedInstance(block)
            var producer = composer.rememberedValue()
            if (blockChanged || producer === empty) {
                // The producer is rebuilt when the collector block instance changes. Its
                // launchedEffect is keyed on source and context, so switching flows restarts
                // collection into the same state object.
                producer = ProduceStateLambda(block, state, null, 2)
                composer.updateRememberedValue(producer)
            }
            Helpers.launchedEffect(source, context, producer as Function2<Any?, Any?, Any?>, composer)
            return state
        }

        // Swaps the width and height bounds when the orientation is vertical.
        @JvmStatic
        fun orientationIndependentConstraints(constraints: Long, orientation: Orientation): Long {
            val horizontal = Orientation.Horizontal
            // With a vertical orientation, width bounds 0 to 100 and height bounds 0 to 200 become
            // width 0 to 200 and height 0 to 100. A horizontal orientation copies the bounds
            // through unchanged.
            return ConstraintsFactory.create(
                if (orientation == horizontal) Constraints(constraints).minWidth else Constraints(constraints).minHeight,
                if (orientation == horizontal) Constraints(constraints).maxWidth else Constraints(constraints).maxHeight,
                if (orientation == horizontal) Constraints(constraints).minHeight else Constraints(constraints).minWidth,
                if (orientation == horizontal) Constraints(constraints).maxHeight else Constraints(constraints).maxWidth
            )
        }

        // Copies the constraints with a zero minimum width; bit 4 of the mask keeps the minimum height.
        @JvmStatic
        fun copyWithNewLeftOffset(mask: Int, constraints: Long): Long {
            // With mask 4 and constraints of width 10 to 50 and height 20 to 80, the result is
            // width 0 to 50 and height 20 to 80. Without bit 4, the minimum height is 0 as well.
            return ConstraintsFactory.create(
                0,
                Constraints(constraints).maxWidth,
                if ((mask and 4) != 0) Constraints(constraints).minHeight else 0,
                Constraints(constraints).maxHeight
            )
        }

        @JvmStatic
        fun rememberRotationAnimation(
            state: Transition<Any?>,
            converter: TwoWayConverter<Any?, AnimationVector>?,
            label: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Transition<Any?>.DeferredAnimation<Any?, AnimationVector> {
            // Bit 2 of defaults means the caller passed no label, so the label falls back to
            // "DeferredAnimation".
            var animationLabel = label
            if ((defaults and 2) != 0) {
                animationLabel = "DeferredAnimation"
            }
            val stateChanged = composer.changed(state)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            // A different Transition gets a new deferred animation. The disposer below is also
            // rebuilt for the new pair and cleans up under the deferred animation's key.
            if (stateChanged || remembered === empty) {
                remembered = PlayingDiscInternals.newDeferredAnimation(state, converter, animationLabel)
                composer.updateRememberedValue(remembered)
            }
            val deferredAnimation = remembered as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>
            val disposerChanged = composer.changed(state) or composer.changedInstance(deferredAnimation)
            var disposer = composer.rememberedValue()
            if (disposerChanged || disposer === empty) {
                disposer = DeferredDisposer(24, state, deferredAnimation)
                composer.updateRememberedValue(disposer)
            }
            Helpers.disposableEffect(deferredAnimation, disposer as Function1<Any?, Any?>, composer)
            // Only while the transition is seeking is the deferred data's initial and target value
            // synced to the transition. The update is skipped when no data exists yet.
            if (state.isSeeking) {
                val animation: Any? = PlayingDiscInternals.deferredData(deferredAnimation)
                if (animation != null) {
                    val owner = state
                    PlayingDiscInternals.updateInitialAndTargetValue(animation, owner)
                }
            }
            return deferredAnimation
        }

        @JvmStatic
        fun derivedStateObservers(): MutableVector<Any> {
            val slot = PlayingDiscInternals.derivedStateObserversSlot()
            // Created empty on first use and stored back, so later calls return the same vector
            // for this slot.
            // The elements are DerivedStateObservers (an interface internal to the runtime).
            var observers = PlayingDiscInternals.slotGet(slot) as MutableVector<Any>?
            if (observers == null) {
                observers = mutableVectorOf<Any>()
                PlayingDiscInternals.slotSet(slot, observers)
            }
            return observers
        }

        @JvmStatic
        fun derivedStateOf(calculation: Function0<Any?>): State<Any?> {
            // A derived state with no mutation policy (DerivedSnapshotState(calculation, null)).
            return androidx.compose.runtime.derivedStateOf(calculation)
        }

        // Reads a dimension resource and converts it from pixels to density-independent units.
        @JvmStatic
        fun dimensionResourceDp(id: Int, composer: Composer): Float {
            // For example, a dimension of 48 px at density 3 gives 16.
            val density = composer.consume(LocalDensity) as Density
            return (composer.consume(LocalResources) as Resources).getDimension(id) / density.density
        }

        @JvmStatic
        fun sequenceIterator(block: Function2<Any?, Any?, Any?>): Iterator<Any?> {
            // The block is not started here. iterator() stores it unstarted as its next step.
            return iterator(block as suspend SequenceScope<Any?>.() -> Unit)
        }

        @JvmStatic
        fun mutableStateOf(value: Any?): ParcelableMutableState {
            // With structural equality, writing a value equal by equals to the current one does
            // not invalidate readers.
            val policy = structuralEqualityPolicy<Any?>()
            return ParcelableMutableState(value, policy)
        }

        @JvmStatic
        fun produceState(
            initial: Any?,
            key: Any?,
            producer: Function2<Any?, Any?, Any?>?,
            composer: Composer,
            changed: Int
        ): MutableState<Any?> {
            // The state is created once with initial. Later initial values are ignored.
            var stateHolder = composer.rememberedValue()
            val empty = Composer.Empty
            if (stateHolder === empty) {
                stateHolder = mutableStateOf(initial)
                composer.updateRememberedValue(stateHolder)
            }
            val state = stateHolder as MutableState<Any?>
            val producerChanged = composer.changedInstance(producer)
            var effect = composer.rememberedValue()
            // The effect is rebuilt when the producer instance changes. The launchedEffect is
            // keyed on key alone, so a new key restarts production into the same state.
            if (producerChanged || effect === empty) {
                effect = ProduceStateLambda(producer, state, null, 1)
                composer.updateRememberedValue(effect)
            }
            Helpers.launchedEffect(effect as Function2<Any?, Any?, Any?>, composer, key)
            return state
        }

        @JvmStatic
        fun readForeignKeySequences(statement: SQLiteStatement): List<*> {
            val idColumn = getColumnIndex(statement, "id")
            val seqColumn = getColumnIndex(statement, "seq")
            val fromColumn = getColumnIndex(statement, "from")
            val toColumn = getColumnIndex(statement, "to")
            val builder = ArrayList<Any?>()
            // Reads every row of the statement. The statement is not closed here, so the caller
            // still owns it and must close it.
            while (statement.step()) {
                builder.add(
                    ForeignKeySequence(
                        statement.getLong(idColumn).toInt(),
                        statement.getLong(seqColumn).toInt(),
                        statement.getText(fromColumn),
                        statement.getText(toColumn)
                    )
                )
            }
            // Sorting uses the natural ordering of ForeignKeySequence, so the element type must be
            // Comparable.
            @Suppress("UNCHECKED_CAST")
            return (builder as List<Comparable<Any>>).sorted()
        }

        @JvmStatic
        fun readIndex(connection: SQLiteConnection, name: String, unique: Boolean): TableInfo.Index? {
            val statement = connection.prepare("PRAGMA index_xinfo(`$name`)")
            var failure: Throwable? = null
            try {
                val seqnoColumn = getColumnIndex(statement, "seqno")
                val cidColumn = getColumnIndex(statement, "cid")
                val nameColumn = getColumnIndex(statement, "name")
                val descColumn = getColumnIndex(statement, "desc")
                // If any expected column is absent, the result is null, and the finally block
                // still closes the statement.
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    return null
                }
                val columns = LinkedHashMap<Int, String?>()
                val orders = LinkedHashMap<Int, String>()
                while (statement.step()) {
                    // Negative column ids are not table columns.
                    if (statement.getLong(cidColumn).toInt() < 0) {
                        continue
                    }
                    val seqno = statement.getLong(seqnoColumn).toInt()
                    val columnName = statement.getText(nameColumn)
                    // Any desc value above 0 counts as descending. Both maps are keyed by seqno,
                    // so a repeated seqno would keep only its last row.
                    val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
                    columns.put(seqno, columnName)
                    orders.put(seqno, order)
                }
                // Each map is sorted by entry with its own EntryKeyComparator, and only the values
                // are kept, giving the column names and orders as plain lists.
                val sortedColumns = columns.entries.sortedWith(EntryKeyComparator(23)) as Iterable<*>
                val columnList = ArrayList<String?>(if (sortedColumns is Collection<*>) sortedColumns.size else 10)
                for (entry in sortedColumns) {
                    columnList.add((entry as Map.Entry<*, *>).value as String?)
                }
                val columnNames = columnList.toList()
                val sortedOrders = orders.entries.sortedWith(EntryKeyComparator(24)) as Iterable<*>
                val orderList = ArrayList<String?>(if (sortedOrders is Collection<*>) sortedOrders.size else 10)
                for (entry in sortedOrders) {
                    orderList.add((entry as Map.Entry<*, *>).value as String?)
                }
                val orderNames = orderList.toList()
                return TableInfo.Index(name, unique, columnNames as List<String>, orderNames as List<String>)
            } catch (e: Throwable) {
                // The failure is recorded before rethrowing so that closeFinally receives it along
                // with the statement. The statement is closed on every exit path, including the
                // early null return.
                failure = e
                throw e
            } finally {
                Closeables.closeFinally(statement, failure)
            }
        }

        // The page content takes its two-argument callbacks as BinaryOperation; other Function2
        // values are wrapped.
        private fun asBinaryOperation(callback: Function2<Any?, Any?, Any?>): BinaryOperation =
            callback as? BinaryOperation ?: BinaryOperation { first, second -> callback.invoke(first, second) }

        @JvmStatic
        fun rememberUpdatedState(value: Any?, composer: Composer): MutableState<Any?> {
            // The holder is remembered once and then overwritten on every composition. Callers
            // keep the same object while its value tracks the newest argument, and an equal value
            // causes no invalidation under the structural policy.
            var holder = composer.rememberedValue()
            if (holder === Composer.Empty) {
                holder = mutableStateOf(value)
                composer.updateRememberedValue(holder)
            }
            val state = holder as MutableState<Any?>
            state.value = value
            return state
        }
    }

    abstract fun setFlagEnabled(p0: Boolean)

    abstract fun setOptionEnabled(p0: Boolean)

    /**
     * Implementations decode size bytes starting at index, and callers must handle
     * InvalidProtocolBufferException.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    /**
     * Implementations write text into bytes within the range that starts at offset and has the
     * given length, and they return an Int.
     */
    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int
}
