package unnamed;

/**
 * One class serves two row composables. variant records which constructor ran, and apply
 * dispatches on it.
 */
public final class DatabaseTaskFunction implements BinaryOperation {
   public final int variant;

   public final PlaybackSettings scope;

   public final ArtistSettings cache;

   public final NavigationSettings repository;

   /**
    * Holds an EffectItem for variant 0 and an Invokable for variant 1. apply casts it back
    * according to variant, and does the same for first through fourth.
    */
   public final Object source;

   public final ActionFunction fallback;

   public final Invokable onSuccess;

   public final Invokable onError;

   public final Invokable onCancel;

   public final Base first;

   public final Base second;

   public final Base third;

   public final Base fourth;

   public final Constraints2 options;

   public DatabaseTaskFunction(final PlaybackSettings scope, final ArtistSettings cache, final NavigationSettings repository, final EffectItem source, final ActionFunction fallback, final Invokable onSuccess, final Invokable onError, final Invokable onCancel, final ActionFunction first, final ActionFunction second, final ActionFunction third, final ActionFunction fourth, final Constraints2 options, final int changed) {
      this.variant = 0;
      this.scope = scope;
      this.cache = cache;
      this.repository = repository;
      this.source = source;
      this.fallback = fallback;
      this.onSuccess = onSuccess;
      this.onError = onError;
      this.onCancel = onCancel;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.options = options;
   }

   /**
    * Variant 1, for EffectItemContentRow. The parameter order differs from the other constructor:
    * source comes after onCancel, and fourth is a BinaryOperation.
    */
   public DatabaseTaskFunction(final PlaybackSettings scope, final ArtistSettings cache, final NavigationSettings repository, final ActionFunction fallback, final Invokable onSuccess, final Invokable onError, final Invokable onCancel, final Invokable source, final Invokable first, final Invokable second, final Invokable third, final BinaryOperation fourth, final Constraints2 options, final int changed) {
      this.variant = 1;
      this.scope = scope;
      this.cache = cache;
      this.repository = repository;
      this.fallback = fallback;
      this.onSuccess = onSuccess;
      this.onError = onError;
      this.onCancel = onCancel;
      this.source = source;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.options = options;
   }

   // Re-runs the matching row composable with its recorded changed flags.
   @Override
   public final Object apply(final Object composer, final Object changed) {
      // Only the two constructors set variant, so the default branch means variant 1.
      switch (this.variant) {
         case 0:
            // The integer passed through b42.p is fixed for each variant; it does not come from
            // apply's changed argument.
            AudioSettingsKt.EffectItemRow(this.scope, this.cache, this.repository, (EffectItem)this.source, this.fallback, this.onSuccess, this.onError, this.onCancel, (ActionFunction)this.first, (ActionFunction)this.second, (ActionFunction)this.third, (ActionFunction)this.fourth, this.options, (rr0)composer, b42.p(4673));
            return iq3.a;
         default:
            AudioSettingsKt.EffectItemContentRow(this.scope, this.cache, this.repository, this.fallback, this.onSuccess, this.onError, this.onCancel, (Invokable)this.source, (Invokable)this.first, (Invokable)this.second, (Invokable)this.third, (BinaryOperation)this.fourth, this.options, (rr0)composer, b42.p(29249));
            return iq3.a;
      }
   }
}
