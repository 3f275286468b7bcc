/*
 * Draws a horizontal slide between two pieces of content inside a BoxWithConstraints. Each
 * composition works out an orientation and a progress in 0..1 from the target, the current value
 * in offsetState, the alignment and size states, an optional fixed fraction and the animatable. It
 * then moves a first box holding contentA by -width*progress and a second box holding contentB by
 * (1-progress)*width. When the resolved orientation is not horizontal, contentB is instead shown
 * through AnimatedVisibility with 300 ms slides. The remembered lambdas, node setup and replace
 * groups must keep the same call order on every composition.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SlideTransitionContent implements Function3 {
   public final Object targetState;
   /**
    * Maps a non-null target to the Orientation to use for it; it is never called when the target
    * is null.
    */
   public final Function1 fromValue;
   /**
    * Maps the target to an int that is compared with sizeState to decide an override.
    */
   public final Function1 toValue;
   public final boolean reverse;
   /**
    * Optional fixed progress. It is used only when the resolved orientation is horizontal, where
    * it is clamped to 0..1 and inverted.
    */
   public final Float fraction;
   public final boolean locked;
   /**
    * Supplies the progress when no fixed fraction applies, with its value clamped to 0..1 before
    * use.
    */
   public final Animatable animatable;
   /**
    * Drives AnimatedVisibility, and only in the non-horizontal branch.
    */
   public final MutableTransitionState transition;
   /**
    * Holds the value currently shown. It is compared with targetState and is the fallback content
    * value.
    */
   public final MutableState offsetState;
   public final MutableState alignmentState;
   public final MutableState sizeState;
   /**
    * Only bit 8 of this value is passed on, as the flags argument to contentB.
    */
   public final int cachedHash;
   public final ComposableLambda contentA;
   public final ComposableLambda contentB;

   public SlideTransitionContent(Object targetState, Function1 fromValue, Function1 toValue, boolean reverse, Float fraction, boolean locked, Animatable animatable, MutableTransitionState transition, MutableState offsetState, MutableState alignmentState, MutableState sizeState, int cachedHash, ComposableLambda contentA, ComposableLambda contentB) {
      this.targetState = targetState;
      this.fromValue = fromValue;
      this.toValue = toValue;
      this.reverse = reverse;
      this.fraction = fraction;
      this.locked = locked;
      this.animatable = animatable;
      this.transition = transition;
      this.offsetState = offsetState;
      this.alignmentState = alignmentState;
      this.sizeState = sizeState;
      this.cachedHash = cachedHash;
      this.contentA = contentA;
      this.contentB = contentB;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg0;
      Composer composer = (Composer) arg1;
      int flags = (Integer) arg2;
      scope.getClass();
      // When bits 1..2 of flags are zero the caller did not report whether scope changed, so it is
      // compared now and recorded as 4 for changed or 2 for unchanged.
      if ((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      // Under the mask 0x13, the value 18 means bit 1 and bit 4 set with bit 0 clear. From that
      // test and bit 0, shouldExecute decides whether to run the body or skip to the group end.
      if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
         // The full slide distance in pixels: the box's maximum width converted through the
         // current density.
         int incomingOffset = ComposeScreenBridges.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), ComposeScreenBridges.boxMaxWidth(scope));
         Object target = this.targetState;
         Orientation orientation;
         // With no target there is no orientation yet, so the fallback to alignmentState below
         // applies.
         if (target != null) {
            orientation = (Orientation) this.fromValue.invoke(target);
         } else {
            orientation = null;
         }

         State offsetState = this.offsetState;
         Object value = offsetState.getValue();
         Orientation horizontal = Orientation.Horizontal;
         State alignmentState = this.alignmentState;
         // a narrower target replaces a different current value while the layout is horizontal
         boolean overridden = target != null && value != null && !target.equals(value)
               && (Orientation) alignmentState.getValue() == horizontal
               && ((Number) this.toValue.invoke(target)).intValue() < ((Number) this.sizeState.getValue()).intValue();
         // Both an override and a missing orientation fall back to the orientation held in
         // alignmentState.
         if (overridden) {
            orientation = (Orientation) alignmentState.getValue();
         } else if (orientation == null) {
            orientation = (Orientation) alignmentState.getValue();
         }

         boolean reverse = this.reverse;
         // An override with reverse set jumps straight to the end: progress 1 and the target
         // shown.
         boolean settled = overridden && reverse;
         Float fraction = this.fraction;
         float progress = 0.0F;
         Float clamped;
         // A fixed fraction is dropped unless the orientation is horizontal, and is then clamped.
         // For example, 1.4 becomes 1.0, which gives progress 0.
         if (fraction != null) {
            if (orientation != horizontal) {
               fraction = null;
            }

            if (fraction != null) {
               clamped = RangesKt.coerceIn((float) fraction, 0.0F, 1.0F);
            } else {
               clamped = null;
            }
         } else {
            clamped = null;
         }

         boolean locked = this.locked;
         // hidden means not locked but reversed. When horizontal, this keeps progress at 0, gives
         // the first box no offset and draws no second box.
         boolean hidden = !locked && reverse;
         // pending means locked, a target that differs from the current value, no override, and
         // horizontal. In that case progress stays 0 instead of following the animatable.
         boolean pending = locked && !Intrinsics.areEqual(target, offsetState.getValue()) && !overridden && orientation == horizontal;
         // Progress is chosen in this order: settled gives 1, then 1 minus the clamped fraction,
         // then the clamped animatable when overridden or when horizontal and not pending. Every
         // other case, hidden included, leaves 0.
         if (!hidden) {
            if (settled) {
               progress = 1.0F;
            } else if (clamped != null) {
               progress = 1.0F - clamped;
            } else {
               Animatable animatable = this.animatable;
               if (overridden) {
                  progress = RangesKt.coerceIn(((Number) animatable.getValue()).floatValue(), 0.0F, 1.0F);
               } else if (!pending && orientation == horizontal) {
                  progress = RangesKt.coerceIn(((Number) animatable.getValue()).floatValue(), 0.0F, 1.0F);
               }
            }
         }

         int outgoingOffset;
         // Example: a width of 1080 px and progress 0.25 give the first box an offset of
         // round(-270.0) = -270.
         if (hidden || orientation != horizontal) {
            outgoingOffset = 0;
         } else {
            outgoingOffset = MathKt.roundToInt(-incomingOffset * progress);
         }

         // The same example gives the second box round(0.75 * 1080) = 810, and any non-horizontal
         // orientation gives 0. When hidden and horizontal the full width is kept, but no second
         // box is drawn in that case.
         if (!hidden || orientation != horizontal) {
            if (orientation == horizontal) {
               incomingOffset = MathKt.roundToInt((1.0F - progress) * incomingOffset);
            } else {
               incomingOffset = 0;
            }
         }

         Modifier modifier = Modifier.Companion;
         boolean outgoingChanged = composer.changed(outgoingOffset);
         // The offset lambda is rebuilt only when the offset changed or nothing is remembered yet,
         // so an unchanged offset reuses the same block.
         Object outgoingBlock = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (outgoingChanged || outgoingBlock == empty) {
            outgoingBlock = new OffsetFunction(outgoingOffset, 3);
            composer.updateRememberedValue(outgoingBlock);
         }

         Modifier outgoingModifier = OffsetKt.offset(modifier, (Function1) outgoingBlock);
         Alignment alignment = Alignment.Companion.getTopStart();
         // The first box aligns its child to the top start and, through the false argument, does
         // not pass minimum constraints on.
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, outgoingModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startNode();
         // A layout node is created on first insertion. On later compositions the existing node is
         // reused and only the updaters below change it.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The updaters run in the order measure policy, composition locals, key hash, then
         // modifier. The second box reuses the same factory and setters.
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeScreenBridges.updaterSet(composer, policy, setPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeScreenBridges.updaterSet(composer, locals, setLocals);
         ComposeScreenBridges.setCompositeKeyHash(composer, hash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeScreenBridges.updaterSet(composer, materialized, setModifier);
         // Every startReplaceGroup needs a matching endReplaceGroup in the same order, or the
         // composer's group structure breaks.
         composer.startReplaceGroup(-1259587021);
         Integer zero = 0;
         // contentA always gets 0 as its flags, whatever flags this call received.
         this.contentA.invoke(composer, zero);
         composer.endReplaceGroup();
         composer.endNode();
         // The content value for the second box is null when hidden and horizontal, and the target
         // when settled. When not overridden it is the target, or the current value if the target
         // is null. An override that is not settled keeps the offsetState value read earlier.
         if (hidden && orientation == horizontal) {
            value = null;
         } else if (!settled) {
            if (!overridden) {
               if (target == null) {
                  value = offsetState.getValue();
               } else {
                  value = target;
               }
            }
         } else {
            value = target;
         }

         // A null value still opens and closes an empty group in the else branch, so the group
         // layout stays the same whichever branch runs.
         if (value != null) {
            composer.startReplaceGroup(835922534);
            int cachedHash = this.cachedHash;
            ComposableLambda contentB = this.contentB;
            // In the horizontal case the second box fills the parent and is shifted by
            // incomingOffset, which is remembered like the first box's offset.
            if (orientation == horizontal) {
               composer.startReplaceGroup(835951953);
               boolean incomingChanged = composer.changed(incomingOffset);
               Object incomingBlock = composer.rememberedValue();
               if (incomingChanged || incomingBlock == empty) {
                  incomingBlock = new OffsetFunction(incomingOffset, 2);
                  composer.updateRememberedValue(incomingBlock);
               }

               Modifier incomingModifier = SizeKt.fillMaxSize(OffsetKt.offset(modifier, (Function1) incomingBlock), 1.0F);
               MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
               int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, incomingModifier);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeScreenBridges.updaterSet(composer, innerPolicy, setPolicy);
               ComposeScreenBridges.updaterSet(composer, innerLocals, setLocals);
               ComposeScreenBridges.setCompositeKeyHash(composer, innerHash);
               ComposeScreenBridges.updaterSet(composer, innerMaterialized, setModifier);
               // contentB gets the chosen value and cachedHash masked to bit 8 as its flags.
               contentB.invoke(value, composer, cachedHash & 8);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               // A non-horizontal orientation hands the motion to AnimatedVisibility. Both slides
               // use a 300 ms FastOutSlowIn tween, and their offset lambdas are remembered once,
               // with no key.
               composer.startReplaceGroup(836354674);
               Modifier fullModifier = SizeKt.fillMaxSize(modifier, 1.0F);
               Easing easing = EasingKt.getFastOutSlowInEasing();
               FiniteAnimationSpec enterSpec = AnimationSpecKt.tween(300, 0, easing);
               Object enterBlock = composer.rememberedValue();
               if (enterBlock == empty) {
                  enterBlock = new DispatchFunction(29);
                  composer.updateRememberedValue(enterBlock);
               }

               EnterTransition enter = EnterExitTransitionKt.slideInHorizontally(enterSpec, (Function1) enterBlock);
               ExitTransition exit;
               // When hidden there is no exit animation, and the empty group keeps the group count
               // equal to the other branch.
               if (hidden) {
                  composer.startReplaceGroup(836908582);
                  composer.endReplaceGroup();
                  exit = ExitTransition.Companion.getNone();
               } else {
                  composer.startReplaceGroup(836990577);
                  FiniteAnimationSpec exitSpec = AnimationSpecKt.tween(300, 0, easing);
                  Object exitBlock = composer.rememberedValue();
                  if (exitBlock == empty) {
                     exitBlock = new DispatchFunction(29);
                     composer.updateRememberedValue(exitBlock);
                  }

                  exit = EnterExitTransitionKt.slideOutHorizontally(exitSpec, (Function1) exitBlock);
                  composer.endReplaceGroup();
               }

               // The item content is remembered under a fixed key and wraps contentB together with
               // the chosen value and cachedHash.
               ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(1071370576, true, new TransitionItemContent(contentB, value, cachedHash), composer, 54);
               AnimatedVisibilityKt.AnimatedVisibility(this.transition, fullModifier, enter, exit, null, (Function3) itemContent, composer, 197040, 16);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(837463017);
            composer.endReplaceGroup();
         }
      } else {
         // A skipped composition leaves the previously emitted nodes as they are.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
