/*
 * Pools subtitle input and output buffers for a decoder whose decoding work is left to subclasses.
 * A caller borrows one input buffer at a time with dequeueInputBuffer and hands it back through
 * queueInputBuffer, which either queues it with a sequence number or recycles it.
 * dequeueOutputBuffer then drains queued inputs that the playback position has reached. It calls
 * decodeBuffer, hasOutputReady and createDecoderOutput, and wraps each result in a pooled output
 * buffer. Released outputs return to their pool through the owner callback, and flush puts every
 * queued or borrowed input back into the free pool.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;

public abstract class BufferQueue implements SubtitleDecoder {
   /**
    * Pool of cleared input buffers. Ten are made here, and buffers return to this pool after being
    * dropped, decoded or flushed, so the shown code never makes more.
    */
   public final ArrayDeque freeBuffers = new ArrayDeque();
   /**
    * Output buffers free to hold a result. Only two exist, so once both are out with the caller,
    * dequeueOutputBuffer returns null until one is released.
    */
   public final ArrayDeque availableOutputs;
   /**
    * Inputs accepted by queueInputBuffer, kept in arrival order until dequeueOutputBuffer consumes
    * them.
    */
   public final ArrayDeque pendingBuffers;
   /**
    * The single input buffer currently lent out by dequeueInputBuffer, or null. It enforces that
    * only one buffer is out at a time.
    */
   public SubtitleInputBuffer currentBuffer;
   public long targetTimeUs;
   public long playbackPosition;
   /**
    * Next value written into each kept input. It is reset to zero by flush.
    */
   public long nextSequence;

   public BufferQueue() {
      int outputIndex = 0;

      for(int inputIndex = 0; inputIndex < 10; ++inputIndex) {
         // The served input buffer (CeaDecoder.CeaInputBuffer) is private.
         this.freeBuffers.add(HiddenMemberBridges.newHidden("androidx.media3.extractor.text.cea.CeaDecoder$CeaInputBuffer", new Class<?>[0]));
      }

      this.availableOutputs = new ArrayDeque();

      for(; outputIndex < 2; ++outputIndex) {
         // A released output is cleared and made available again (CeaDecoder.releaseOutputBuffer).
         DecoderOutputBuffer.Owner<SubtitleOutputBuffer> owner = released -> {
            released.clear();
            this.availableOutputs.add(released);
         };
         // The served output buffer (CeaDecoder.CeaOutputBuffer) is private.
         SubtitleOutputBuffer output = (SubtitleOutputBuffer) HiddenMemberBridges.newHidden("androidx.media3.extractor.text.cea.CeaDecoder$CeaOutputBuffer", new Class<?>[] {DecoderOutputBuffer.Owner.class}, owner);
         this.availableOutputs.add(output);
      }

      this.pendingBuffers = new ArrayDeque();
      // Long.MIN_VALUE + 1 marks that no output start time is set, so queueInputBuffer keeps every
      // buffer until setOutputStartTimeUs is called.
      this.targetTimeUs = -9223372036854775807L;
   }

   @Override
   public final void setOutputStartTimeUs(long targetTimeUs) {
      this.targetTimeUs = targetTimeUs;
   }

   @Override
   public final void setPositionUs(long playbackPosition) {
      this.playbackPosition = playbackPosition;
   }

   @Override
   public final SubtitleInputBuffer dequeueInputBuffer() {
      // Fails if the previous buffer was dequeued but not yet queued or flushed.
      Assertions.checkState(this.currentBuffer == null);
      ArrayDeque freeQueue = this.freeBuffers;
      SubtitleInputBuffer buffer;
      // Returns null when all ten buffers are queued or lent out. The caller must retry after
      // outputs drain.
      if (freeQueue.isEmpty()) {
         buffer = null;
      } else {
         buffer = (SubtitleInputBuffer)freeQueue.pollFirst();
         this.currentBuffer = buffer;
      }

      return buffer;
   }

   @Override
   public void release() {
   }

   @Override
   public void flush() {
      // flush resets the sequence and position to zero but leaves targetTimeUs, so an output start
      // time that was set still filters inputs after the flush.
      this.nextSequence = 0L;
      this.playbackPosition = 0L;
      ArrayDeque freeQueue;
      while(true) {
         boolean empty = this.pendingBuffers.isEmpty();
         freeQueue = this.freeBuffers;
         if (empty) {
            break;
         }

         // Each pending input is cleared before it is reused, so stale data and flags do not reach
         // the next dequeue.
         DecoderInputBuffer pending = (SubtitleInputBuffer)this.pendingBuffers.poll();
         pending.clear();
         freeQueue.add(pending);
      }

      // A buffer that was lent out but never queued is also reclaimed, which lets
      // dequeueInputBuffer pass its check again after a flush.
      DecoderInputBuffer current = this.currentBuffer;
      if (current != null) {
         current.clear();
         freeQueue.add(current);
         this.currentBuffer = null;
      }

   }

   @Override
   public final void queueInputBuffer(SubtitleInputBuffer buffer) {
      // Only the buffer returned by the last dequeueInputBuffer may be queued.
      Assertions.checkArgument(buffer == this.currentBuffer);
      SubtitleInputBuffer input = buffer;
      ArrayDeque freeQueue = this.freeBuffers;
      long timeUs;
      // Buffers that end before the target time are dropped unless they carry flag 4.
      if (input.isEndOfStream() || (timeUs = input.timeUs) == Long.MIN_VALUE || this.targetTimeUs == -9223372036854775807L || timeUs >= this.targetTimeUs) {
         // Stores the current sequence value in the buffer's hidden queuedInputBufferCount field,
         // then increments it. After a flush, the first kept buffer gets 0 and the next gets 1.
         AppDataBridges.writeHiddenField(input, "queuedInputBufferCount", this.nextSequence++);
         this.pendingBuffers.add(input);
      } else {
         input.clear();
         freeQueue.add(input);
      }

      // The lent buffer is released in both branches, so the next dequeueInputBuffer passes its
      // state check.
      this.currentBuffer = null;
   }

   @Override
   public SubtitleOutputBuffer dequeueOutputBuffer() {
      // The loop stops when no output buffer is free or no input is waiting.
      while(!this.availableOutputs.isEmpty() && !this.pendingBuffers.isEmpty()) {
         DecoderInputBuffer head = (SubtitleInputBuffer)this.pendingBuffers.peek();
         // Inputs later than the playback position stay queued. For example, with position 5000 a
         // head at 6000 waits until setPositionUs reaches 6000, and everything behind it waits
         // too.
         if (head.timeUs > this.playbackPosition) {
            break;
         }

         SubtitleInputBuffer input = (SubtitleInputBuffer)this.pendingBuffers.poll();
         if (input.isEndOfStream()) {
            // End of stream yields an output that carries only flag 4. decodeBuffer is not called
            // for it.
            SubtitleOutputBuffer output = (SubtitleOutputBuffer)this.availableOutputs.pollFirst();
            output.addFlag(4);
            input.clear();
            this.freeBuffers.add(input);
            return output;
         }

         this.decodeBuffer(input);
         if (this.hasOutputReady()) {
            Subtitle track = this.createDecoderOutput();
            SubtitleOutputBuffer output = (SubtitleOutputBuffer)this.availableOutputs.pollFirst();
            long timeUs = input.timeUs;
            // The input's timeUs is passed as both time arguments of the output.
            output.setContent(timeUs, track, timeUs);
            input.clear();
            this.freeBuffers.add(input);
            return output;
         }

         // When no output is ready, the input is still recycled and the next pending one is tried.
         input.clear();
         this.freeBuffers.add(input);
      }

      return null;
   }

   public abstract void decodeBuffer(SubtitleInputBuffer buffer);

   public abstract boolean hasOutputReady();

   public abstract Subtitle createDecoderOutput();
}
