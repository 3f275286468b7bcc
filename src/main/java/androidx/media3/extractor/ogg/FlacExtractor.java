/*
 * Detects Ogg streams whose first page opens a FLAC stream and extracts them as one audio track.
 * Only sniffStreamInfo creates reader, so read sniffs on its own when sniff has not already set
 * one, and init must supply output before any read. The first read opens track 0 and hands both
 * outputs to the reader. Once headers are parsed, each page at or past the seek target goes to
 * extractorOutput whole, as one key-frame sample. seek clears the page reader, then either
 * restarts the reader or starts a granule seek on the seeker chosen after the headers.
 */
package androidx.media3.extractor.ogg;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import unnamed.OggPageReader;
import unnamed.OpusPacketReader;
import unnamed.StreamReader;

/**
 * Reads an Ogg stream and picks a FLAC, Vorbis or Opus stream reader from the first page. read
 * runs a state machine on reader.state: 0 reads headers, 1 skips bytes up to samplesRead, 2 reads
 * audio pages or seeks, and 3 means end of input. It sits in Media3's ogg package to reach the
 * package-private page header and seekers; Vorbis and Opus streams are left to Media3's
 * OggExtractor.
 */
public final class FlacExtractor implements Extractor {
    /**
     * Set only by sniffStreamInfo on a match and null until then; seek does nothing while it is
     * null.
     */
    public StreamReader reader;
    /**
     * Must be set by init before read, which throws NullPointerException otherwise.
     */
    public ExtractorOutput output;
    /**
     * Makes read create the track and reset the reader only once.
     */
    public boolean outputInitialized;

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        try {
            return this.sniffStreamInfo(input);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (this.reader != null) {
            final OggPageReader oggPageReader = this.reader.header;

            // Clears the cached header and payload so the next read parses a fresh page at the new
            // position; index -1 with no pending segment means no page is part-read.
            final OggPageHeader pageHeader = (OggPageHeader) oggPageReader.pageHeader;
            pageHeader.type = 0;
            pageHeader.granulePosition = 0L;
            pageHeader.pageSegmentCount = 0;
            pageHeader.headerSize = 0;
            pageHeader.bodySize = 0;

            oggPageReader.payloadBuffer.reset(0);
            oggPageReader.currentSegmentIndex = -1;
            oggPageReader.hasPendingSegment = false;

            // Position 0 restarts the reader with reset(!seekable); read makes the same call with
            // true before any seek map exists.
            if (position == 0L) {
                this.reader.reset(!this.reader.seekable);
            } else if (this.reader.state != 0) {
                // pageIndex holds the sample rate, so 44100 Hz and timeUs 2,000,000 give a target
                // granule of 88200.
                this.reader.targetGranule = this.reader.pageIndex * timeUs / 1000000L;
                ((OggSeeker) this.reader.seeker).startSeek(this.reader.targetGranule);
                this.reader.state = 2;
            }
        }
    }

