package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

/**
 * A single class serving two call sites. kind, set by the constructor used, selects the render
 * call, and the generic fields change meaning with it.
 */
public final class ImageRequestLambda implements BinaryOperation {

   public final int kind;
   public final Object source;
   public final boolean enabled;
   public final Object set;
   public final Object bitmap;
   public final Object firstAction;
   public final Object secondAction;
   public final Invokable callback;
   public final Object thirdAction;
   public final Object fourthAction;
   public final Base fifthAction;
   public final Constraints2 constraints;
   public final boolean flag;
   public final int count;
   public final int size;
   public final int flags;

   /**
    * kind 0: bitmap holds the StyledText, set holds the value callback, and firstAction through
    * fifthAction hold font family, weight, alignment, paragraph style and brush.
    */
   public ImageRequestLambda(String source, Invokable callback, Constraints2 constraints, boolean enabled, StyledText style, FontFamily fontFamily, FontWeight fontWeight, boolean flag, int count, int size, TextAlignment alignment, Invokable valueCallback, ParagraphStyle paragraphStyle, Brush brush, int flags) {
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
    * kind 1: every field holds the value of the same name, and fifthAction is an ActionFunction.
    */
   public ImageRequestLambda(LegacyPlaybackBarSnapshot snapshot, boolean enabled, Set set, Bitmap bitmap, ActionFunction firstAction, ActionFunction secondAction, Invokable callback, ActionFunction thirdAction, ActionFunction fourthAction, ActionFunction fifthAction, Constraints2 constraints, boolean flag, int count, int size, int flags) {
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
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Base fifth = this.fifthAction;
      Object fourth = this.fourthAction;
      Object third = this.thirdAction;
      Object second = this.secondAction;
      Object first = this.firstAction;
      Object bitmapValue = this.bitmap;
      Object setValue = this.set;
      Object sourceValue = this.source;
      switch(kind) {
      // The casts below are valid only because constructor 0 stored these types. Moving an
      // argument there breaks them at runtime.
      case 0: {
         // changed is only unboxed: a non-Integer throws ClassCastException, and its value is not
         // used.
         Composer composer = (Composer)composerArg;
         ((Integer)changed).intValue();
         String text = (String)sourceValue;
         StyledText style = (StyledText)bitmapValue;
         FontFamily fontFamily = (FontFamily)first;
         FontWeight fontWeight = (FontWeight)second;
         TextAlignment alignment = (TextAlignment)third;
         Invokable valueCallback = (Invokable)setValue;
         ParagraphStyle paragraphStyle = (ParagraphStyle)fourth;
         Brush brush = (Brush)fifth;
         // The lowest bit is forced on before updateChangedFlags.
         int changedFlags = GroupKeys.updateChangedFlags(this.flags | 1);
         ImageRequestBuilder.render(text, this.callback, this.constraints, this.enabled, style, fontFamily, fontWeight, this.flag, this.count, this.size, alignment, valueCallback, paragraphStyle, brush, composer, changedFlags);
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changed).intValue();
         LegacyPlaybackBarSnapshot snapshot = (LegacyPlaybackBarSnapshot)sourceValue;
         Set items = (Set)setValue;
         Bitmap image = (Bitmap)bitmapValue;
         ActionFunction firstCallback = (ActionFunction)first;
         ActionFunction secondCallback = (ActionFunction)second;
         ActionFunction thirdCallback = (ActionFunction)third;
         ActionFunction fourthCallback = (ActionFunction)fourth;
         ActionFunction fifthCallback = (ActionFunction)fifth;
         // Only count gets the forced low bit. size goes through updateChangedFlags unchanged, and
         // flags is passed through raw.
         int countFlags = GroupKeys.updateChangedFlags(this.count | 1);
         int sizeFlags = GroupKeys.updateChangedFlags(this.size);
         PlaybackPanels.RenderPanel(snapshot, this.enabled, items, image, firstCallback, secondCallback, this.callback, thirdCallback, fourthCallback, fifthCallback, this.constraints, this.flag, composer, countFlags, sizeFlags, this.flags);
         return unit;
      }
      }
   }
}
