/*
 * Parser exception that keeps an immutable copy of the sniff failures and appends them to its
 * message when any exist.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SniffFailureException extends ParserException {
   public final ImmutableList sniffFailures;

   public SniffFailureException(String message, List failures) {
      super(message, (Throwable)null, false, 1);
      this.sniffFailures = ImmutableList.copyOf(failures);
   }

   @Override
   public final String getMessage() {
      String message = super.getMessage();
      String result = message;
      // With an empty failure list, the message from super is returned unchanged.
      if(!this.sniffFailures.isEmpty()) {
         result = message + "\nsniff failures: " + this.sniffFailures;
      }

      return result;
   }
}
