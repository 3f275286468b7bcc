package unnamed;

public final class VisibilityTransitionFunction extends AbstractFunction implements Invokable {
   public final int mode;
   public final TransitionSpecs transition;

   /**
    * Mode 0 picks a scale spec; any other mode picks a slide spec by segment direction.
    */
   public VisibilityTransitionFunction(TransitionSpecs transition, int mode) {
      super(1);
      this.mode = mode;
      this.transition = transition;
   }

   @Override
   public final Object invoke(Object value) {
      VisibilityState postExit = VisibilityState.PostExit;
      VisibilityState visible = VisibilityState.Visible;
      VisibilityState preEnter = VisibilityState.PreEnter;
      // Mode 0 always yields a scale spec, whichever segment is passed.
      switch (mode) {
      case 0: {
         TransitionSegment segment = (TransitionSegment) value;
         boolean entering = segment.isTransition(preEnter, visible);
         ScaleTransition spec = null;
         if (!entering) {
            if (segment.isTransition(visible, postExit)) {
               TransitionData exitData = this.transition.exit.data;
            } else {
               spec = TransitionDefaults.scaleSpec;
            }
         }
         return spec == null ? TransitionDefaults.scaleSpec : spec;
      }
      default: {
         TransitionSegment segment = (TransitionSegment) value;
         Object spec;
         // PreEnter to Visible uses the enter slide spec. Visible to PostExit uses the exit slide
         // spec. A missing slide or any other segment falls back to defaultSpec.
         if (segment.isTransition(preEnter, visible)) {
            SlideSpec slide = this.transition.enter.data.slide;
            spec = slide != null ? slide.animationSpec : TransitionDefaults.defaultSpec;
         } else if (segment.isTransition(visible, postExit)) {
            SlideSpec slide = this.transition.exit.data.slide;
            spec = slide != null ? slide.animationSpec : TransitionDefaults.defaultSpec;
         } else {
            spec = TransitionDefaults.defaultSpec;
         }
         return spec;
      }
      }
   }
}
