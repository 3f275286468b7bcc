package unnamed;

public interface BufferDecoder {
   /**
    * Decodes the whole buffer into a list and wraps the built list as the result.
    */
   default DecodeResult decode(byte[] buffer, int bitLength, int sampleRate) {
      ImmutableListBuilder builder = ImmutableList.builder();
      ListSink sink = new ListSink(28, builder);
      this.decodeInto(buffer, 0, sampleRate, Options.DEFAULT, sink);
      return new ListValueProvider(builder.build());
   }

   /**
    * Does nothing unless an implementation keeps state between calls.
    */
   default void reset() {
   }

   void decodeInto(byte[] buffer, int bitLength, int sampleRate, Options options, Sink sink);
}
