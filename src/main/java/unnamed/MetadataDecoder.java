/*
 * Decodes one metadata sample into media3 Metadata, and the type given to the constructor picks
 * the format. Type 0 reads a bit-packed section and returns one AppInfoTable entry for each
 * application loop that carries both a prefix descriptor and a suffix descriptor. It returns null
 * when the section is skipped or yields no entries. Any other type reads the buffer as an
 * EventMessage: two null-terminated strings, then two unsigned 32-bit numbers, then the remaining
 * bytes as its payload.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class MetadataDecoder extends SimpleMetadataDecoder {
    public final int type;

    public MetadataDecoder(int i) {
        super();
        this.type = i;
    }

    @Override
    public final Metadata decode(MetadataInputBuffer decoderInputBuffer, ByteBuffer byteBuffer) {
        switch (this.type) {
            case 0: {
                // This get only advances the buffer's position; the bit reader below starts again
                // from index 0 of the backing array, so it reads this byte a second time.
                byte tableId = byteBuffer.get();
                Metadata result = null;
                // Only sections with table id 116 are parsed
                if (tableId == 116) {
                    byte[] bArr = byteBuffer.array();
                    ParsableBitArray reader = new ParsableBitArray(bArr, byteBuffer.limit());
                    // Skipping 12 bits passes the table id byte and 4 more bits, which brings the
                    // reader to the 12-bit length.
                    reader.skipBits(12);
                    int sectionLength = reader.readBits(12);
                    // The length counts from the byte after it, and the last 4 bytes are kept out
                    // of the loop. For example, a length of 100 read at byte 3 gives an end of 99.
                    int sectionEnd = reader.getBytePosition() + sectionLength - 4;
                    reader.skipBits(44);
                    // A block with a 12-bit length prefix is skipped whole.
                    reader.skipBytes(reader.readBits(12));
                    reader.skipBits(16);
                    ArrayList arrayList = new ArrayList<>();
                    while (reader.getBytePosition() < sectionEnd) {
                        reader.skipBits(48);
                        int controlCode = reader.readBits(8);
                        reader.skipBits(4);
                        int loopLength = reader.readBits(12);
                        // Each loop declares its own length, so its descriptors stop at loopEnd,
                        // and the prefix and suffix start empty for each loop.
                        int loopEnd = reader.getBytePosition() + loopLength;
                        String prefix = null;
                        String suffix = null;
                        while (reader.getBytePosition() < loopEnd) {
                            int tag = reader.readBits(8);
                            int length = reader.readBits(8);
                            int descriptorEnd = reader.getBytePosition() + length;
                            if (tag == 2) {
                                int protocolId = reader.readBits(16);
                                reader.skipBits(8);
                                if (protocolId == 3) {
                                    // One descriptor may hold several entries. Each entry is a
                                    // length-prefixed ASCII prefix followed by a count of
                                    // length-prefixed items, which are skipped; only the last
                                    // prefix read is kept.
                                    while (reader.getBytePosition() < descriptorEnd) {
                                        int prefixLength = reader.readBits(8);
                                        Charset charset = StandardCharsets.US_ASCII;
                                        byte[] bArr2 = new byte[prefixLength];
                                        reader.readBytes(bArr2, 0, prefixLength);
                                        prefix = new String(bArr2, charset);
                                        int count = reader.readBits(8);
                                        for (int i3 = 0; i3 < count; i3++) {
                                            reader.skipBytes(reader.readBits(8));
                                        }
                                    }
                                }
                            } else if (tag == 21) {
                                Charset charset2 = StandardCharsets.US_ASCII;
                                byte[] bArr3 = new byte[length];
                                reader.readBytes(bArr3, 0, length);
                                suffix = new String(bArr3, charset2);
                            }
                            // setPosition takes a bit offset, hence the times 8. Jumping to the
                            // declared end keeps the next descriptor aligned, whatever this one's
                            // body consumed, including tags that are not handled.
                            reader.setPosition(descriptorEnd * 8);
                        }
                        reader.setPosition(loopEnd * 8);
                        // A loop that lacks either part adds nothing.
                        if (prefix != null && suffix != null) {
                            arrayList.add(new AppInfoTable(controlCode, prefix.concat(suffix)));
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        result = new Metadata(arrayList);
                    }
                }
                return result;
            }
            default: {
                byte[] array = byteBuffer.array();
                ParsableByteArray data = new ParsableByteArray(array, byteBuffer.limit());
                String firstString = data.readNullTerminatedString();
                String secondString = data.readNullTerminatedString();
                long firstNumber = data.readUnsignedInt();
                long secondNumber = data.readUnsignedInt();
                // Whatever follows the two numbers, possibly nothing, becomes the payload.
                byte[] remaining = Arrays.copyOfRange(data.getData(), data.getPosition(), data.limit());
                Metadata.Entry[] entries = {new EventMessage(firstString, secondString, firstNumber, secondNumber, remaining)};
                return new Metadata(entries);
            }
        }
    }
}
