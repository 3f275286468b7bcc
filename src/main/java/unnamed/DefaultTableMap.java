/*
 * A map view whose asMap and getBackingMap both return the inherited backingMap; DEFAULT is one
 * shared instance over TableSource.EMPTY with size 0.
 */
package unnamed;

import java.util.Map;

public final class DefaultTableMap extends MultimapAsMap {
   public static final DefaultTableMap DEFAULT = new DefaultTableMap(TableSource.EMPTY, 0);

   @Override
   public final Map asMap() {
      return this.backingMap;
   }

   @Override
   public final BackingMap getBackingMap() {
      return this.backingMap;
   }

   public DefaultTableMap(TableSource source, int size) {
      super(source, size);
   }
}
