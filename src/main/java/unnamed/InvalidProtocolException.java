/*
 * IOException for protocol-message parse failures, with one static factory per failure message.
 * The factories only build the exception; callers throw it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException.InvalidWireTypeException;

import java.io.IOException;

public class InvalidProtocolException extends IOException  {
    public boolean invalid;

    public static InvalidProtocolException invalidUtf8() {
        return new InvalidProtocolException("Protocol message had invalid UTF-8.");
    }

    /**
     * Returns the protobuf library's InvalidWireTypeException, which is not a subclass of this
     * class, so a handler catching only InvalidProtocolException does not catch it.
     */
    public static InvalidWireTypeException invalidWireType() {
        return new InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }

    public static InvalidProtocolException malformedVarint() {
        return new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
    }

    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolException truncatedInput() {
        return new InvalidProtocolException(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public InvalidProtocolException(String paramString) {
        super(paramString);
    }

    public InvalidProtocolException(String paramString, Throwable paramThrowable) {
        super(paramString, paramThrowable);
    }
}
