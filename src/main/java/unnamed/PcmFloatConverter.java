/*
 * Media3 audio processor that turns integer PCM, and 8-byte double samples, into 4-byte float
 * output. onConfigure rejects the formats queueInput can't read and declares output encoding 4.
 * queueInput sizes an output buffer for the input encoding, packs each integer sample into the
 * high bits of an int, and scales it to a float through putScaledFloat. Double samples are
 * narrowed directly.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends BaseAudioProcessor {
    /**
     * Bit pattern of the canonical NaN, compared against in putScaledFloat.
     */
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        // Encoding 2 is accepted explicitly, in addition to whatever isEncodingLinearPcm allows,
        // except 8-bit and 16-bit big-endian input, which queueInput does not convert.
        if ((!Util.isEncodingLinearPcm(encoding) && encoding != 2)
                || encoding == C.ENCODING_PCM_8BIT || encoding == C.ENCODING_PCM_16BIT_BIG_ENDIAN) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }
        // Input that is already in encoding 4 yields AudioFormat.NOT_SET instead of a new output
        // format.
        return encoding != 4 ? new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4) : AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int iPosition = byteBuffer.position();
        int iLimit = byteBuffer.limit();
        // Number of input bytes to convert.
        int i = iLimit - iPosition;
        AudioFormat format = this.inputAudioFormat;
        int encoding = format.encoding;
        // Output bytes per input byte depend on sample width: 2-byte samples double, 3-byte
        // samples grow to 4 (300 bytes become 400), 4-byte samples stay equal, and 8-byte doubles
        // halve. An unknown encoding leaves the buffer null.
        ByteBuffer outputBuffer = encoding != 2 ? encoding != 21 ? encoding != 22 ? encoding != 1342177280 ? encoding != 1610612736 ? encoding != 1879048192 ? null : replaceOutputBuffer(i / 2) : replaceOutputBuffer(i) : replaceOutputBuffer((i / 3) * 4) : replaceOutputBuffer(i) : replaceOutputBuffer((i / 3) * 4) : replaceOutputBuffer(i * 2);
        switch (encoding) {
            case 2:
                while (iPosition < iLimit) {
                    // Two bytes, low byte first, go into bits 16 to 31, so the sample's sign lands
                    // in bit 31.
                    putScaledFloat(((byteBuffer.get(iPosition) & 255) << 16) | ((byteBuffer.get(iPosition + 1) & 255) << 24), outputBuffer);
                    iPosition += 2;
                }
                break;
            case 1342177280:
                while (iPosition < iLimit) {
                    // Three bytes, most significant first, go into bits 8 to 31.
                    putScaledFloat(((byteBuffer.get(iPosition + 2) & 255) << 8) | ((byteBuffer.get(iPosition + 1) & 255) << 16) | ((byteBuffer.get(iPosition) & 255) << 24), outputBuffer);
                    iPosition += 3;
                }
                break;
            case 1610612736:
                while (iPosition < iLimit) {
                    // Four bytes, most significant first: the byte at the position fills bits 24
                    // to 31.
                    putScaledFloat((byteBuffer.get(iPosition + 3) & 255) | ((byteBuffer.get(iPosition + 2) & 255) << 8) | ((byteBuffer.get(iPosition + 1) & 255) << 16) | ((byteBuffer.get(iPosition) & 255) << 24), outputBuffer);
                    iPosition += 4;
                }
                break;
            case 1879048192:
                while (iPosition < iLimit) {
                    // Each 8-byte double is read in the input buffer's byte order and narrowed to
                    // float without scaling.
                    outputBuffer.putFloat((float) byteBuffer.getDouble(iPosition));
                    iPosition += 8;
                }
                break;
            default:
                switch (encoding) {
                    case 21:
                        while (iPosition < iLimit) {
                            // Three bytes, least significant first, go into bits 8 to 31.
                            putScaledFloat(((byteBuffer.get(iPosition) & 255) << 8) | ((byteBuffer.get(iPosition + 1) & 255) << 16) | ((byteBuffer.get(iPosition + 2) & 255) << 24), outputBuffer);
                            iPosition += 3;
                        }
                        break;
                    case 22:
                        while (iPosition < iLimit) {
                            // Four bytes, least significant first: the byte at the position fills
                            // bits 0 to 7 and position+3 fills bits 24 to 31.
                            putScaledFloat(((byteBuffer.get(iPosition + 1) & 255) << 8) | ((byteBuffer.get(iPosition + 2) & 255) << 16) | (byteBuffer.get(iPosition) & 255) | ((byteBuffer.get(iPosition + 3) & 255) << 24), outputBuffer);
                            iPosition += 4;
                        }
                        break;
                    default:
                        // Any other encoding that got past onConfigure fails here.
                        throw new IllegalStateException();
                }
                break;
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }

    // Scales a 32-bit integer sample into the float range and writes its bits; NaN is written as 0.
    public static void putScaledFloat(int pcmData, ByteBuffer buffer) {
        // Scaling happens in double and is then narrowed. The multiplier equals 1/2^31, so
        // Integer.MIN_VALUE becomes -1.0 and 0x40000000 becomes 0.5.
        float scaledFloat = (float) (pcmData * 4.656612875245797E-10d);
        int floatToIntBits = Float.floatToIntBits(scaledFloat);
        if (floatToIntBits == NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        // putInt writes the float's bits in the output buffer's byte order.
        buffer.putInt(floatToIntBits);
    }
}
