/*
 * Reads a FLAC stream carried in Ogg pages: the first packet after a reset yields the stream
 * metadata and output format, a seek-table packet yields a seeker, and audio packets report their
 * sample counts. opusHeader and seekMap carry that state between calls, and reset(true) clears
 * both.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacMetadataReader;
import androidx.media3.extractor.FlacStreamMetadata;

import java.util.Arrays;

public final class OpusPacketReader extends StreamReader {
   public FlacStreamMetadata opusHeader;
   // Media3's FlacReader.FlacOggSeeker (package-private): built and set through reflection
   public Object seekMap;

   @Override
   public final long readGranule(ParsableByteArray packet) {
      byte[] data = packet.getData();
      if (data[0] == -1) {
         // The block size code is the top four bits of the third byte; for example 0x69 gives 6.
         int blockSizeHeaderValue = (data[2] & 255) >> 4;
         // For codes 6 and 7 the position moves past four bytes and a variable-length number
         // before readFrameBlockSizeSamplesFromKey reads.
         if (blockSizeHeaderValue == 6 || blockSizeHeaderValue == 7) {
            packet.skipBytes(4);
            packet.readUtf8EncodedLong();
         }
         int groupPacketSamples = FlacFrameReader.readFrameBlockSizeSamplesFromKey(packet, blockSizeHeaderValue);
         // Rewinds so whoever reads the packet next starts from its first byte.
         packet.setPosition(0);
         return (long)groupPacketSamples;
      } else {
         // Packets whose first byte is not -1 (0xFF) report no sample count.
         return -1L;
      }
   }

   @Override
   public final boolean readPage(ParsableByteArray packet, long position, ComponentHolder holder) {
      byte[] headerData = packet.getData();
      FlacStreamMetadata header = this.opusHeader;
      // The first packet after a reset builds the header. Bytes 9 up to limit go to getFormat.
      if (header == null) {
         Format.Builder format = (this.opusHeader = new FlacStreamMetadata(headerData, 17)).getFormat(Arrays.copyOfRange(headerData, 9, packet.limit()), null).buildUpon();
         format.setContainerMimeType(MimeTypes.normalizeMimeType("audio/ogg"));
         holder.primary = format.build();
         return true;
      }
      byte packetType = headerData[0];
      // Only the low seven bits are compared, so 0x03 and 0x83 both select this branch, while -1
      // masks to 127 and does not.
      if ((packetType & 127) == 3) {
         FlacStreamMetadata.SeekTable vorbisComment = FlacMetadataReader.readSeekTableMetadataBlock(packet);
         FlacStreamMetadata oldHeader = header;
         header = oldHeader.copyWithSeekTable(vorbisComment);
         this.opusHeader = header;
         Object newSeekMap = ExtractorBridges.newFlacOggSeeker(header, vorbisComment);
         // The fresh seeker gets -1 in both fields; the next packet starting with -1 then supplies
         // its real first frame offset.
         AppDataBridges.writeHiddenField(newSeekMap, "firstFrameOffset", -1L);
         AppDataBridges.writeHiddenField(newSeekMap, "pendingSeekGranule", -1L);
         this.seekMap = newSeekMap;
         return true;
      } else if (packetType == -1) {
         Object currentSeekMap = this.seekMap;
         if (currentSeekMap != null) {
            // The position of this audio packet becomes the seeker's first frame offset; without
            // an earlier seek table nothing is handed out.
            DispatchBridges.call(currentSeekMap, "setFirstFrameOffset", new Class<?>[] {long.class}, position);
            holder.secondary = currentSeekMap;
         }

         // Throws NullPointerException if holder.primary holds no format; this branch is the only
         // one returning false.
         holder.primary.getClass();
         return false;
      }
      return true;
   }

   @Override
   public final void reset(boolean headerData) {
      super.reset(headerData);
      if (headerData) {
         this.opusHeader = null;
         this.seekMap = null;
      }

   }
}
