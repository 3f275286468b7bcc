/*
 * Parses the payload of an ObuParser.Obu bit by bit with a ParsableBitArray and keeps a few flags,
 * a count and three bytes as final fields. The constructor is the whole parser: every read or skip
 * moves one shared bit cursor, so each later field depends on how many bits the earlier branches
 * consumed, and reordering any read shifts everything after it. Values the class does not keep are
 * consumed with skipBits or with reads whose results are discarded.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.container.ObuParser;

import java.nio.ByteBuffer;

public final class CodecConfig {
    public final int objectType;
    public final boolean sbrPresent, crcPresent, bitSwitch;
    public final boolean crcL;
    public final boolean mixPresent;
    public final boolean crcK;
    public final boolean flagDependent;
    public final boolean dualFlag;
    public final int extraBits;
    public final boolean dependsOnCore;
    public final boolean isMpeg;
    public final byte channelConfigA;
    public final byte channelConfigB;
    public final byte channelConfigC;

    public CodecConfig(ObuParser.Obu input) {
        int version = input.type;
        ByteBuffer buffer = input.payload;
        // Only type 1 is accepted; any other type fails this check with IllegalArgumentException
        // before anything is read.
        Assertions.checkArgument(version == 1);
        int remaining = buffer.remaining();
        byte[] data = new byte[remaining];
        // Copying through a read-only view reads all remaining bytes without moving the position
        // of the caller's payload buffer.
        buffer.asReadOnlyBuffer().get(data);
        ParsableBitArray reader = new ParsableBitArray(data, remaining);

        objectType = reader.readBits(3);
        reader.skipBits(1);

        // When this first flag is set the whole else branch is skipped, so crcPresent and
        // bitSwitch stay false and only five more bits are consumed here.
        if (sbrPresent = reader.readBit()) {
            reader.readBits(5);
            crcPresent = bitSwitch = false;
        } else {
            if (reader.readBit()) {
                reader.skipBits(64);
                if (reader.readBit()) {
                    int precisionMinusTwo = 0;
                    // Counts zero bits up to the next one bit; for bits 0001 the count is 3 and
                    // three more bits are skipped, while a count of 32 or more skips nothing
                    // further.
                    while (!reader.readBit())
                        precisionMinusTwo++;

                    if (precisionMinusTwo < 32)
                        reader.skipBits(precisionMinusTwo);
                }
                if (crcPresent = reader.readBit())
                    reader.skipBits(47);
            } else {
                crcPresent = false;
            }
            bitSwitch = reader.readBit();
            int syncWordSfc = reader.readBits(5);
            // Runs syncWordSfc + 1 times, so a value of 0 still parses one layer and 31 parses 32.
            for (int layer = 0; layer <= syncWordSfc; layer++) {
                reader.skipBits(12);
                int startSize;
                if (layer == 0) {
                    startSize = reader.readBits(5);
                    if (startSize > 7)
                        reader.readBit();
                } else {
                    startSize = reader.readBits(5);
                    if (startSize > 7)
                        reader.skipBits(1);
                }
                // Alignment inside the loop happens only when crcPresent was read as set.
                if (crcPresent)
                    reader.byteAlign();
                if (bitSwitch && reader.readBit()) {
                    if (layer == 0)
                        reader.readBits(4);
                    else
                        reader.skipBits(4);
                }
            }
        }

        int firstLength = reader.readBits(4);
        int secondLength = reader.readBits(4);
        // Each 4-bit length n skips n + 1 bits, so a length of 3 skips four.
        reader.skipBits(firstLength + 1);
        reader.skipBits(secondLength + 1);
        if (!sbrPresent)
            mixPresent = reader.readBit();
        else
            mixPresent = false;
        if (mixPresent) {
            reader.skipBits(4);
            reader.skipBits(3);
        }
        reader.skipBits(3);
        if (sbrPresent) {
            flagDependent = true;
            dualFlag = true;
            extraBits = 0;
        } else {
            reader.skipBits(4);
            boolean extraBitsPresent = reader.readBit();
            if (extraBitsPresent)
                reader.skipBits(2);
            // dualFlag is true when either of up to two bits is set; the second bit is read only
            // if the first is clear, and flagDependent below follows the same pattern.
            if (reader.readBit())
                dualFlag = true;
            else
                dualFlag = reader.readBit();
            if (dualFlag) {
                if (reader.readBit())
                    flagDependent = true;
                else
                    flagDependent = reader.readBit();
            } else {
                flagDependent = true;
            }
            // Present extra bits give a value from 1 to 8 (three bits plus one); absent gives 0.
            if (extraBitsPresent)
                extraBits = reader.readBits(3) + 1;
            else
                extraBits = 0;
        }

        reader.skipBits(3);
        boolean extensionPresent = reader.readBit();
        // Only objectType 2 with the extension bit set reads dependsOnCore, and objectType 1 never
        // reads isMpeg, so those types consume fewer bits here.
        if (objectType == 2 && extensionPresent)
            dependsOnCore = reader.readBit();
        else
            dependsOnCore = false;
        if (objectType != 1)
            isMpeg = reader.readBit();
        else
            isMpeg = false;

        boolean eldCfg = reader.readBit();
        if (eldCfg) {
            channelConfigA = (byte) reader.readBits(8);
            channelConfigB = (byte) reader.readBits(8);
            channelConfigC = (byte) reader.readBits(8);
        } else {
            channelConfigA = 0;
            channelConfigB = 0;
            channelConfigC = 0;
        }
        if (isMpeg) {
            reader.byteAlign();
            crcL = crcK = false;
        } else if (channelConfigA == 1 &&
                channelConfigB == 0x0d &&
                channelConfigC == 0) {
            // This exact byte triple sets both flags false without the byte alignment the other
            // branches do.
            crcL = crcK = false;
        } else {
            reader.byteAlign();
            // Type 0 sets both flags, type 1 clears both, and every other type reads them only
            // when dependsOnCore is set.
            switch (objectType) {
                case 0:
                    crcL = crcK = true;
                    break;

                case 1:
                    crcL = crcK = false;
                    break;

                default:
                    if (dependsOnCore) {
                        if (crcK = reader.readBit())
                            crcL = reader.readBit();
                        else
                            crcL = false;
                    } else {
                        crcK = true;
                        crcL = false;
                    }
                    break;
            }

            if (crcK && crcL)
                reader.readBits(2);
        }

        reader.byteAlign();
    }
}
