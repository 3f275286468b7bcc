package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;

public interface BufferDecoder {
   /**
    * Decodes the buffer from the given offset into a list and wraps the built list as the result.
    */
   default Subtitle decode(byte[] buffer, int bitLength, int sampleRate) {
      com.google.common.collect.ImmutableList.Builder<CuesWithTiming> builder = com.google.common.collect.ImmutableList.builder();
      Consumer<CuesWithTiming> sink = builder::add;
      this.decodeInto(buffer, bitLength, sampleRate, SubtitleParser.OutputOptions.allCues(), sink);
      // The served CuesWithTimingSubtitle is package-private.
      return (Subtitle) HiddenMemberBridges.newHidden("androidx.media3.extractor.text.CuesWithTimingSubtitle", new Class<?>[] {List.class}, builder.build());
   }

   /**
    * Does nothing unless an implementation keeps state between calls.
    */
   default void reset() {
   }

   void decodeInto(byte[] buffer, int bitLength, int sampleRate, SubtitleParser.OutputOptions options, Consumer<CuesWithTiming> sink);
}
