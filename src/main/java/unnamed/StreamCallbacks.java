package unnamed;

/**
 * Per-stream callbacks. Only consume declares ParserException.
 */
public interface StreamCallbacks {
   void finish();

   void consume(ParsableByteArray data) throws ParserException;

   void setDiscontinuity(boolean discontinuity);

   void onSeek(int flags, long timeUs);

   void onTrackFormat(ExtractorOutput output, UniqueIdGenerator idGenerator);
}
