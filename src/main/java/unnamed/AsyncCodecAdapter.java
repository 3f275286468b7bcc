/*
 * Drives a MediaCodec through a handler thread. Queue and parameter calls pack their arguments and
 * post numbered messages to a ServiceMessageHandler on that thread instead of calling the codec
 * directly. Parameter holders come from a static pool shared by every instance. An error stored in
 * pendingError is thrown on the caller's thread at the next queue or parameter call. start must
 * run first because it creates the handler that every posting call and flush use, and shutdown
 * flushes before quitting the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecAdapter implements CodecAdapter {
   /**
    * Shared by every adapter instance; each access in this class is synchronized on the deque
    * itself.
    */
   public static final ArrayDeque POOL = new ArrayDeque<>();
   public static final Object LOCK = new Object();
   public final MediaCodec codec;
   public final HandlerThread handlerThread;
   public final ConditionVariable conditionVariable;
   public ServiceMessageHandler handler;
   public final AtomicReference pendingError;
   public boolean started;

   // Reuses a pooled parameter holder when one is free.
   public static SampleCryptoInfo obtainInfo() {
      ArrayDeque pool = POOL;
      SampleCryptoInfo info;
      synchronized(pool) {
         // Takes the oldest pooled holder first; an empty pool falls through to allocating a new
         // one.
         if (!pool.isEmpty()) {
            return (SampleCryptoInfo)pool.removeFirst();
         }
         info = new SampleCryptoInfo();
      }
      return info;
   }

   @Override
   public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs) {
      this.maybeThrowError();
      SampleCryptoInfo info = obtainInfo();
      // The holder is reused as a plain record: index goes into subSampleCount, offset into
      // blockCount, the time into offset and size into mode, and message 1 carries it.
      info.subSampleCount = index;
      info.blockCount = offset;
      info.offset = presentationTimeUs;
      info.mode = size;
      Handler handler = this.handler;
      String tag = MathUtil.TAG;
      Message message = handler.obtainMessage(1, info);
      message.sendToTarget();
   }

   @Override
   public final void maybeThrowError() {
      // getAndSet(null) reads and clears the slot in one step, so each stored error is thrown
      // exactly once even when several threads check.
      RuntimeException error = (RuntimeException)this.pendingError.getAndSet(null);
      if (error != null) {
         throw error;
      }
   }

   @Override
   public final void setParameters(Bundle params) {
      this.maybeThrowError();
      Handler handler = this.handler;
      String tag = MathUtil.TAG;
      Message message = handler.obtainMessage(4, params);
      message.sendToTarget();
   }

   @Override
   public final void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
      int[] encryptedResult;
      int[] clearResult;
      this.maybeThrowError();
      SampleCryptoInfo info = obtainInfo();
      info.subSampleCount = index;
      info.blockCount = 0;
      info.offset = presentationTimeUs;
      info.mode = flags;
      MediaCodec.CryptoInfo cryptoInfo = info.cryptoInfo;
      int numSubSamples = cryptoData.numSubSamples;
      cryptoInfo.numSubSamples = numSubSamples;
      int[] clearData = cryptoData.numBytesOfClearData;
      int[] existing = cryptoInfo.numBytesOfClearData;
      // Reuses the holder's array when it is long enough, otherwise makes an exact-size copy; a
      // null source keeps the pooled array. Example: an existing length of 4 and a source of {3,
      // 5} give {3, 5, old[2], old[3]}, so only the first numSubSamples entries count.
      if (clearData != null) {
         if (existing != null && existing.length >= clearData.length) {
            int length = clearData.length;
            System.arraycopy(clearData, 0, existing, 0, length);
            clearResult = existing;
         } else {
            clearResult = Arrays.copyOf(clearData, clearData.length);
         }
      } else {
         clearResult = existing;
      }
      cryptoInfo.numBytesOfClearData = clearResult;
      int[] encryptedData = cryptoData.numBytesOfEncryptedData;
      existing = cryptoInfo.numBytesOfEncryptedData;
      if (encryptedData != null) {
         if (existing != null && existing.length >= encryptedData.length) {
            int length = encryptedData.length;
            System.arraycopy(encryptedData, 0, existing, 0, length);
            encryptedResult = existing;
         } else {
            encryptedResult = Arrays.copyOf(encryptedData, encryptedData.length);
         }
      } else {
         encryptedResult = existing;
      }
      cryptoInfo.numBytesOfEncryptedData = encryptedResult;
      byte[] keyData = cryptoData.key;
      byte[] key = cryptoInfo.key;
      if (keyData != null) {
         if (key != null && key.length >= keyData.length) {
            int length = keyData.length;
            System.arraycopy(keyData, 0, key, 0, length);
         } else {
            key = Arrays.copyOf(keyData, keyData.length);
         }
      }
      // Throws NullPointerException when neither cryptoData nor the pooled holder has a key; iv
      // below follows the same rule.
      key.getClass();
      cryptoInfo.key = key;
      byte[] ivData = cryptoData.iv;
      byte[] iv = cryptoInfo.iv;
      if (ivData != null) {
         if (iv != null && iv.length >= ivData.length) {
            int length = ivData.length;
            System.arraycopy(ivData, 0, iv, 0, length);
         } else {
            iv = Arrays.copyOf(ivData, ivData.length);
         }
      }
      iv.getClass();
      cryptoInfo.iv = iv;
      cryptoInfo.mode = cryptoData.mode;
      cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.blocksToEncrypt, cryptoData.blocksToSkip));
      Handler handler = this.handler;
      String tag = MathUtil.TAG;
      Message message = handler.obtainMessage(2, info);
      message.sendToTarget();
   }

   @Override
   public final void flush() {
      // Does nothing before start. Otherwise it drops pending messages, closes the condition under
      // its lock, posts message 3 and blocks until the condition is opened again.
      if (this.started) {
         try {
            this.handler.getClass();
            this.handler.removeCallbacksAndMessages((Object)null);
            ConditionVariable condition = this.conditionVariable;
            synchronized(condition) {
               condition.opened = false;
            }
            this.handler.getClass();
            Handler handler = this.handler;
            Message message = handler.obtainMessage(3);
            message.sendToTarget();
            condition.block();
         } catch(InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
            IllegalStateException error = new IllegalStateException((Throwable)e);
            throw error;
         }
      }
   }

   @Override
   public final void shutdown() {
      if (this.started) {
         this.flush();
         this.handlerThread.quit();
      }
      this.started = false;
   }

   @Override
   public final void start() {
      // The thread must be started before getLooper, which returns null for an unstarted
      // HandlerThread. Calling start after shutdown calls start on the same thread again, which
      // Thread rejects with IllegalThreadStateException.
      if (!this.started) {
         HandlerThread thread = this.handlerThread;
         thread.start();
         ServiceMessageHandler messageHandler = new ServiceMessageHandler(this, thread.getLooper(), 0);
         this.handler = messageHandler;
         this.started = true;
      }
   }

   public AsyncCodecAdapter(MediaCodec codec, HandlerThread handlerThread) {
      super();
      // handler stays null until start, so the queue and setParameters methods must not run before
      // it.
      ConditionVariable condition = new ConditionVariable();
      this.codec = codec;
      this.handlerThread = handlerThread;
      this.conditionVariable = condition;
      this.pendingError = new AtomicReference();
   }
}
