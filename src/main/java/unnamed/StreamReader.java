/*
 * An abstract base for reading a paged stream. It keeps a page reader, the extractor and track
 * outputs, a seeker, and counters for position, samples read and granules. Subclasses supply
 * readGranule and readPage for each packet.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

public abstract class StreamReader {
   public final OggPageReader header;
   public ComponentHolder scratch;
   public ExtractorOutput trackOutput;
   public TrackOutput extractorOutput;
   // a Media3 ogg OggSeeker (package-private): held untyped
   public Object seeker;
   public long position;
   public long samplesRead;
   public long lastGranule;
   public boolean seekable;
   public boolean firstPage;
   public int state;
   public int pageIndex;
   public long targetGranule;

   public abstract long readGranule(ParsableByteArray packet);

   public abstract boolean readPage(ParsableByteArray packet, long offset, ComponentHolder scratch) throws ParserException;

   public void setPosition(long position) {
      this.position = position;
   }

   /**
    * reset(true) rebuilds scratch, zeroes samplesRead and sets state to 0, while reset(false) only
    * sets state to 1. Both set targetGranule to -1 and position to 0.
    */
   public void reset(boolean headerPresent) {
      if (headerPresent) {
         this.scratch = new ComponentHolder(29, null, false);
         this.samplesRead = 0L;
         this.state = 0;
      } else {
         this.state = 1;
      }
      this.targetGranule = -1L;
      this.position = 0L;
   }

   public StreamReader() {
      super();
      this.header = new OggPageReader();
      this.scratch = new ComponentHolder(29, null, false);
   }
}
