package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

/**
 * One class backs several interfaces, and the type picks the delegate. Each method casts the
 * delegate to the class its type stores, so calling a method meant for another type throws
 * ClassCastException.
 */
public final class DelegatingWrapper implements SharedDefaults, CodecInputQueue, DatabaseDriver, VectorAnimationSpec {
   public final int type;
   public Object delegate;

   public DelegatingWrapper(int type) {
      this.type = type;
      // Type 6 leaves the delegate null, type 11 gets a velocity tracker, and every other int type
      // gets EmptyMarker(17).
      switch(type) {
         case 6:
            break;
         case 11:
            this.delegate = new PointerVelocityTracker();
            break;
         default:
            this.delegate = new EmptyMarker(17);
      }
   }

   public DelegatingWrapper(SqlDatabase database) {
      this.type = 2;
      database.getClass();
      this.delegate = database;
   }

   public DelegatingWrapper(int type, Object delegate) {
      this.type = type;
      this.delegate = delegate;
   }

   /**
    * Type 10 spec. With a threshold there is one spring per component. Without one, a single
    * spring with the default threshold is shared by all components.
    */
   public DelegatingWrapper(float dampingRatio, float stiffness, ValueTrack visibilityThreshold) {
      this.type = 10;
      int springDefault = SpringDefaults.value;
      DelegatingWrapper animations;
      if (visibilityThreshold != null) {
         animations = new DelegatingWrapper(visibilityThreshold, dampingRatio, stiffness);
      } else {
         animations = new DelegatingWrapper(dampingRatio, stiffness);
      }

      this.delegate = new VectorizedAnimation(animations);
   }

   // One spring per vector component, each with its own visibility threshold
   public DelegatingWrapper(ValueTrack visibilityThreshold, float dampingRatio, float stiffness) {
      this.type = 7;
      int size = visibilityThreshold.size();
      DampedSpringAnimation[] springs = new DampedSpringAnimation[size];

      for(int index = 0; index < size; ++index) {
         springs[index] = new DampedSpringAnimation(dampingRatio, stiffness, visibilityThreshold.get(index));
      }

      this.delegate = springs;
   }

   public DelegatingWrapper(float dampingRatio, float stiffness) {
      this.type = 8;
      // When no per-component threshold is given, the visibility threshold defaults to 0.01.
      this.delegate = new DampedSpringAnimation(dampingRatio, stiffness, 0.01F);
   }

   @Override
   public final boolean isInfinite() {
      ((VectorizedAnimation) this.delegate).getClass();
      return false;
   }

   @Override
   public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
      ((MediaCodec)this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public final void queueSecureInputBuffer(int index, SampleCryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
      ((MediaCodec)this.delegate).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkInfo, presentationTimeUs, flags);
   }

   @Override
   public final void setParameters(Bundle parameters) {
      ((MediaCodec)this.delegate).setParameters(parameters);
   }

   @Override
   public final void checkPendingError() {
   }

   @Override
   public final void flush() {
   }

   /**
    * For type 7 the index picks that component's spring. For type 8 the index is ignored and every
    * component shares one spring. Any other type must hold an Easing.
    */
   public Easing get(int index) {
      switch(this.type) {
         case 7:
            return ((DampedSpringAnimation[])this.delegate)[index];
         case 8:
            return (DampedSpringAnimation)this.delegate;
         default:
            return (Easing)this.delegate;
      }
   }

   @Override
   public final boolean isAvailable() {
      return true;
   }

   @Override
   public DatabaseConnection open(String fileName) {
      fileName.getClass();
      SqlDatabase database = (SqlDatabase)this.delegate;
      String databaseName = database.getDatabaseName();
      // A null database name means in-memory, and only ":memory:" is accepted for it.
      if (databaseName == null) {
         if (!fileName.equals(":memory:")) {
            TextAlignment.failWith("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested.");
            return null;
         }
      } else if (!databaseName.equals(fileName)) {
         // A different path is still accepted when the part after the last '/' matches. For
         // example, "/data/x/app.db" matches "app.db".
         if (StringUtils.substringAfterLast(databaseName, '/', databaseName).equals(StringUtils.substringAfterLast(fileName, '/', fileName))) {
            return new OpenHelperConnection(database.openDatabase());
         }

         StringBuilder message = new StringBuilder("This driver is configured to open a database named '");
         message.append(((SqlDatabase)this.delegate).getDatabaseName());
         message.append("' but '");
         message.append(fileName);
         message.append("' was requested.");
         throw new IllegalArgumentException(message.toString().toString());
      }

      return new OpenHelperConnection(database.openDatabase());
   }

   public long calculateVelocity(long maximumVelocity) {
      PointerVelocityTracker tracker = (PointerVelocityTracker)this.delegate;
      tracker.getClass();
      // Both axes must be strictly positive. NaN also fails, because the comparison is false.
      if (!(PackedVelocity.x(maximumVelocity) > 0.0F) || !(PackedVelocity.y(maximumVelocity) > 0.0F)) {
         StringBuilder message = new StringBuilder();
         message.append("maximumVelocity should be a positive value. You specified=");
         message.append(PackedVelocity.describe(maximumVelocity));
         Errors.illegalArgument(message.toString());
      }

      // Each axis is capped by its own component and computed independently, then packed back
      // together.
      return VelocityPacking.pack(tracker.xTracker.calculateVelocity(PackedVelocity.x(maximumVelocity)), tracker.yTracker.calculateVelocity(PackedVelocity.y(maximumVelocity)));
   }

   @Override
   public final ValueTrack valueAt(long playTimeNanos, ValueTrack initialValue, ValueTrack targetValue, ValueTrack initialVelocity) {
      return ((VectorizedAnimation) this.delegate).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final ValueTrack velocityAt(long playTimeNanos, ValueTrack initialValue, ValueTrack targetValue, ValueTrack initialVelocity) {
      return ((VectorizedAnimation) this.delegate).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final ValueTrack endVelocity(ValueTrack initialValue, ValueTrack targetValue, ValueTrack initialVelocity) {
      return ((VectorizedAnimation) this.delegate).endVelocity(initialValue, targetValue, initialVelocity);
   }

   @Override
   public final long durationNanos(ValueTrack initialValue, ValueTrack targetValue, ValueTrack initialVelocity) {
      return ((VectorizedAnimation) this.delegate).durationNanos(initialValue, targetValue, initialVelocity);
   }

   @Override
   public void shutdown() {
   }

   @Override
   public void start() {
   }
}
