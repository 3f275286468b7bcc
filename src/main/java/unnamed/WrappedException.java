package unnamed;

public final class WrappedException extends ExtractorException {
   /**
    * Passes the cause and the int straight to ExtractorException.
    */
   public WrappedException(Exception cause, int sampleRate) {
      super(cause, sampleRate);
   }
}
