/*
 * Pairs a UUID with a byte array. It also computes once, at class load, whether Build.MANUFACTURER
 * and Build.MODEL match one fixed manufacturer and either of two model names.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class SchemeInitData {
   public static final boolean isFireTvStick;
   public final UUID uuid;
   public final byte[] data;

   static {
      boolean matches;
      if ("Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL))) {
         matches = true;
      } else {
         matches = false;
      }

      isFireTvStick = matches;
   }

   public SchemeInitData(UUID uuid, byte[] data) {
      this.uuid = uuid;
      this.data = data;
   }
}
