/*
 * An UnsafeAccessor whose boolean reads and its boolean and byte writes go through MemoryUtil. The
 * big- or little-endian helper is chosen by MemoryUtil.useBigEndian. Float and double access reuse
 * the int and long accessors by converting bit patterns. Both values of mode run the same code in
 * every method, and isSupported returns false for either.
 */
package unnamed;

import sun.misc.Unsafe;

public final class MemoryAccessor extends UnsafeAccessor {
   public final int mode;

   public MemoryAccessor(Unsafe unsafe, int mode) {
      super(unsafe);
      this.mode = mode;
   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      switch (this.mode) {
         case 0:
            return MemoryUtil.useBigEndian ? MemoryUtil.readBooleanBigEndian(offset, target) : MemoryUtil.readBooleanLittleEndian(offset, target);
         default:
            return MemoryUtil.useBigEndian ? MemoryUtil.readBooleanBigEndian(offset, target) : MemoryUtil.readBooleanLittleEndian(offset, target);
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch (this.mode) {
         case 0:
            if (MemoryUtil.useBigEndian) {
               // true is stored as byte 1 and false as byte 0.
               MemoryUtil.writeByteBigEndian(target, offset, (byte)(value ? 1 : 0));
            } else {
               MemoryUtil.writeByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
            }
            break;
         default:
            if (MemoryUtil.useBigEndian) {
               MemoryUtil.writeByteBigEndian(target, offset, (byte)(value ? 1 : 0));
            } else {
               MemoryUtil.writeByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
            }
      }

   }

   @Override
   public final float getFloat(long offset, Object target) {
      switch (this.mode) {
         case 0:
            // Reads the int at the same offset and reinterprets its bits as a float.
            return Float.intBitsToFloat(this.getInt(offset, target));
         default:
            return Float.intBitsToFloat(this.getInt(offset, target));
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch (this.mode) {
         case 0:
            // floatToIntBits collapses every NaN to one canonical pattern. putInt takes value,
            // offset and target, unlike putLong, which takes target first.
            this.putInt(Float.floatToIntBits(value), offset, target);
            break;
         default:
            this.putInt(Float.floatToIntBits(value), offset, target);
      }

   }

   @Override
   public final double getDouble(long offset, Object target) {
      switch (this.mode) {
         case 0:
            return Double.longBitsToDouble(this.getLong(offset, target));
         default:
            return Double.longBitsToDouble(this.getLong(offset, target));
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch (this.mode) {
         case 0:
            // doubleToLongBits likewise collapses every NaN to one canonical pattern before the
            // long is stored.
            this.putLong(target, offset, Double.doubleToLongBits(value));
            break;
         default:
            this.putLong(target, offset, Double.doubleToLongBits(value));
      }

   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch (this.mode) {
         case 0:
            if (MemoryUtil.useBigEndian) {
               MemoryUtil.writeByteBigEndian(target, offset, value);
            } else {
               MemoryUtil.writeByteLittleEndian(target, offset, value);
            }
            break;
         default:
            if (MemoryUtil.useBigEndian) {
               MemoryUtil.writeByteBigEndian(target, offset, value);
            } else {
               MemoryUtil.writeByteLittleEndian(target, offset, value);
            }
      }

   }

   @Override
   public final boolean isSupported() {
      switch (this.mode) {
         case 0:
            return false;
         default:
            return false;
      }
   }
}
