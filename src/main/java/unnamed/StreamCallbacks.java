/*
 * Callbacks for a stream payload reader: onTrackFormat receives the extractor output and an id
 * generator, consume takes parsed bytes and may throw ParserException, and there are onSeek,
 * setDiscontinuity and finish hooks.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;

public interface StreamCallbacks {
   void finish();

   void consume(ParsableByteArray data) throws ParserException;

   void setDiscontinuity(boolean discontinuity);

   void onSeek(int flags, long timeUs);

   void onTrackFormat(ExtractorOutput output, UniqueIdGenerator idGenerator);
}
