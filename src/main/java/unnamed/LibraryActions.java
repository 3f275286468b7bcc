package unnamed;

import java.util.List;

/**
 * Callbacks on one TextLayoutNode, selected by kind: 0 appends a layout item, 1 replaces the text,
 * others set the active flag.
 */
public final class LibraryActions implements Invokable {
   public final int kind;
   public final TextLayoutNode owner;

   public LibraryActions(TextLayoutNode owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      boolean result = true;
      TextLayoutNode owner = this.owner;
      switch(kind) {
      case 0: {
         List list = (List)arg;
         ItemBuilder builder = owner.getItemBuilder();
         StyledText style = StyledText.copyWith(owner.style, Colors.DEFAULT, 0L, 0L, 0, 0L, 16777214);
         ParagraphLayout layout = builder.layout;
         ListItem item;
         // An item is built only when layout, density, paragraph and intrinsics are all present.
         // Otherwise nothing is added and false is returned.
         if(layout != null) {
            LayoutDensity density = builder.density;
            if(density != null) {
               String text = builder.text;
               CharSequenceText annotated = new CharSequenceText(text);
               if(builder.paragraph != null) {
                  if(builder.intrinsics != null) {
                     long constraints = builder.constraints & -8589934589L;
                     int maxLines = builder.maxLines;
                     boolean softWrap = builder.softWrap;
                     int overflow = builder.overflow;
                     LayoutResolver resolver = builder.resolver;
                     DefaultLocale locale = DefaultLocale.INSTANCE;
                     LayoutRequest request = new LayoutRequest(annotated, style, locale, maxLines, softWrap, overflow, density, layout, resolver, constraints);
                     TextLayoutHelper helper = new TextLayoutHelper(annotated, style, locale, density, resolver);
                     MeasuredText measured = new MeasuredText(helper, constraints, builder.maxLines, builder.overflow);
                     item = new ListItem(request, measured, builder.size);
                  } else {
                     item = null;
                  }
               } else {
                  item = null;
               }
            } else {
               item = null;
            }
         } else {
            item = null;
         }

         // Appends at most one item per call.
         if(item != null) {
            list.add(item);
            return Boolean.valueOf(true);
         }

         return Boolean.valueOf(false);
      }
      case 1: {
         String text = ((CharSequenceText)arg).text;
         SettingsHolder holder = owner.settingsHolder;
         if(holder != null) {
            // The builder is updated only when the text actually changed.
            if(!Equality.areEqual(text, holder.text)) {
               holder.text = text;
               ItemBuilder builder = holder.builder;
               if(builder != null) {
                  builder.update(text, owner.style, owner.resolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines);
               }
            }
         } else {
            // On the first call a holder is created, with a builder that reuses the density of the
            // node's current builder.
            SettingsHolder created = new SettingsHolder(owner.text, text);
            ItemBuilder builder = new ItemBuilder(text, owner.style, owner.resolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines);
            builder.setDensity(owner.getItemBuilder().density);
            created.builder = builder;
            owner.settingsHolder = created;
         }

         // Refresh, invalidate and dispatch run even when the text was unchanged.
         Refresher.refresh(owner);
         ImageLoading.invalidate(owner);
         NodeUpdates.dispatch(owner);
         return Boolean.TRUE;
      }
      default: {
         boolean value = ((Boolean)arg).booleanValue();
         SettingsHolder holder = owner.settingsHolder;
         // Without a holder, nothing changes, no refresh happens, and false is returned.
         if(holder == null) {
            result = false;
         } else {
            holder.active = value;
            Refresher.refresh(owner);
            ImageLoading.invalidate(owner);
            NodeUpdates.dispatch(owner);
         }

         return Boolean.valueOf(result);
      }
      }
   }
}
