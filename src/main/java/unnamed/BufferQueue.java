package unnamed;

import java.util.ArrayDeque;

/**
 * Pools ten input buffers and two output buffers. Released inputs wait in pendingBuffers in
 * release order. Only inputs due at the playback position are decoded, by the subclass.
 */
public abstract class BufferQueue implements BufferDecoder {
   public final ArrayDeque freeBuffers = new ArrayDeque();
   public final ArrayDeque availableOutputs;
   public final ArrayDeque pendingBuffers;
   public SequencedInputBuffer currentBuffer;
   public long targetTimeUs;
   public long playbackPosition;
   public long nextSequence;

   public BufferQueue() {
      int outputIndex = 0;

      for(int inputIndex = 0; inputIndex < 10; ++inputIndex) {
         this.freeBuffers.add(new SequencedInputBuffer(1));
      }

      this.availableOutputs = new ArrayDeque();

      for(; outputIndex < 2; ++outputIndex) {
         DispatchingCallback owner = new DispatchingCallback(2, this);
         OutputBuffer output = new OutputBuffer();
         output.owner = owner;
         this.availableOutputs.add(output);
      }

      this.pendingBuffers = new ArrayDeque();
      // This value means no target time is set. While it holds, releaseBuffer drops nothing.
      this.targetTimeUs = -9223372036854775807L;
   }

   @Override
   public final void setTargetTimeUs(long targetTimeUs) {
      this.targetTimeUs = targetTimeUs;
   }

   @Override
   public final void setPlaybackPosition(long playbackPosition) {
      this.playbackPosition = playbackPosition;
   }

   @Override
   public final Object dequeueBuffer() {
      // The caller may hold only one input at a time, so dequeuing again before releaseBuffer
      // fails this check.
      Preconditions.checkState(this.currentBuffer == null);
      ArrayDeque freeQueue = this.freeBuffers;
      SequencedInputBuffer buffer;
      // Returns null while all ten inputs are pending or held.
      if (freeQueue.isEmpty()) {
         buffer = null;
      } else {
         buffer = (SequencedInputBuffer)freeQueue.pollFirst();
         this.currentBuffer = buffer;
      }

      return buffer;
   }

   @Override
   public void onRelease() {
   }

   @Override
   public void flush() {
      // Sequence numbers restart at zero after a flush.
      this.nextSequence = 0L;
      this.playbackPosition = 0L;
      ArrayDeque freeQueue;
      while(true) {
         boolean empty = this.pendingBuffers.isEmpty();
         freeQueue = this.freeBuffers;
         if (empty) {
            break;
         }

         MediaBuffer pending = (SequencedInputBuffer)this.pendingBuffers.poll();
         String platformInfo = Platform.info;
         pending.clear();
         freeQueue.add(pending);
      }

      MediaBuffer current = this.currentBuffer;
      if (current != null) {
         current.clear();
         freeQueue.add(current);
         this.currentBuffer = null;
      }

   }

   @Override
   public final void releaseBuffer(InputBuffer buffer) {
      // Only the buffer last dequeued may be released.
      Preconditions.checkArgument(buffer == this.currentBuffer);
      SequencedInputBuffer input = (SequencedInputBuffer)buffer;
      ArrayDeque freeQueue = this.freeBuffers;
      long timeUs;
      // Buffers that end before the target time are dropped unless they carry flag 4.
      if (input.hasFlag(4) || (timeUs = input.timeUs) == Long.MIN_VALUE || this.targetTimeUs == -9223372036854775807L || timeUs >= this.targetTimeUs) {
         input.sequence = this.nextSequence++;
         this.pendingBuffers.add(input);
      } else {
         input.clear();
         freeQueue.add(input);
      }

      this.currentBuffer = null;
   }

   @Override
   public OutputBuffer dequeueOutputBuffer() {
      // Returns null when no output buffer is free or when no pending input is due yet.
      while(!this.availableOutputs.isEmpty() && !this.pendingBuffers.isEmpty()) {
         MediaBuffer head = (SequencedInputBuffer)this.pendingBuffers.peek();
         String platformInfo = Platform.info;
         // Stops at the first input timed after the playback position, so later inputs stay queued
         // behind it.
         if (head.timeUs > this.playbackPosition) {
            break;
         }

         SequencedInputBuffer input = (SequencedInputBuffer)this.pendingBuffers.poll();
         if (input.hasFlag(4)) {
            // An input with flag 4 yields an output that carries only that flag and no track.
            OutputBuffer output = (OutputBuffer)this.availableOutputs.pollFirst();
            output.addFlag(4);
            input.clear();
            this.freeBuffers.add(input);
            return output;
         }

         this.decodeBuffer(input);
         if (this.hasOutputReady()) {
            ClosedCaptionTrack track = this.createDecoderOutput();
            OutputBuffer output = (OutputBuffer)this.availableOutputs.pollFirst();
            long timeUs = output.timeUs = input.timeUs;
            output.track = track;
            output.offsetUs = timeUs;
            input.clear();
            this.freeBuffers.add(input);
            return output;
         }

         // An input that decodes without producing output is recycled, and the loop moves on to
         // the next one.
         input.clear();
         this.freeBuffers.add(input);
      }

      return null;
   }

   public abstract void decodeBuffer(SequencedInputBuffer buffer);

   public abstract boolean hasOutputReady();

   public abstract ClosedCaptionTrack createDecoderOutput();
}
