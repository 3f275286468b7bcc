/*
 * Image decoder for media3's SimpleDecoder pipeline, with one input buffer and one output buffer.
 * Each input's encoded bytes are decoded with BitmapUtil into a BitmapEntry, which is stamped with
 * the input's time. The decoded size is capped from the current display size scaled by the
 * format's tile grid, or at 4096 when there is no service. Decode failures are returned as
 * ImageDecoderException rather than thrown, as SimpleDecoder expects.
 */
package unnamed;

import android.graphics.Point;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.draberen.music.playback.PlaybackService;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class PlaybackImageDecoder extends SimpleDecoder<DecoderInputBuffer, DecoderOutputBuffer, DecoderException> {

    public final PlaybackService service;
    public final int maxImageSize;

    public PlaybackImageDecoder(PlaybackService playbackService) {
        super(new DecoderInputBuffer[1], new BitmapEntry[1]);
        this.service = playbackService;
        // Final and set to -1, so the size cap is recomputed on every decode.
        this.maxImageSize = -1;
    }

    @Override
    public final String getName() {
        return "BitmapFactoryImageDecoder";
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new BitmapEntry(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new ImageDecoderException("Unexpected decode error", th);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
        BitmapEntry bitmapEntry = (BitmapEntry)outputBuffer;
        ByteBuffer byteBuffer = inputBuffer.data;
        // Fails fast with NullPointerException when the input carries no data.
        byteBuffer.getClass();
        // The bytes are read straight from the backing array starting at index 0, so the buffer
        // needs an accessible array with no offset.
        Assertions.checkState(byteBuffer.hasArray());
        Assertions.checkArgument(byteBuffer.arrayOffset() == 0);
        try {
            int maxSize = this.maxImageSize;
            if (maxSize == -1) {
                if (this.service != null) {
                    Point point = Util.getCurrentDisplayModeSize(this.service);
                    int screenWidth = point.x;
                    int screenHeight = point.y;
                    Format audioData = inputBuffer.format;
                    if (audioData != null) {
                        int contentWidthScale = audioData.tileCountHorizontal;
                        if (contentWidthScale != -1) {
                            screenWidth *= contentWidthScale;
                        }
                        int contentHeightScale = audioData.tileCountVertical;
                        if (contentHeightScale != -1) {
                            screenHeight *= contentHeightScale;
                        }
                    }
                    // Twice the larger side minus 1: a 1080 × 2400 display gives 4799, and with 5
                    // horizontal tiles the width becomes 5400 and the cap 10799.
                    maxSize = Math.max(screenWidth, screenHeight);
                    maxSize = maxSize * 2 - 1;
                } else {
                    maxSize = 4096;
                }
            }
            // Decodes remaining() bytes with no options, bounded by maxSize.
            bitmapEntry.bitmap = BitmapUtil.decode(byteBuffer.array(), byteBuffer.remaining(), null, maxSize);
        } catch (ParserException error) {
            return new ImageDecoderException("Could not decode image data with BitmapFactory.", error);
        } catch (IOException ioError) {
            return new ImageDecoderException(ioError);
        }
        // Only set after a successful decode; failures return before reaching this line.
        bitmapEntry.timeUs = inputBuffer.timeUs;
        return null;
    }

    // Lets BitmapEntry hand itself back to the pool; releaseOutputBuffer is protected in SimpleDecoder.
    public final void releaseOutput(BitmapEntry entry) {
        releaseOutputBuffer(entry);
    }
}
