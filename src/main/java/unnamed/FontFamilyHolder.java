/*
 * Wraps one AnimationItem as a ValueHolder in a final field.
 */
package unnamed;

public final class FontFamilyHolder extends ValueHolder {
   public final AnimationItem fontFamily;

   public FontFamilyHolder(AnimationItem fontFamily) {
      this.fontFamily = fontFamily;
   }
}
