package unnamed;

public final class SlideTransitionContent implements ComposableContent {
   public final Object targetState;
   public final Invokable fromValue;
   public final Invokable toValue;
   public final boolean reverse;
   public final Float fraction;
   public final boolean locked;
   public final AnimatableSpec animatable;
   public final Transition transition;
   public final MutableState offsetState;
   public final MutableState alignmentState;
   public final MutableState sizeState;
   public final int cachedHash;
   public final ComposableBlock contentA;
   public final ComposableBlock contentB;

   public SlideTransitionContent(Object targetState, Invokable fromValue, Invokable toValue, boolean reverse, Float fraction, boolean locked, AnimatableSpec animatable, Transition transition, MutableState offsetState, MutableState alignmentState, MutableState sizeState, int cachedHash, ComposableBlock contentA, ComposableBlock contentB) {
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

   /**
    * Slides the outgoing content left and the incoming content in from the right, using the box's
    * max width as the travel distance.
    */
   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      BoxConstraintsScope scope = (BoxConstraintsScope) arg0;
      Composer composer = (Composer) arg1;
      int flags = (Integer) arg2;
      scope.getClass();
      // When the caller left the change bits unknown, they are filled in: 4 if the scope changed,
      // 2 if it did not.
      if ((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      // Skipping is allowed only when the flags report nothing changed.
      if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
         // The full travel distance in pixels, for example 400 for a 400px-wide box.
         int incomingOffset = ((DensityHolder) composer.consume(LocalDensity.key)).roundToPx(scope.getMaxWidth());
         Object target = this.targetState;
         Orientation orientation;
         if (target != null) {
            orientation = (Orientation) this.fromValue.invoke(target);
         } else {
            orientation = null;
         }

         ValueHolder offsetState = this.offsetState;
         Object value = offsetState.getValue();
         Orientation horizontal = Orientation.Horizontal;
         ValueHolder alignmentState = this.alignmentState;
         // a narrower target replaces a different current value while the layout is horizontal
         boolean overridden = target != null && value != null && !target.equals(value)
               && (Orientation) alignmentState.getValue() == horizontal
               && ((Number) this.toValue.invoke(target)).intValue() < ((Number) this.sizeState.getValue()).intValue();
         // An overriding target takes its orientation from alignmentState instead of fromValue.
         if (overridden) {
            orientation = (Orientation) alignmentState.getValue();
         } else if (orientation == null) {
            orientation = (Orientation) alignmentState.getValue();
         }

         boolean reverse = this.reverse;
         // settled forces progress to 1, so the outgoing content is fully off screen.
         boolean settled = overridden && reverse;
         Float fraction = this.fraction;
         float progress = 0.0F;
         Float clamped;
         // A fraction applies only in horizontal layout. It is clamped to 0..1, and progress is 1
         // minus it: 0.3 gives progress 0.7.
         if (fraction != null) {
            if (orientation != horizontal) {
               fraction = null;
            }

            if (fraction != null) {
               clamped = ArrayUtil.clamp(fraction, 0.0F, 1.0F);
            } else {
               clamped = null;
            }
         } else {
            clamped = null;
         }

         boolean locked = this.locked;
         // hidden means reversing while unlocked. Progress then stays 0 and no incoming content is
         // shown in horizontal layout.
         boolean hidden = !locked && reverse;
         // pending holds progress at 0 while a locked target differs from the current offset
         // value.
         boolean pending = locked && !Equality.areEqual(target, offsetState.getValue()) && !overridden && orientation == horizontal;
         if (!hidden) {
            if (settled) {
               progress = 1.0F;
            } else if (clamped != null) {
               progress = 1.0F - clamped;
            } else {
               AnimatableSpec animatable = this.animatable;
               if (overridden) {
                  progress = ArrayUtil.clamp(((Number) animatable.currentValue()).floatValue(), 0.0F, 1.0F);
               } else if (!pending && orientation == horizontal) {
                  progress = ArrayUtil.clamp(((Number) animatable.currentValue()).floatValue(), 0.0F, 1.0F);
               }
            }
         }

         int outgoingOffset;
         if (hidden || orientation != horizontal) {
            outgoingOffset = 0;
         } else {
            // With width 400 and progress 0.25, the outgoing offset is -100 and the incoming
            // offset is round(0.75 * 400) = 300.
            outgoingOffset = AlbumArtUris.roundToInt(-incomingOffset * progress);
         }

         // When hidden in horizontal layout, the incoming offset keeps the full width. Otherwise
         // it shrinks with progress, or is 0 off-horizontal.
         if (!hidden || orientation != horizontal) {
            if (orientation == horizontal) {
               incomingOffset = AlbumArtUris.roundToInt((1.0F - progress) * incomingOffset);
            } else {
               incomingOffset = 0;
            }
         }

         BaseModifier modifier = AppUtilsKt.emptyModifier;
         boolean outgoingChanged = composer.changedInt(outgoingOffset);
         Object outgoingBlock = composer.rememberedValue();
         EmptyValue empty = EmptyMarker.INSTANCE;
         // The offset lambda is rebuilt only when the offset changes or nothing is remembered yet.
         if (outgoingChanged || outgoingBlock == empty) {
            outgoingBlock = new OffsetFunction(outgoingOffset, 3);
            composer.updateRememberedValue(outgoingBlock);
         }

         Constraints2 outgoingModifier = FocusTraversal.offset(modifier, (Invokable) outgoingBlock);
         BoxAlignment alignment = Sentinels.defaultAlignment;
         MeasurePolicy policy = BoxMeasure.measurePolicy(alignment, false);
         int hash = Long.hashCode(composer.groupKey);
         LocalsMap locals = composer.currentLocals();
         Constraints2 materialized = ColorKt.materialize(composer, outgoingModifier);
         UiNode.companion.getClass();
         NodeFactory factory = UiNodeOps.factory;
         composer.startNode();
         // A fresh node is created only while inserting; on recomposition the existing node is
         // reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
         ResultKt.set(setPolicy, composer, policy);
         NodeSetter setLocals = UiNodeOps.setLocals;
         ResultKt.set(setLocals, composer, locals);
         Integer hashValue = hash;
         NodeSetter setHash = UiNodeOps.setHash;
         ResultKt.set(setHash, composer, hashValue);
         HashUpdater updateHash = UiNodeOps.updateHash;
         ResultKt.update(composer, updateHash);
         NodeSetter setModifier = UiNodeOps.setModifier;
         ResultKt.set(setModifier, composer, materialized);
         // Every startGroup needs a matching endGroup in the same order, or the composer's group
         // structure breaks.
         composer.startGroup(-1259587021);
         Integer zero = 0;
         this.contentA.render(composer, zero);
         composer.endGroup(false);
         composer.endGroup(true);
         // Picks the incoming value: none when hidden and horizontal, the target when settled or
         // not overridden, the current offset value when no target exists.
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

         // The empty groups in the else branches keep the group layout the same whether or not
         // content is shown.
         if (value != null) {
            composer.startGroup(835922534);
            int cachedHash = this.cachedHash;
            ComposableBlock contentB = this.contentB;
            if (orientation == horizontal) {
               composer.startGroup(835951953);
               boolean incomingChanged = composer.changedInt(incomingOffset);
               Object incomingBlock = composer.rememberedValue();
               if (incomingChanged || incomingBlock == empty) {
                  incomingBlock = new OffsetFunction(incomingOffset, 2);
                  composer.updateRememberedValue(incomingBlock);
               }

               Constraints2 incomingModifier = StringUtils.fill(FocusTraversal.offset(modifier, (Invokable) incomingBlock), 1.0F);
               MeasurePolicy innerPolicy = BoxMeasure.measurePolicy(alignment, false);
               int innerHash = Long.hashCode(composer.groupKey);
               LocalsMap innerLocals = composer.currentLocals();
               Constraints2 innerMaterialized = ColorKt.materialize(composer, incomingModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ResultKt.set(setPolicy, composer, innerPolicy);
               ResultKt.set(setLocals, composer, innerLocals);
               ColorFormat.setCompositeHash(innerHash, composer, setHash, composer, updateHash);
               ResultKt.set(setModifier, composer, innerMaterialized);
               // Horizontal layout draws the incoming content directly at its computed offset; the
               // other branch animates it through the transition.
               contentB.renderItem(value, composer, cachedHash & 8);
               composer.endGroup(true);
               composer.endGroup(false);
            } else {
               composer.startGroup(836354674);
               Constraints2 fullModifier = StringUtils.fill(modifier, 1.0F);
               EaseCurve easing = AppUtilsKt.defaultEasing;
               // Both enter and exit use a 300 ms tween with the default easing.
               AnimationSpec enterSpec = ColorKt.tween(300, 2, easing);
               Object enterBlock = composer.rememberedValue();
               if (enterBlock == empty) {
                  enterBlock = new DispatchFunction(29);
                  composer.updateRememberedValue(enterBlock);
               }

               EnterTransition enter = TransitionDefaults.enterTransition((Invokable) enterBlock, enterSpec);
               ExitTransition exit;
               // When hidden, there is no exit animation, but an empty group is still emitted to
               // keep the structure stable.
               if (hidden) {
                  composer.startGroup(836908582);
                  composer.endGroup(false);
                  exit = ExitTransition.NONE;
               } else {
                  composer.startGroup(836990577);
                  AnimationSpec exitSpec = ColorKt.tween(300, 2, easing);
                  Object exitBlock = composer.rememberedValue();
                  if (exitBlock == empty) {
                     exitBlock = new DispatchFunction(29);
                     composer.updateRememberedValue(exitBlock);
                  }

                  exit = TransitionDefaults.exitTransition((Invokable) exitBlock, exitSpec);
                  composer.endGroup(false);
               }

               ComposableBlock itemContent = ComposeRuntime.rememberBlock(1071370576, new TransitionItemContent(contentB, value, cachedHash), composer);
               ContentSwitcher.show(this.transition, fullModifier, enter, exit, null, itemContent, composer, 197040);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         } else {
            composer.startGroup(837463017);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
