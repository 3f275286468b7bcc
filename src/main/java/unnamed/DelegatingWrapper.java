/*
 * One class fills several unrelated roles. The type field set by each constructor picks the role,
 * and each role casts the single delegate field to what it needs: a MediaCodec for queuing
 * buffers, a SqlDatabase for opening connections, a VelocityTracker for velocity, or springs and a
 * VectorizedFloatAnimationSpec for animation. The spring constructors chain: the type 10
 * constructor builds a type 7 or type 8 wrapper and wraps it in a VectorizedFloatAnimationSpec,
 * which asks it for each component's spec through get. A method whose cast does not match the
 * delegate throws ClassCastException.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.unit.VelocityKt;
import androidx.media3.decoder.CryptoInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.driver.SupportSQLiteConnection;
import kotlin.text.StringsKt;

public final class DelegatingWrapper implements SharedDefaults, CodecBufferEnqueuer, SQLiteDriver, VectorizedFiniteAnimationSpec, Animations {
   public final int type;
   public Object delegate;

   /**
    * Type 6 leaves delegate null and type 11 starts a fresh VelocityTracker. Any other type gets
    * an EmptyMarker.
    */
   public DelegatingWrapper(int type) {
      this.type = type;
      switch(type) {
         case 6:
            break;
         case 11:
            this.delegate = new VelocityTracker();
            break;
         default:
            this.delegate = new EmptyMarker(17);
      }
   }

   /**
    * Type 2 is the SQLite driver role: open checks the requested name against this database and
    * wraps its connection.
    */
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
    * Type 10. A non-null threshold gives each vector component its own spring with that
    * component's threshold. A null threshold falls back to one shared spring with a 0.01
    * threshold.
    */
   public DelegatingWrapper(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
      this.type = 10;
      DelegatingWrapper animations;
      if (visibilityThreshold != null) {
         animations = new DelegatingWrapper(visibilityThreshold, dampingRatio, stiffness);
      } else {
         animations = new DelegatingWrapper(dampingRatio, stiffness);
      }

      this.delegate = new VectorizedFloatAnimationSpec(animations);
   }

   // One spring per vector component, each with its own visibility threshold
   public DelegatingWrapper(AnimationVector visibilityThreshold, float dampingRatio, float stiffness) {
      // The number of springs equals the threshold vector's size, so get(index) is valid only for
      // indexes below that size.
      this.type = 7;
      int size = visibilityThreshold.getSize$animation_core();
      DampedSpringAnimation[] springs = new DampedSpringAnimation[size];

      for(int index = 0; index < size; ++index) {
         springs[index] = new DampedSpringAnimation(dampingRatio, stiffness, visibilityThreshold.get$animation_core(index));
      }

      this.delegate = springs;
   }

   /**
    * Type 8: one spring with a fixed visibility threshold of 0.01, returned by get for every
    * component.
    */
   public DelegatingWrapper(float dampingRatio, float stiffness) {
      this.type = 8;
      this.delegate = new DampedSpringAnimation(dampingRatio, stiffness, 0.01F);
   }

   /**
    * The cast fails unless delegate is a VectorizedFloatAnimationSpec. Otherwise the answer is
    * always false.
    */
   @Override
   public final boolean isInfinite() {
      ((VectorizedFloatAnimationSpec) this.delegate).getClass();
      return false;
   }

   /**
    * Reorders arguments for MediaCodec: the buffer offset is always 0, and flags moves to the last
    * position.
    */
   @Override
   public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
      ((MediaCodec)this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public final void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
      ((MediaCodec)this.delegate).queueSecureInputBuffer(index, 0, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
   }

   @Override
   public final void setParameters(Bundle parameters) {
      ((MediaCodec)this.delegate).setParameters(parameters);
   }

   /**
    * The enqueuer passes each buffer straight to the codec, so checkPendingError and flush have
    * nothing to do and are empty.
    */
   @Override
   public final void checkPendingError() {
   }

   @Override
   public final void flush() {
   }

   /**
    * For type 7 the index picks that component's spring. For type 8 the index is ignored and every
    * component shares one spring. Any other type must hold a FloatAnimationSpec.
    */
   @Override
   public FloatAnimationSpec get(int index) {
      switch(this.type) {
         case 7:
            return ((DampedSpringAnimation[])this.delegate)[index];
         case 8:
            return (DampedSpringAnimation)this.delegate;
         default:
            return (FloatAnimationSpec)this.delegate;
      }
   }

   /**
    * Always true, whatever the delegate holds.
    */
   @Override
   public final boolean hasConnectionPool() {
      return true;
   }

   /**
    * A null database name means an in-memory database, and then only ":memory:" is accepted. A
    * matching full name passes straight through.
    */
   @Override
   public SQLiteConnection open(String fileName) {
      fileName.getClass();
      SqlDatabase database = (SqlDatabase)this.delegate;
      String databaseName = database.getDatabaseName();
      if (databaseName == null) {
         if (!fileName.equals(":memory:")) {
            throw new IllegalArgumentException("This driver is configured to open an in-memory database but a file-based named '" + fileName + "' was requested.");
         }
      } else if (!databaseName.equals(fileName)) {
         // Different full names still pass when the parts after the last '/' match. For example,
         // "/data/db/app.db" and "app.db" both give "app.db". With no '/', substringAfterLast
         // returns the whole string.
         if (StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(StringsKt.substringAfterLast(fileName, '/', fileName))) {
            return new SupportSQLiteConnection(database.connection());
         }

         StringBuilder message = new StringBuilder("This driver is configured to open a database named '");
         message.append(((SqlDatabase)this.delegate).getDatabaseName());
         message.append("' but '");
         message.append(fileName);
         message.append("' was requested.");
         throw new IllegalArgumentException(message.toString().toString());
      }

      return new SupportSQLiteConnection(database.connection());
   }

   /**
    * Unpacks the two float maxima and requires both to be above zero. PointerBridges then computes
    * the packed result from the tracker.
    */
   public long calculateVelocity(long maximumVelocity) {
      VelocityTracker tracker = (VelocityTracker)this.delegate;
      tracker.getClass();
      // The packed velocity holds x in the high 32 bits and y in the low 32 bits.
      float maximumX = Float.intBitsToFloat((int) (maximumVelocity >> 32));
      float maximumY = Float.intBitsToFloat((int) maximumVelocity);
      // NaN also fails this check, because NaN > 0 is false.
      if (!(maximumX > 0.0F) || !(maximumY > 0.0F)) {
         StringBuilder message = new StringBuilder();
         message.append("maximumVelocity should be a positive value. You specified=");
         message.append(PointerBridges.describeVelocity(maximumX, maximumY));
         throw new IllegalArgumentException(message.toString());
      }

      return PointerBridges.calculateVelocity(tracker, maximumX, maximumY);
   }

   /**
    * The four animation methods pass straight to the wrapped VectorizedFloatAnimationSpec, which
    * the type 10 constructor sets up.
    */
   @Override
   public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getEndVelocity(initialValue, targetValue, initialVelocity);
   }

   @Override
   public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getDurationNanos(initialValue, targetValue, initialVelocity);
   }

   /**
    * shutdown and start do nothing for any type.
    */
   @Override
   public void shutdown() {
   }

   @Override
   public void start() {
   }
}
