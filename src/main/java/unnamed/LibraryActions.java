/*
 * Performs one of three actions on a TextStringSimpleNode, chosen by kind, and reaches the node's
 * private members by name through DispatchBridges, AppDataBridges and TextNodeBridges. Kind 0
 * appends a text layout result built from the node's layout cache to a list. Kind 1 sets or
 * replaces a substitute text that has its own layout cache. Any other kind toggles whether the
 * substitute is shown. The last two invalidate the node's semantics, measurement and drawing after
 * a change so the node is measured and drawn again.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryActions implements Function1 {
   public final int kind;
   // The library's TextStringSimpleNode; its members are private and are reached through
   // DispatchBridges.
   public final TextStringSimpleNode owner;

   public LibraryActions(TextStringSimpleNode owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      boolean result = true;
      TextStringSimpleNode owner = this.owner;
      switch(kind) {
      case 0: {
         List list = (List)arg;
         ParagraphLayoutCache builder = (ParagraphLayoutCache) DispatchBridges.call(owner, "getLayoutCache", new Class<?>[0]);
         // The style is read from the node on every call, so a later style change is picked up. It
         // goes through textStyleWithColor with AppRepoBridges.unspecifiedColor() before layout.
         TextStyle style = ComposeValueBridges.textStyleWithColor((TextStyle) AppDataBridges.readHiddenField(owner, "style"), AppRepoBridges.unspecifiedColor());
         // An item is built only when layout, density, paragraph and intrinsics are all present.
         // Otherwise nothing is added and false is returned. The library's
         // slowCreateTextLayoutResultOrNull holds those checks and builds the item (a
         // TextLayoutResult over a fresh MultiParagraph, with the paragraph's constraints, maxLines
         // and overflow, and the cache's layout size).
         TextLayoutResult item = builder.slowCreateTextLayoutResultOrNull(style);

         // The list is appended to only on success, and the returned Boolean tells the caller
         // whether an item was added.
         if(item != null) {
            list.add(item);
            return Boolean.valueOf(true);
         }

         return Boolean.valueOf(false);
      }
      case 1: {
         // The argument must be an AnnotatedString. Only its plain text is kept, so any span
         // styles are dropped.
         String text = ((AnnotatedString)arg).getText();
         TextStringSimpleNode.TextSubstitutionValue holder = (TextStringSimpleNode.TextSubstitutionValue) AppDataBridges.readHiddenField(owner, "textSubstitution");
         if(holder != null) {
            // An unchanged substitute skips the cache update, but the invalidations below still
            // run and true is still returned.
            if(!Intrinsics.areEqual(text, holder.getSubstitution())) {
               holder.setSubstitution(text);
               ParagraphLayoutCache builder = holder.getLayoutCache();
               if(builder != null) {
                  // The existing substitute cache is refreshed with the new text and the node's
                  // current style, font resolver, overflow, softWrap, maxLines and minLines. If
                  // the holder has no cache, the text is stored without any layout update.
                  DispatchBridges.call(builder, "update-L6sJoHM", new Class<?>[] {String.class, TextStyle.class, FontFamily.Resolver.class, int.class, boolean.class, int.class, int.class}, text, AppDataBridges.readHiddenField(owner, "style"), AppDataBridges.readHiddenField(owner, "fontFamilyResolver"), AppDataBridges.readHiddenField(owner, "overflow"), AppDataBridges.readHiddenField(owner, "softWrap"), AppDataBridges.readHiddenField(owner, "maxLines"), AppDataBridges.readHiddenField(owner, "minLines"));
               }
            }
         } else {
            // On the first substitution, the holder keeps the node's original text beside the new
            // one and starts with showing set to false. It then gets a cache of its own, built
            // from the same layout settings.
            TextStringSimpleNode.TextSubstitutionValue created = new TextStringSimpleNode.TextSubstitutionValue((String) AppDataBridges.readHiddenField(owner, "text"), text, false, null);
            ParagraphLayoutCache builder = TextNodeBridges.newParagraphLayoutCache(text, (TextStyle) AppDataBridges.readHiddenField(owner, "style"), (FontFamily.Resolver) AppDataBridges.readHiddenField(owner, "fontFamilyResolver"), (Integer) AppDataBridges.readHiddenField(owner, "overflow"), (Boolean) AppDataBridges.readHiddenField(owner, "softWrap"), (Integer) AppDataBridges.readHiddenField(owner, "maxLines"), (Integer) AppDataBridges.readHiddenField(owner, "minLines"));
            // The new cache takes the density of the node's main cache, so both caches measure
            // text at the same density.
            builder.setDensity$foundation_release(((ParagraphLayoutCache) DispatchBridges.call(owner, "getLayoutCache", new Class<?>[0])).getDensity$foundation_release());
            created.setLayoutCache(builder);
            AppDataBridges.writeHiddenField(owner, "textSubstitution", created);
         }

         SemanticsModifierNodeKt.invalidateSemantics(owner);
         LayoutModifierNodeKt.invalidateMeasurement(owner);
         DrawModifierNodeKt.invalidateDraw(owner);
         return Boolean.TRUE;
      }
      default: {
         boolean value = ((Boolean)arg).booleanValue();
         TextStringSimpleNode.TextSubstitutionValue holder = (TextStringSimpleNode.TextSubstitutionValue) AppDataBridges.readHiddenField(owner, "textSubstitution");
         // Without a substitute there is nothing to show or hide, so false is returned and nothing
         // is invalidated.
         if(holder == null) {
            result = false;
         } else {
            holder.setShowingSubstitution(value);
            SemanticsModifierNodeKt.invalidateSemantics(owner);
            LayoutModifierNodeKt.invalidateMeasurement(owner);
            DrawModifierNodeKt.invalidateDraw(owner);
         }

         return Boolean.valueOf(result);
      }
      }
   }
}
