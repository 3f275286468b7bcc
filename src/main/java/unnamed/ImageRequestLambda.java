/*
 * Holds the captured arguments of one of two composable calls and replays that call when apply
 * receives a Composer. The constructor used sets kind: 0 keeps the arguments of a BasicTextField
 * call and 1 keeps those of PlaybackPanels.RenderPanel, stored in shared Object and Function
 * fields that apply casts back to the right types. The Integer passed to apply is unboxed and
 * dropped. The changed-flag words sent on come from the captured int fields instead, run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ImageRequestLambda implements BinaryOperation {

   /**
    * Picks the branch in apply. 0 builds the text field, and any other value takes the panel
    * branch, which casts the fields to the kind 1 types.
    */
   public final int kind;
   public final Object source;
   public final boolean enabled;
   public final Object set;
   public final Object bitmap;
   public final Object firstAction;
   public final Object secondAction;
   public final Function1 callback;
   public final Object thirdAction;
   public final Object fourthAction;
   public final Function fifthAction;
   public final Modifier constraints;
   /**
    * In kind 0, flag, count and size fill the singleLine, maxLines and minLines parameters of
    * BasicTextField, and flags is its first changed-flag word. In kind 1, flag is passed to
    * RenderPanel as a value, and count, size and flags become its three trailing int arguments.
    */
   public final boolean flag;
   public final int count;
   public final int size;
   public final int flags;

   /**
    * kind 0: bitmap holds the TextStyle, set holds the text-layout callback, and firstAction through
    * fifthAction hold keyboard options, keyboard actions, visual transformation, cursor brush and
    * decoration box.
    */
   public ImageRequestLambda(String source, Function1 callback, Modifier constraints, boolean enabled, TextStyle style, KeyboardOptions fontFamily, KeyboardActions fontWeight, boolean flag, int count, int size, VisualTransformation alignment, Function1 valueCallback, Brush paragraphStyle, ComposableLambda brush, int flags) {
      this.kind = 0;
      this.source = source;
      this.callback = callback;
      this.constraints = constraints;
      this.enabled = enabled;
      this.bitmap = style;
      this.firstAction = fontFamily;
      this.secondAction = fontWeight;
      this.flag = flag;
      this.count = count;
      this.size = size;
      this.thirdAction = alignment;
      this.set = valueCallback;
      this.fourthAction = paragraphStyle;
      this.fifthAction = brush;
      this.flags = flags;
   }

   /**
    * kind 1: every field holds the value of the same name, and fifthAction is a Function0.
    */
   public ImageRequestLambda(LegacyPlaybackBarSnapshot snapshot, boolean enabled, Set set, Bitmap bitmap, Function0 firstAction, Function0 secondAction, Function1 callback, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Modifier constraints, boolean flag, int count, int size, int flags) {
      this.kind = 1;
      this.source = snapshot;
      this.enabled = enabled;
      this.set = set;
      this.bitmap = bitmap;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.callback = callback;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.constraints = constraints;
      this.flag = flag;
      this.count = count;
      this.size = size;
      this.flags = flags;
   }

   @Override
   public final Object apply(Object composerArg, Object changed) {
      // Each field is copied into a local before the switch, and each branch casts only the locals
      // it needs. The casts match the constructor that set kind, so either constructor's instances
      // reach a branch whose types fit.
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function fifth = this.fifthAction;
      Object fourth = this.fourthAction;
      Object third = this.thirdAction;
      Object second = this.secondAction;
      Object first = this.firstAction;
      Object bitmapValue = this.bitmap;
      Object setValue = this.set;
      Object sourceValue = this.source;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changed).intValue();
         String text = (String)sourceValue;
         TextStyle style = (TextStyle)bitmapValue;
         KeyboardOptions fontFamily = (KeyboardOptions)first;
         KeyboardActions fontWeight = (KeyboardActions)second;
         VisualTransformation alignment = (VisualTransformation)third;
         Function1 valueCallback = (Function1)setValue;
         Brush paragraphStyle = (Brush)fourth;
         ComposableLambda brush = (ComposableLambda)fifth;
         // The lowest bit is forced on before updateChangedFlags. The field is editable (readOnly
         // false) and has no interaction source; the flags of the later parameters and the
         // default mask are not captured, so they are passed as 0.
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         // The decoration-box ComposableLambda is passed as the Function3 that BasicTextField
         // expects, and the last two flag words and the default mask are 0.
         BasicTextFieldKt.BasicTextField(text, this.callback, this.constraints, this.enabled, false, style, fontFamily, fontWeight, this.flag, this.count, this.size, alignment, valueCallback, null, paragraphStyle, (Function3) brush, composer, changedFlags, 0, 0);
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changed).intValue();
         LegacyPlaybackBarSnapshot snapshot = (LegacyPlaybackBarSnapshot)sourceValue;
         Set items = (Set)setValue;
         Bitmap image = (Bitmap)bitmapValue;
         Function0 firstCallback = (Function0)first;
         Function0 secondCallback = (Function0)second;
         Function0 thirdCallback = (Function0)third;
         Function0 fourthCallback = (Function0)fourth;
         Function0 fifthCallback = (Function0)fifth;
         // Only the first flag word has its lowest bit forced on. size is converted as it is, and
         // flags goes to RenderPanel without updateChangedFlags. With count 0, countFlags is
         // updateChangedFlags(1).
         int countFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
         int sizeFlags = RecomposeScopeImplKt.updateChangedFlags(this.size);
         PlaybackPanels.RenderPanel(snapshot, this.enabled, items, image, firstCallback, secondCallback, this.callback, thirdCallback, fourthCallback, fifthCallback, this.constraints, this.flag, composer, countFlags, sizeFlags, this.flags);
         return unit;
      }
      }
   }
}
