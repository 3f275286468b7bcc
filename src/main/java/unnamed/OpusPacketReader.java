package unnamed;

import java.util.Arrays;

public final class OpusPacketReader extends PacketStreamReader {
   public OpusHeader opusHeader;
   public OpusSeekMap seekMap;

   @Override
   public final long readGranule(PacketBuffer packet) {
      byte[] data = packet.data;
      // Only a packet whose first byte is -1 yields a sample count. Any other packet returns -1.
      if (data[0] == -1) {
         // The upper four bits of the third byte select the block size code.
         int blockSizeHeaderValue = (data[2] & 255) >> 4;
         // For codes 6 and 7 the position moves past four bytes and a variable-length number
         // before getBlockSizeFromCode reads.
         if (blockSizeHeaderValue == 6 || blockSizeHeaderValue == 7) {
            packet.skip(4);
            packet.readVarLong();
         }
         int groupPacketSamples = AppUtilsKt.getBlockSizeFromCode(blockSizeHeaderValue, packet);
         // Rewinds to 0 so the packet can be read again from the start.
         packet.setPosition(0);
         return (long)groupPacketSamples;
      } else {
         return -1L;
      }
   }

   @Override
   public final boolean readPage(PacketBuffer packet, long position, ComponentHolder holder) {
      byte[] headerData = packet.data;
      OpusHeader header = this.opusHeader;
      // The first packet after a reset builds the header. Bytes 9 up to limit go to toFormat.
      if (header == null) {
         FormatBuilder format = (this.opusHeader = new OpusHeader(17, headerData)).toFormat(Arrays.copyOfRange(headerData, 9, packet.limit), null).toBuilder();
         format.mimeType = MimeTypeUtils.lookup("audio/ogg");
         holder.primary = new AudioSource(format);
         return true;
      }
      byte packetType = headerData[0];
      // For packet type 3 in the low seven bits, the header is rebuilt with the parsed comments. A
      // new seek map is created with both granules at -1.
      if ((packetType & 127) == 3) {
         VorbisComment vorbisComment = Helpers.parseSeekTable(packet);
         OpusHeader oldHeader = header;
         header = new OpusHeader(oldHeader.minBlockSize, oldHeader.maxBlockSize, oldHeader.minFrameSize, oldHeader.maxFrameSize, oldHeader.sampleRate, oldHeader.channels, oldHeader.bitsPerSample, oldHeader.totalSamples, vorbisComment, oldHeader.metadata);
         this.opusHeader = header;
         OpusSeekMap newSeekMap = new OpusSeekMap();
         newSeekMap.header = header;
         newSeekMap.comments = vorbisComment;
         newSeekMap.startGranule = -1L;
         newSeekMap.endGranule = -1L;
         this.seekMap = newSeekMap;
         return true;
      } else if (packetType == -1) {
         OpusSeekMap currentSeekMap = this.seekMap;
         if (currentSeekMap != null) {
            currentSeekMap.startGranule = position;
            holder.secondary = currentSeekMap;
         }

         // Throws NullPointerException if no primary source was set by the first packet.
         holder.primary.getClass();
         return false;
      }
      return true;
   }

   @Override
   public final void reset(boolean headerData) {
      super.reset(headerData);
      // Only a reset with true clears header and seek map, so the next packet is treated as the
      // first again.
      if (headerData) {
         this.opusHeader = null;
         this.seekMap = null;
      }

   }
}
