package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadFactory implements Supplier {

    public final int kind;
    public final int index;

    public HandlerThreadFactory(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object get() {
        // Kind 0 names an async adapter thread, and any other kind names a queueing thread. The
        // index is the track type: "Audio", "Video" or "Unknown(index)" is added to the name, and
        // the thread is returned unstarted.
        return switch (kind) {
            case 0 -> new android.os.HandlerThread(CodecAndEmojiBridges.threadLabel(index, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default -> new android.os.HandlerThread(CodecAndEmojiBridges.threadLabel(index, "ExoPlayer:MediaCodecQueueingThread:"));
        };
    }
}
