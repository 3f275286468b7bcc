package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class WrappedException extends DataSourceException {
   /**
    * Passes the cause and the int straight to DataSourceException.
    */
   public WrappedException(Exception cause, int sampleRate) {
      super(cause, sampleRate);
   }
}
