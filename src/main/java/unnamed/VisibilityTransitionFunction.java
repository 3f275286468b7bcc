/*
 * Chooses the animation spec for one segment of an enter/exit visibility transition. A segment
 * from PreEnter to Visible reads the node's enter transition, and one from Visible to PostExit
 * reads its exit transition. Mode 0 takes the ChangeSize spec while other modes take the Slide
 * spec. Any other segment, or a transition without that part, gets the library's default size or
 * offset spec.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityTransitionFunction extends Lambda implements Function1 {
   public final int mode;
   // The EnterExitTransitionModifierNode (package-private in the library) whose enter and exit
   // transitions are read.
   public final LayoutModifierNodeWithPassThroughIntrinsics transition;

   /**
    * Mode 0 picks a size spec; any other mode picks a slide spec by segment direction.
    */
   public VisibilityTransitionFunction(LayoutModifierNodeWithPassThroughIntrinsics transition, int mode) {
      super(1);
      this.mode = mode;
      this.transition = transition;
   }

   @Override
   public final Object invoke(Object value) {
      EnterExitState postExit = EnterExitState.PostExit;
      EnterExitState visible = EnterExitState.Visible;
      EnterExitState preEnter = EnterExitState.PreEnter;
      // Mode 0 always yields a size spec, whichever segment is passed.
      switch (mode) {
      case 0: {
         Transition.Segment segment = (Transition.Segment) value;
         boolean entering = segment.isTransitioningTo(preEnter, visible);
         FiniteAnimationSpec spec = null;
         if (entering) {
            // A missing ChangeSize leaves spec null here, and the final check below turns that
            // into the default size spec.
            ChangeSize changeSize = enter().getData$animation().getChangeSize();
            spec = changeSize != null ? changeSize.getAnimationSpec() : null;
         } else {
            if (segment.isTransitioningTo(visible, postExit)) {
               TransitionData exitData = exit().getData$animation();
               ChangeSize changeSize = exitData.getChangeSize();
               spec = changeSize != null ? changeSize.getAnimationSpec() : null;
            } else {
               // Reached for segments that are neither entering nor exiting, for example one whose
               // initial and target states are both Visible.
               spec = defaultSpec("DefaultSizeAnimationSpec");
            }
         }
         return spec == null ? defaultSpec("DefaultSizeAnimationSpec") : spec;
      }
      default: {
         Transition.Segment segment = (Transition.Segment) value;
         Object spec;
         if (segment.isTransitioningTo(preEnter, visible)) {
            Slide slide = enter().getData$animation().getSlide();
            // Slides follow the same rule: a missing Slide gives the default offset spec.
            spec = slide != null ? slide.getAnimationSpec() : defaultSpec("DefaultOffsetAnimationSpec");
         } else if (segment.isTransitioningTo(visible, postExit)) {
            Slide slide = exit().getData$animation().getSlide();
            spec = slide != null ? slide.getAnimationSpec() : defaultSpec("DefaultOffsetAnimationSpec");
         } else {
            spec = defaultSpec("DefaultOffsetAnimationSpec");
         }
         return spec;
      }
      }
   }

   /**
    * enter and exit are read from the node by field name on every call, so a later change to the
    * node's transitions is picked up.
    */
   private EnterTransition enter() {
      return (EnterTransition) AppDataBridges.readHiddenField(this.transition, "enter");
   }

   private ExitTransition exit() {
      return (ExitTransition) AppDataBridges.readHiddenField(this.transition, "exit");
   }

   /** The library's private default spring specs (EnterExitTransitionKt). */
   private static FiniteAnimationSpec defaultSpec(String name) {
      // The default spec is read by name from a static field on every call; nothing is cached
      // here.
      return (FiniteAnimationSpec) AppDataBridges.readHiddenStaticField("androidx.compose.animation.EnterExitTransitionKt", name);
   }
}
