/*
 * Immutable holder of seven audio attribute values that converts to and from a Bundle and to and
 * from the platform AudioAttributes. Bundle keys are short base-36 strings. toBundle writes only
 * the values that differ from the defaults, and fromBundle substitutes those same defaults for
 * missing keys, so a round trip restores equal values. The platform object is built lazily and
 * cached. Fields the running SDK cannot express (below 29 and below 32) fall back to the defaults.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

import androidx.media3.common.util.Util;

public final class AudioAttributesCompat {
   /**
    * Holds exactly the defaults fromBundle uses for missing keys, so an empty Bundle yields an
    * instance equal to this one.
    */
   public static final AudioAttributesCompat DEFAULT = new AudioAttributesCompat(0, 0, 1, 1, 0, false, true);
   public static final String FIELD_CONTENT_SPATIALIZED;
   public static final String FIELD_CONTENT_TYPE;
   public static final String FIELD_FLAGS;
   public static final String FIELD_HAPTIC_CHANNELS_MUTED;
   public static final String FIELD_LEGACY_STREAM_TYPE;
   public static final String FIELD_SPATIALIZATION_BEHAVIOR;
   public static final String FIELD_USAGE;
   public final int allowedCapturePolicy;
   public final int contentType;
   public final boolean contentSpatialized;
   public final int flags;
   public final boolean hapticChannelsMuted;
   /**
    * Filled on the first getPlatformAttributes call and reused afterwards; equals and hashCode
    * ignore it.
    */
   public AudioAttributes platformAttributes;
   public final int spatializationBehavior;
   public final int usage;

   static {
      // Reading this forces Util's static initialization.
      String tag = Util.DEVICE_DEBUG_INFO;
      // Integer.toString with radix 36 turns 0 through 6 into the keys "0" through "6".
      FIELD_CONTENT_TYPE = Integer.toString(0, 36);
      FIELD_FLAGS = Integer.toString(1, 36);
      FIELD_USAGE = Integer.toString(2, 36);
      FIELD_LEGACY_STREAM_TYPE = Integer.toString(3, 36);
      FIELD_SPATIALIZATION_BEHAVIOR = Integer.toString(4, 36);
      FIELD_CONTENT_SPATIALIZED = Integer.toString(5, 36);
      FIELD_HAPTIC_CHANNELS_MUTED = Integer.toString(6, 36);
   }

   public AudioAttributesCompat(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean contentSpatialized, boolean hapticChannelsMuted) {
      this.contentType = contentType;
      this.flags = flags;
      this.usage = usage;
      this.allowedCapturePolicy = allowedCapturePolicy;
      this.spatializationBehavior = spatializationBehavior;
      this.contentSpatialized = contentSpatialized;
      this.hapticChannelsMuted = hapticChannelsMuted;
   }

   /**
    * Each key is read only if present; an absent key takes its default (usage 1, capture policy 1,
    * haptic muted true, every other field 0 or false).
    */
   public static AudioAttributesCompat fromBundle(Bundle bundle) {
      String key = FIELD_CONTENT_TYPE;
      int contentType;
      if (bundle.containsKey(key)) {
         contentType = bundle.getInt(key);
      } else {
         contentType = 0;
      }

      key = FIELD_FLAGS;
      int flags;
      if (bundle.containsKey(key)) {
         flags = bundle.getInt(key);
      } else {
         flags = 0;
      }

      key = FIELD_USAGE;
      int usage;
      if (bundle.containsKey(key)) {
         usage = bundle.getInt(key);
      } else {
         usage = 1;
      }

      // The capture policy is read from the same key that toBundle writes it under, so the two
      // stay paired.
      key = FIELD_LEGACY_STREAM_TYPE;
      int allowedCapturePolicy;
      if (bundle.containsKey(key)) {
         allowedCapturePolicy = bundle.getInt(key);
      } else {
         allowedCapturePolicy = 1;
      }

      key = FIELD_SPATIALIZATION_BEHAVIOR;
      int spatializationBehavior;
      if (bundle.containsKey(key)) {
         spatializationBehavior = bundle.getInt(key);
      } else {
         spatializationBehavior = 0;
      }

      key = FIELD_CONTENT_SPATIALIZED;
      boolean contentSpatialized;
      if (bundle.containsKey(key)) {
         contentSpatialized = bundle.getBoolean(key);
      } else {
         contentSpatialized = false;
      }

      key = FIELD_HAPTIC_CHANNELS_MUTED;
      boolean hapticChannelsMuted;
      if (bundle.containsKey(key)) {
         hapticChannelsMuted = bundle.getBoolean(key);
      } else {
         hapticChannelsMuted = true;
      }

      return new AudioAttributesCompat(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior, contentSpatialized, hapticChannelsMuted);
   }

   /**
    * Below SDK 29 the capture policy and haptic flag cannot be queried and take 1 and true; below
    * 32 spatialization takes 0 and false.
    */
   public static AudioAttributesCompat fromPlatform(AudioAttributes attributes) {
      int contentType = attributes.getContentType();
      int flags = attributes.getFlags();
      int usage = attributes.getUsage();
      int sdkInt = Build.VERSION.SDK_INT;
      int allowedCapturePolicy;
      boolean hapticChannelsMuted;
      if (sdkInt >= 29) {
         allowedCapturePolicy = attributes.getAllowedCapturePolicy();
         hapticChannelsMuted = attributes.areHapticChannelsMuted();
      } else {
         allowedCapturePolicy = 1;
         hapticChannelsMuted = true;
      }

      int spatializationBehavior;
      boolean contentSpatialized;
      if (sdkInt >= 32) {
         spatializationBehavior = attributes.getSpatializationBehavior();
         contentSpatialized = attributes.isContentSpatialized();
      } else {
         spatializationBehavior = 0;
         contentSpatialized = false;
      }

      return new AudioAttributesCompat(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior, contentSpatialized, hapticChannelsMuted);
   }

   /**
    * The builder sets only the options the running SDK supports, following the same 29 and 32
    * cut-offs as fromPlatform.
    */
   public final AudioAttributes getPlatformAttributes() {
      if (this.platformAttributes == null) {
         AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
         int sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(this.allowedCapturePolicy);
            builder.setHapticChannelsMuted(this.hapticChannelsMuted);
         }

         if (sdkInt >= 32) {
            builder.setSpatializationBehavior(this.spatializationBehavior);
            builder.setIsContentSpatialized(this.contentSpatialized);
         }

         this.platformAttributes = builder.build();
      }

      return this.platformAttributes;
   }

   /**
    * Default values are skipped, so DEFAULT produces an empty Bundle and the Bundle holds only the
    * differences.
    */
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      int value = this.contentType;
      if (value != 0) {
         bundle.putInt(FIELD_CONTENT_TYPE, value);
      }

      value = this.flags;
      if (value != 0) {
         bundle.putInt(FIELD_FLAGS, value);
      }

      value = this.usage;
      if (value != 1) {
         bundle.putInt(FIELD_USAGE, value);
      }

      value = this.allowedCapturePolicy;
      if (value != 1) {
         bundle.putInt(FIELD_LEGACY_STREAM_TYPE, value);
      }

      value = this.spatializationBehavior;
      if (value != 0) {
         bundle.putInt(FIELD_SPATIALIZATION_BEHAVIOR, value);
      }

      boolean flag = this.contentSpatialized;
      if (flag) {
         bundle.putBoolean(FIELD_CONTENT_SPATIALIZED, flag);
      }

      flag = this.hapticChannelsMuted;
      if (!flag) {
         bundle.putBoolean(FIELD_HAPTIC_CHANNELS_MUTED, flag);
      }

      return bundle;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && AudioAttributesCompat.class == obj.getClass()) {
         AudioAttributesCompat other = (AudioAttributesCompat) obj;
         if (this.contentType == other.contentType && this.flags == other.flags && this.usage == other.usage && this.allowedCapturePolicy == other.allowedCapturePolicy && this.spatializationBehavior == other.spatializationBehavior && this.contentSpatialized == other.contentSpatialized && this.hapticChannelsMuted == other.hapticChannelsMuted) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int contentType = this.contentType;
      int flags = this.flags;
      int usage = this.usage;
      int allowedCapturePolicy = this.allowedCapturePolicy;
      int spatializationBehavior = this.spatializationBehavior;
      boolean contentSpatialized = this.contentSpatialized;
      boolean hapticChannelsMuted = this.hapticChannelsMuted;
      // Starts from 17 * 31 = 527 and folds each field in with a factor of 31, booleans as 1 or 0;
      // the int arithmetic wraps on overflow and still agrees with equals.
      return ((((((527 + contentType) * 31 + flags) * 31 + usage) * 31 + allowedCapturePolicy) * 31 + spatializationBehavior) * 31 + (contentSpatialized ? 1 : 0)) * 31 + (hapticChannelsMuted ? 1 : 0);
   }
}
