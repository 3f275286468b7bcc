package unnamed;

import java.util.Map;

/**
 * All values are fixed at construction. applyConfig passes config's density to end, while start is
 * only returned.
 */
public final class ConfigState implements Layout2 {
   public final int size;
   public final int count;
   public final Map attributes;
   public final Invokable start;
   public final Invokable end;
   public final Config config;

   public ConfigState(int size, int count, Map attributes, Invokable start, Invokable end, Config config) {
      this.size = size;
      this.count = count;
      this.attributes = attributes;
      this.start = start;
      this.end = end;
      this.config = config;
   }

   @Override
   public final Map getAttributes() {
      return this.attributes;
   }

   @Override
   public final void applyConfig() {
      DelegatingDensity density = this.config.density;
      this.end.invoke(density);
   }

   @Override
   public final int getCount() {
      return this.count;
   }

   @Override
   public final Invokable getStart() {
      return this.start;
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
