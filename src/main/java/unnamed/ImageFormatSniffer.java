/*
 * Extractor for single still images, where mode 1 targets WebP and mode 0 targets AVIF. sniff
 * peeks at fixed offsets to check the container signature for its mode. init, seek and read go
 * straight to a SingleSampleExtractor built with the matching image MIME type. All peeks share the
 * one 4-byte buffer, which is rewound before each read.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class ImageFormatSniffer implements Extractor {
   public final int mode;

   public final ParsableByteArray buffer;

   public final SingleSampleExtractor imageExtractor;

   public ImageFormatSniffer(int mode) {
      this.mode = mode;
      // Only mode 1 builds the WebP extractor. Every other value builds the AVIF one.
      switch (mode) {
      case 1:
         this.buffer = new ParsableByteArray(4);
         this.imageExtractor = new SingleSampleExtractor(-1, -1, "image/webp");
         return;
      default:
         this.buffer = new ParsableByteArray(4);
         this.imageExtractor = new SingleSampleExtractor(-1, -1, "image/avif");
         return;
      }
   }

   private final void onRelease() {
   }

   private final void onSeekReset() {
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.imageExtractor.init(output);
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.imageExtractor.seek(position, timeUs);
   }

   @Override
   public final boolean sniff(ExtractorInput input) throws IOException {
      ParsableByteArray buffer = this.buffer;
      switch (this.mode) {
      case 0: {
         // sniff requires the input to be a DefaultExtractorInput; any other ExtractorInput fails
         // this cast.
         DefaultExtractorInput in = (DefaultExtractorInput) input;
         // The first 4 bytes are skipped, so the signature is read from bytes 4..7 and the brand
         // from bytes 8..11.
         in.advancePeekPosition(4, false);
         buffer.reset(4);
         in.peekFully(buffer.getData(), 0, 4, false);
         // "ftyp" box followed by the "avif" brand
         if (buffer.readUnsignedInt() == 1718909296L) {
            // reset(4) rewinds the buffer, so readUnsignedInt reads the newly peeked bytes as one
            // big-endian value.
            buffer.reset(4);
            in.peekFully(buffer.getData(), 0, 4, false);
            if (buffer.readUnsignedInt() == 1635150182L) {
               return true;
            }
         }
         return false;
      }
      default: {
         // Here the signature comes from bytes 0..3, bytes 4..7 are skipped, and the form type
         // comes from bytes 8..11.
         buffer.reset(4);
         byte[] data = buffer.getData();
         DefaultExtractorInput in = (DefaultExtractorInput) input;
         in.peekFully(data, 0, 4, false);
         // "RIFF" header followed by the "WEBP" form type
         if (buffer.readUnsignedInt() == 1380533830L) {
            in.advancePeekPosition(4, false);
            buffer.reset(4);
            in.peekFully(buffer.getData(), 0, 4, false);
            if (buffer.readUnsignedInt() == 1464156752L) {
               return true;
            }
         }
         return false;
      }
      }
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder position) throws IOException {
      return this.imageExtractor.read(input, position);
   }

   @Override
   public final void release() {
   }
}
