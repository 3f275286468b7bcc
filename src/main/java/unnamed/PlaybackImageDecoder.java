package unnamed;

import android.graphics.Point;

import com.draberen.music.playback.PlaybackService;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes encoded image bytes into a bitmap. The size limit comes from the display when a service
 * is available.
 */
public final class PlaybackImageDecoder extends BufferedDecoder {

    public final PlaybackService service;
    public final int maxImageSize;

    public PlaybackImageDecoder(PlaybackService playbackService) {
        // Pools of exactly one input buffer and one output buffer.
        super(new InputBuffer[1], new BitmapEntry[1]);
        this.service = playbackService;
        // -1 means the size limit is derived separately for each frame in decode().
        this.maxImageSize = -1;
    }

    @Override
    public final InputBuffer createInputBuffer() {
        return new InputBuffer(1);
    }

    @Override
    public final OutputBuffer createOutputBuffer() {
        return new BitmapEntry(this);
    }

    @Override
    public final BaseException createUnexpectedDecodeException(Throwable th) {
        return new DecodeException("Unexpected decode error", th);
    }

    @Override
    public final BaseException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset) {
        BitmapEntry bitmapEntry = (BitmapEntry)outputBuffer;
        ByteBuffer byteBuffer = inputBuffer.data;
        byteBuffer.getClass();
        // The decoder reads the backing array directly, so the data must be array-backed and start
        // at array offset 0.
        Conditions.checkState(byteBuffer.hasArray());
        Conditions.checkArgument(byteBuffer.arrayOffset() == 0);
        try {
            int maxSize = this.maxImageSize;
            if (maxSize == -1) {
                if (this.service != null) {
                    Point point = MathUtil.displaySize(this.service);
                    int screenWidth = point.x;
                    int screenHeight = point.y;
                    AudioSource audioData = inputBuffer.source;
                    if (audioData != null) {
                        int contentWidthScale = audioData.sampleWidth;
                        // -1 marks a missing scale, which leaves that screen dimension unchanged.
                        if (contentWidthScale != -1) {
                            screenWidth *= contentWidthScale;
                        }
                        int contentHeightScale = audioData.sampleHeight;
                        if (contentHeightScale != -1) {
                            screenHeight *= contentHeightScale;
                        }
                    }
                    maxSize = Math.max(screenWidth, screenHeight);
                    // For example, a 1080x2400 display with no scales gives max 2400, so the limit
                    // is 2 * 2400 - 1 = 4799.
                    maxSize = maxSize * 2 - 1;
                } else {
                    // Fixed 4096 limit when there is no service to query the display from.
                    maxSize = 4096;
                }
            }
            // Reads remaining() bytes starting at array index 0.
            bitmapEntry.bitmap = Sizes.decodeBitmap(byteBuffer.array(), byteBuffer.remaining(), maxSize);
        } catch (BitmapException error) {
            return new DecodeException("Could not decode image data with BitmapFactory.", error);
        } catch (IOException ioError) {
            return new DecodeException(ioError);
        }
        // The timestamp is copied only after a successful decode.
        bitmapEntry.timeUs = inputBuffer.timeUs;
        // null signals success; failures are returned, not thrown.
        return null;
    }
}
