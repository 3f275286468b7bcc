/*
 * Reassembles Ogg packets from pages by reading lacing values from a page header and copying
 * segment bytes into one growing payload buffer. readPage loops over segments, across as many
 * pages as needed, until a lacing value below 255 ends a packet. It then returns true with the
 * packet in payloadBuffer, and the next call clears the buffer first. currentSegmentIndex is -1
 * when a new page must be read. lacingIndex is left by readSegmentLength as the count of lacing
 * values it consumed, and readPage uses that count to advance.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
   public int currentSegmentIndex;
   public boolean hasPendingSegment;
   public int lacingIndex;
   // Media3's ogg OggPageHeader (package-private): built and read through ExtractorBridges
   public final Object pageHeader;
   public final ParsableByteArray payloadBuffer;

   public OggPageReader() {
      super();
      this.pageHeader = ExtractorBridges.newOggPageHeader();
      // ensureCapacity below grows this buffer when a packet needs more room.
      this.payloadBuffer = new ParsableByteArray(new byte[65025], 0);
      this.currentSegmentIndex = -1;
   }

   // Sums lacing values from startIndex until one is below 255 or the page ends
   public final int readSegmentLength(int startIndex) {
      int length = 0;
      this.lacingIndex = 0;

      int lace;
      // For lacing values 255, 255, 10 from index 0, the length is 520 and lacingIndex ends at 3.
      do {
         int offset = this.lacingIndex;
         int index = startIndex + offset;
         Object header = this.pageHeader;
         // Running past the page's last segment stops early, and lacingIndex counts only the
         // values read, so a packet can continue on the next page.
         if (index >= ExtractorBridges.pageSegmentCount(header)) {
            break;
         }

         lace = ExtractorBridges.laces(header)[index];
         this.lacingIndex = offset + 1;
         length += lace;
      } while (lace == 255);

      return length;
   }

   public final boolean readPage(ExtractorInput input) throws IOException, ParserException {
      boolean hasInput;
      if (input != null) {
         hasInput = true;
      } else {
         hasInput = false;
      }

      Assertions.checkArgument(hasInput);
      boolean pending = this.hasPendingSegment;
      ParsableByteArray buffer = this.payloadBuffer;
      // The packet returned by the previous call is discarded before the next one is read.
      if (pending) {
         this.hasPendingSegment = false;
         buffer.reset(0);
      }

      while (!this.hasPendingSegment) {
         int segmentIndex = this.currentSegmentIndex;
         Object header = this.pageHeader;
         if (segmentIndex < 0) {
            // Returns false when no further page is found or its header cannot be read.
            if (!ExtractorBridges.skipToNextPage(header, input, -1L) || !ExtractorBridges.populate(header, input, true)) {
               return false;
            }

            int bytesToSkip = ExtractorBridges.headerSize(header);
            int firstSegment;
            // A continued-packet page (header type bit 1) met with an empty buffer starts
            // mid-packet. Its leftover segments are skipped together with the header.
            if ((ExtractorBridges.pageType(header) & 1) == 1 && buffer.limit() == 0) {
               bytesToSkip += this.readSegmentLength(0);
               firstSegment = this.lacingIndex;
            } else {
               firstSegment = 0;
            }

            try {
               if (false) {
                  throw (EOFException) null;
               }
               input.skipFully(bytesToSkip);
            } catch (EOFException e) {
               return false;
            }
            this.currentSegmentIndex = firstSegment;
         }

         int size = this.readSegmentLength(this.currentSegmentIndex);
         int nextIndex = this.currentSegmentIndex + this.lacingIndex;
         // A zero-length segment copies no bytes and leaves hasPendingSegment unchanged.
         if (size > 0) {
            buffer.ensureCapacity(buffer.limit() + size);
            byte[] data = buffer.getData();
            int limit = buffer.limit();
            try {
               if (false) {
                  throw (EOFException) null;
               }
               input.readFully(data, limit, size);
            } catch (EOFException e) {
               return false;
            }
            buffer.setLimit(buffer.limit() + size);
            // The packet is complete when the last lacing value read is below 255. A value of
            // exactly 255 means the packet continues.
            this.hasPendingSegment = ExtractorBridges.laces(header)[nextIndex - 1] != 255;
         }

         // Reaching the page's last segment sets -1, so the next loop reads a new page.
         if (nextIndex == ExtractorBridges.pageSegmentCount(header)) {
            nextIndex = -1;
         }

         this.currentSegmentIndex = nextIndex;
      }

      return true;
   }
}