    @Override
    public int read(final ExtractorInput input, final PositionHolder seekPosition) throws IOException {
        // init has not supplied an output yet.
        if (this.output == null) {
            throw new NullPointerException();
        } else {
            if (this.reader == null) {
                if (!this.sniffStreamInfo(input)) {
                    throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
                }

                // Sniffing only peeked, so the peek position is rewound and parsing starts at the
                // first page again.
                input.resetPeekPosition();
            }

            if (!this.outputInitialized) {
                // One track with id 0 and type 1, C.TRACK_TYPE_AUDIO; endTracks follows at once
                // because no other track is added.
                final TrackOutput t = this.output.track(0, 1);
                this.output.endTracks();
                this.reader.trackOutput = this.output;
                this.reader.extractorOutput = t;
                this.reader.reset(true);
                this.outputInitialized = true;
            }
            final StreamReader reader = this.reader;
            final OggPageReader header = reader.header;
            // Throws NullPointerException if the reader has no track output.
            reader.extractorOutput.getClass();

            switch (reader.state) {
                default:
                    throw new IllegalStateException();
                case 2: {
                    final long seekResult = ((OggSeeker) reader.seeker).read(input);
                    // A non-negative seeker result is a byte offset; returning 1,
                    // Extractor.RESULT_SEEK, asks the caller to reposition there.
                    if (seekResult >= 0L) {
                        seekPosition.position = seekResult;
                        return 1;
                    }

                    // Results below -1 carry a granule position, so -5 becomes 3; -1 carries
                    // nothing.
                    if (seekResult < -1L) {
                        reader.setPosition(-(seekResult + 2L));
                    }

                    // The seek map and duration are published once, the first time audio pages are
                    // reached.
                    if (!reader.seekable) {
                        final SeekMap seekMap = ((OggSeeker) reader.seeker).createSeekMap();
                        seekMap.getClass();
                        reader.trackOutput.seekMap(seekMap);
                        reader.extractorOutput.durationUs(seekMap.getDurationUs());
                        reader.seekable = true;
                    }

                    // A positive lastGranule left by header parsing means a page already sits in
                    // payloadBuffer and is used before reading another; end of input moves to
                    // state 3 and returns -1, Extractor.RESULT_END_OF_INPUT.
                    if (reader.lastGranule <= 0L && !header.readPage(input)) {
                        reader.state = 3;
                        return -1;
                    }

                    // Cleared so the next call reads a new page.
                    reader.lastGranule = 0L;
                    final ParsableByteArray payloadBuffer = header.payloadBuffer;
                    final long granule = reader.readGranule(payloadBuffer);

                    if (granule >= 0L) {
                        final long position = reader.position;

                        // Pages ending before the target are only counted; the first to reach it
                        // is written timed at its start, e.g. position 88200 at 44100 Hz gives
                        // 2,000,000 µs, and target -1 then lets every later page with a
                        // non-negative count through.
                        if (position + granule >= reader.targetGranule) {
                            final long n = position * 1000000L / reader.pageIndex;
                            reader.extractorOutput.sampleData(payloadBuffer, payloadBuffer.limit());
                            reader.extractorOutput.sampleMetadata(n, 1, payloadBuffer.limit(), 0, null);
                            reader.targetGranule = -1L;
                        }
                    }

                    // Running sample count, which the next page's timestamp is built from.
                    reader.position += granule;
                    return 0;
                }
                case 3:
                    return -1;
                case 1: {
                    // Skips samplesRead bytes, the input position recorded after the last header
                    // page.
                    input.skipFully((int) reader.samplesRead);
                    reader.state = 2;
                    return 0;
                }
                case 0: {
                    final ParsableByteArray payloadBuffer = header.payloadBuffer;

                    // Read pages until the stream reader has all of its headers
                    while (true) {
                        // End of input before the headers are complete ends extraction.
                        if (!header.readPage(input)) {
                            reader.state = 3;
                            return -1;
                        }
                        // Bytes from the end of the previous header page to the end of this one; a
                        // positive value tells state 2 this page is already buffered.
                        reader.lastGranule = input.getPosition() - reader.samplesRead;
                        // true means more header pages are needed; false ends the loop with this
                        // page's payload still in payloadBuffer.
                        if (!reader.readPage(payloadBuffer, reader.samplesRead, reader.scratch)) {
                            break;
                        }

                        // Records where the last header page ended.
                        reader.samplesRead = input.getPosition();
                    }

                    // pageIndex holds the header Format's sample rate; seek multiplies by it and
                    // sample timestamps divide by it.
                    reader.pageIndex = ((Format) reader.scratch.primary).sampleRate;

                    // The format is sent only once, even if headers are parsed again after a
                    // reset.
                    if (!reader.firstPage) {
                        reader.extractorOutput.format((Format) reader.scratch.primary);
                        reader.firstPage = true;
                    }

                    final OggSeeker seekTable = (OggSeeker) reader.scratch.secondary;

                    // A seeker built from header data wins; an unknown length (-1) cannot be
                    // seeked; otherwise pages are located by bisecting bytes.
                    if (seekTable != null) {
                        reader.seeker = seekTable;
                    } else if (input.getLength() == -1L) {
                        reader.seeker = new UnseekableSeeker(17);
                    } else {
                        final OggPageHeader pageHeader = (OggPageHeader) header.pageHeader;
                        // Spans from the first audio byte, samplesRead, to the input length, with
                        // the current page size and granule and whether the Ogg end-of-stream
                        // flag, type bit 4, is set.
                        reader.seeker = new DefaultPageSeeker(
                                reader,
                                reader.samplesRead,
                                input.getLength(),
                                pageHeader.headerSize + pageHeader.bodySize,
                                pageHeader.granulePosition,
                                (pageHeader.type & 4) != 0
                        );
                    }

                    reader.state = 2;
                    // Grows the array to at least 65025 bytes (255 × 255), keeping data and limit;
                    // an array already exactly that size is left alone.
                    if ((payloadBuffer.getData()).length == 65025) {
                        return 0;
                    }

                    final byte[] copy = Arrays.copyOf(payloadBuffer.getData(), (payloadBuffer.limit() > 65025) ? payloadBuffer.limit() : 65025);
                    payloadBuffer.reset(copy, payloadBuffer.limit());
                    return 0;
                }
            }
        }
    }

    @Override
    public void release() {
    }

    public final boolean sniffStreamInfo(final ExtractorInput input) throws IOException {
        final OggPageHeader pageHeader = new OggPageHeader();
        // Peeks the first page header and requires the Ogg beginning-of-stream flag, type bit 2;
        // the read position does not move.
        if (!pageHeader.populate(input, true) || (pageHeader.type & 0x2) != 0x2) {
            return false;
        }

        // At most 8 body bytes are peeked, and a body shorter than 5 bytes cannot match.
        final int min = Math.min(pageHeader.bodySize, 8);
        final ParsableByteArray peekBuffer = new ParsableByteArray(min);
        input.peekFully(peekBuffer.getData(), 0, min);
        peekBuffer.setPosition(0);

        // 0x7F followed by "FLAC"
        if (peekBuffer.bytesLeft() >= 5 && peekBuffer.readUnsignedByte() == 127
                && peekBuffer.readUnsignedInt() == 1179402563L) {
            this.reader = new OpusPacketReader();
            return true;
        }

        // No Vorbis or Opus reader here: such streams are left to the extractors after this one.
        return false;
    }
}
