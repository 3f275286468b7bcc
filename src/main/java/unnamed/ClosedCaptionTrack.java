/*
 * Serves a fixed list as a subtitle with one event at time 0: every non-negative time gives the
 * whole list and a negative time gives none. parseTracks separately turns a TS elementary stream's
 * descriptor bytes into caption Formats, and returns captionTracks itself when no tag-134
 * descriptor occurs.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClosedCaptionTrack implements Subtitle {
    public final List captionTracks;

    public ClosedCaptionTrack(List list) {
        this.captionTracks = list;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public int getNextEventTimeIndex(long value) {
        return value < 0 ? 0 : -1;
    }

    /**
     * Descriptors are tag, length, body; the position is then set to the body end, so other tags
     * are skipped and each body is bounded. Each tag-134 descriptor starts a new list, so the last
     * one wins.
     */
    public List parseTracks(TsPayloadReader.EsInfo dataStore) {
        ParsableByteArray reader = new ParsableByteArray((byte[]) dataStore.descriptorBytes);
        List arrayList = this.captionTracks;
        while (reader.bytesLeft() > 0) {
            int readUnsignedByte = reader.readUnsignedByte();
            int readUnsignedByte2 = reader.readUnsignedByte();
            int end = reader.getPosition() + readUnsignedByte2;
            if (readUnsignedByte == 134) {
                arrayList = new ArrayList();
                // Low five bits count the entries; each takes 6 bytes: 3 of language, a type byte,
                // a flag byte and one skipped byte.
                int readUnsignedByte3 = reader.readUnsignedByte() & 31;
                for (int i = 0; i < readUnsignedByte3; i++) {
                    String language = reader.readString(3, StandardCharsets.UTF_8);
                    int readUnsignedByte4 = reader.readUnsignedByte();
                    // Top bit marks CEA-708 with the channel in the low six bits, so a type byte
                    // of 133 gives CEA-708 on channel 5; otherwise CEA-608 on channel 1.
                    boolean isCea708 = (readUnsignedByte4 & 128) != 0;
                    List list = null;
                    String mimeType = "application/cea-608";
                    int accessibilityChannel = 1;
                    if (isCea708) {
                        mimeType = "application/cea-708";
                        accessibilityChannel = readUnsignedByte4 & 63;
                    }
                    byte flags = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    if (isCea708) {
                        boolean isWideAspectRatio = (flags & 64) != 0;
                        byte[] startCode = NalUnitUtil.NAL_START_CODE;
                        // The wide-aspect-ratio bit becomes one byte of initialization data, 1 or
                        // 0; CEA-608 entries get none.
                        list = Collections.singletonList(isWideAspectRatio ? new byte[]{1} : new byte[]{0});
                    }
                    Format.Builder builder = new Format.Builder();
                    builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
                    builder.setLanguage(language);
                    builder.setAccessibilityChannel(accessibilityChannel);
                    builder.setInitializationData(list);
                    arrayList.add(builder.build());
                }
            }
            reader.setPosition(end);
        }
        return arrayList;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public long getEventTime(int i) {
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public List getCues(long value) {
        return value >= 0 ? this.captionTracks : Collections.EMPTY_LIST;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public int getEventTimeCount() {
        return 1;
    }
}
