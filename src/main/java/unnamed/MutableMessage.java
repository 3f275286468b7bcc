/*
 * Keeps fields in a SmallSortedMap and encodes single values in protobuf wire format. writeField
 * writes a tag and then a payload chosen by the FieldType's ordinal. freeze walks the map, freezes
 * nested SchemaMessage values through SchemaRegistry, then makes the map's overflow parts
 * unmodifiable. equals and hashCode go by the map alone, and once frozen is set later freeze calls
 * do nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MutableMessage {

  public static final int DEFAULT_TAG;

  /**
   * Set only at the very end of freeze, where it stops repeated work on later calls.
   */
  public boolean frozen;

  public final SmallSortedMap fields;

  static {
    DEFAULT_TAG = 0;
    // Builds a frozen instance; the result is not kept.
    new MutableMessage(0);
  }

  public MutableMessage() {
    this.fields = SmallSortedMap.newFieldMap();
  }

  // Creates an instance that is frozen right away.
  public MutableMessage(int marker) {
    this.fields = SmallSortedMap.newFieldMap();
    // Calling freeze twice does no harm: the second call stops at the frozen check if the first
    // one finished.
    freeze();
    freeze();
  }

  /** Writes a tagged value of the given type to {@code output}. */
  public static void writeField(CodedOutput output, FieldType type, int number, Object value) {
    // A group is delimited by tags rather than a length: a start tag with wire type 3, the message
    // body, then an end tag with wire type 4, all under the same field number.
    if (type == FieldType.GROUP) {
      MessageLite group = (MessageLite) value;
      output.writeTag(number, 3);
      group.writeTo(output);
      output.writeTag(number, 4);
      return;
    }
    // Every other type writes one tag with the type's own wire type, then the payload picked by
    // ordinal; an ordinal with no case writes only the tag.
    output.writeTag(number, type.wireType);
    switch (type.ordinal()) {
      case 0:
        output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
        return;
      case 1:
        output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
        return;
      case 2:
        output.writeUInt64NoTag((Long) value);
        return;
      case 3:
        output.writeUInt64NoTag((Long) value);
        return;
      case 4:
        output.writeInt32NoTag((Integer) value);
        return;
      case 5:
        output.writeFixed64NoTag((Long) value);
        return;
      case 6:
        output.writeFixed32NoTag((Integer) value);
        return;
      case 7:
        // A boolean becomes a single raw byte, 1 for true and 0 for false.
        output.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
        return;
      case 8:
        if (value instanceof ByteString) {
          output.writeBytesNoTag((ByteString) value);
          return;
        }
        output.writeStringNoTag((String) value);
        return;
      // The message body is written with no length prefix, unlike the next case.
      case 9:
        ((MessageLite) value).writeTo(output);
        return;
      case 10:
        {
          // The length prefix comes from getSerializedSize(null), so the value must be a
          // SchemaMessage or the cast throws ClassCastException.
          MessageLite message = (MessageLite) value;
          output.writeUInt32NoTag(((SchemaMessage) message).getSerializedSize(null));
          message.writeTo(output);
          return;
        }
      case 11:
        {
          if (value instanceof ByteString) {
            output.writeBytesNoTag((ByteString) value);
            return;
          }
          // A raw array gets a varint length and then its bytes; e.g. a 3-byte array writes 3
          // followed by those three bytes.
          byte[] byteArray = (byte[]) value;
          int len = byteArray.length;
          output.writeUInt32NoTag(len);
          output.writeRawBytes(byteArray, 0, len);
          return;
        }
      case 12:
        output.writeUInt32NoTag((Integer) value);
        return;
      case 13:
        output.writeInt32NoTag((Integer) value);
        return;
      case 14:
        output.writeFixed32NoTag((Integer) value);
        return;
      case 15:
        output.writeFixed64NoTag((Long) value);
        return;
      case 16:
        {
          // ZigZag-encoded 32-bit value
          int intValue = (Integer) value;
          // Example: -1 gives -1 ^ -2 = 1 and 1 gives 0 ^ 2 = 2, so small magnitudes of either
          // sign stay short.
          output.writeUInt32NoTag(intValue >> 31 ^ intValue << 1);
          return;
        }
      case 17:
        {
          // ZigZag-encoded 64-bit value
          long longValue = (Long) value;
          output.writeUInt64NoTag(longValue >> 63 ^ longValue << 1);
          return;
        }
      default:
        return;
    }
  }

  /** Marks this MutableMessage as frozen and makes its field map read-only. */
  public final void freeze() {
    if (frozen) {
      return;
    }
    // Nested SchemaMessage values are frozen first, both through their schema and by markFrozen,
    // before the map itself is locked.
    SmallSortedMap fields = this.fields;
    int size = fields.entryList.size();
    for (int i = 0; i < size; i++) {
      Map.Entry entry = fields.getArrayEntryAt(i);
      if (entry.getValue() instanceof SchemaMessage) {
        SchemaMessage value = (SchemaMessage) entry.getValue();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.forClass(value.getClass()).freeze(value);
        value.markFrozen();
      }
    }
    // While the map is still mutable, any entry in its array part or overflow part leads to
    // Failures.fail() and a return that leaves frozen false; only an empty mutable map, or one
    // already immutable, goes on.
    if (!fields.isImmutable) {
      if (fields.entryList.size() > 0) {
        fields.getArrayEntryAt(0).getKey().getClass();
        Failures.fail();
        return;
      }
      Iterator iterator = fields.getOverflowEntries().iterator();
      if (iterator.hasNext()) {
        ((Map.Entry) iterator.next()).getKey().getClass();
        Failures.fail();
        return;
      }
    }
    if (!fields.isImmutable) {
      // Empty overflow maps become Collections.EMPTY_MAP and others are wrapped unmodifiable;
      // setting isImmutable afterwards makes this run once per map.
      fields.overflowEntries = fields.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntries);
      fields.overflowEntriesDescending = fields.overflowEntriesDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntriesDescending);
      fields.isImmutable = true;
    }
    frozen = true;
  }

  @Override
  public final Object clone() {
    // The copy starts with a new empty map, and an empty source map returns it as is.
    MutableMessage result = new MutableMessage();
    SmallSortedMap fields = this.fields;
    if (fields.entryList.size() <= 0) {
      Iterator iterator = fields.getOverflowEntries().iterator();
      if (!iterator.hasNext()) {
        return result;
      }
      Map.Entry entry = (Map.Entry) iterator.next();
      if (entry.getKey() == null) {
        entry.getValue();
        throw null;
      }
      Failures.fail();
      return null;
    }
    Map.Entry entry = fields.getArrayEntryAt(0);
    if (entry.getKey() == null) {
      entry.getValue();
      throw null;
    }
    Failures.fail();
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MutableMessage)) {
      return false;
    }
    MutableMessage other = (MutableMessage) o;
    // Equality and hash depend only on fields and ignore frozen, so a frozen and an unfrozen
    // message with equal maps are equal.
    return fields.equals(other.fields);
  }

  @Override
  public final int hashCode() {
    return fields.hashCode();
  }
}
