/*
 * Value key for a typeface request built from family, weight, style, synthesis and a cache key.
 * equals and hashCode cover all five fields, and toString prints style and synthesis as readable
 * labels.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
   public final FontFamily fontFamily;
   public final FontWeight fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;
   public final Object resourceLoaderCacheKey;

   public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.resourceLoaderCacheKey = resourceLoaderCacheKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypefaceRequest)) {
         return false;
      } else {
         TypefaceRequest request = (TypefaceRequest)other;
         // Two requests are equal only when all five fields match. Family, weight and cache key
         // are compared with areEqual, which accepts nulls.
         return !Intrinsics.areEqual(this.fontFamily, request.fontFamily)
            ? false
            : (
               !Intrinsics.areEqual(this.fontWeight, request.fontWeight)
                  ? false
                  : (this.fontStyle == request.fontStyle ? this.fontSynthesis == request.fontSynthesis : false)
            ) && Intrinsics.areEqual(this.resourceLoaderCacheKey, request.resourceLoaderCacheKey);
      }
   }

   @Override
   public final int hashCode() {
      FontFamily family = this.fontFamily;
      // Each field is folded in with a factor of 31, and a null family or cache key adds 0.
      // fontWeight must be non-null because getWeight is called on it. Example: a null family,
      // weight 400, style 0, synthesis 0 and a null key give 400*31=12400, then 12400*31=384400,
      // then 384400*31=11916400.
      int result = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.getWeight()) * 31;
      result = (result + Integer.hashCode(this.fontStyle)) * 31;
      result = (result + Integer.hashCode(this.fontSynthesis)) * 31;
      return result + (this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
      builder.append(this.fontFamily);
      builder.append(", fontWeight=");
      builder.append(this.fontWeight);
      builder.append(", fontStyle=");
      String label;
      // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
      if (this.fontStyle == 0) {
         label = "Normal";
      } else if (this.fontStyle == 1) {
         label = "Italic";
      } else {
         label = "Invalid";
      }

      builder.append(label);
      builder.append(", fontSynthesis=");
      if (this.fontSynthesis == 0) {
         label = "None";
      } else if (this.fontSynthesis == 1) {
         label = "Weight";
      } else if (this.fontSynthesis == 2) {
         label = "Style";
      } else if (this.fontSynthesis == '\uffff') {
         label = "All";
      } else {
         label = "Invalid";
      }

      builder.append(label);
      builder.append(", resourceLoaderCacheKey=");
      builder.append(this.resourceLoaderCacheKey);
      builder.append(')');
      return builder.toString();
   }
}
