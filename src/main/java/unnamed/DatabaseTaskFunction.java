package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
    * Holds an AppIconStyle for variant 0 and a Function1 for variant 1. apply casts it back
    * according to variant, and does the same for first through fourth.
    */
   public final Object source;

   public final Function0 fallback;

   public final Function1 onSuccess;

   public final Function1 onError;

   public final Function1 onCancel;

   public final Function first;

   public final Function second;

   public final Function third;

   public final Function fourth;

   public final Modifier options;

   public DatabaseTaskFunction(final PlaybackSettings scope, final ArtistSettings cache, final NavigationSettings repository, final AppIconStyle source, final Function0 fallback, final Function1 onSuccess, final Function1 onError, final Function1 onCancel, final Function0 first, final Function0 second, final Function0 third, final Function0 fourth, final Modifier options, final int changed) {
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
    * Variant 1, for LegacySettingsPage. The parameter order differs from the other constructor:
    * source comes after onCancel, and fourth is a BinaryOperation.
    */
   public DatabaseTaskFunction(final PlaybackSettings scope, final ArtistSettings cache, final NavigationSettings repository, final Function0 fallback, final Function1 onSuccess, final Function1 onError, final Function1 onCancel, final Function1 source, final Function1 first, final Function1 second, final Function1 third, final BinaryOperation fourth, final Modifier options, final int changed) {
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
            // The integer passed through updateChangedFlags is fixed for each variant; it does not come from
            // apply's changed argument.
            AudioSettingsKt.EffectItemRow(this.scope, this.cache, this.repository, (AppIconStyle)this.source, this.fallback, this.onSuccess, this.onError, this.onCancel, (Function0)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, this.options, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(4673));
            return Unit.INSTANCE;
         default:
            AudioSettingsKt.LegacySettingsPage(this.scope, this.cache, this.repository, this.fallback, this.onSuccess, this.onError, this.onCancel, (Function1)this.source, (Function1)this.first, (Function1)this.second, (Function1)this.third, (BinaryOperation)this.fourth, this.options, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(29249));
            return Unit.INSTANCE;
      }
   }
}
