package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A long press on the now-playing disc: the record is taken by hand for scratching. A fling still
 * running is cancelled, the scratch sound loads the current song (uri) around positionMs, and the
 * disc state switches to DiscScratch at that position (direction kept, no needle override or
 * lift). A null uri leaves the scratch sound without a source (silent).
 */
public final class ScratchUriLambda implements Function0 {
    public final long positionMs;
    public final Player controller;
    public final ScratchAudioPlayer audioPlayer;
    public final Uri uri;
    public final MutableState jobState;
    public final MutableState uiState;
    public final MutableState discState;

    public ScratchUriLambda(long positionMs, Player controller, ScratchAudioPlayer audioPlayer, Uri uri, MutableState jobState, MutableState uiState, MutableState discState) {
        this.positionMs = positionMs;
        this.controller = controller;
        this.audioPlayer = audioPlayer;
        this.uri = uri;
        this.jobState = jobState;
        this.uiState = uiState;
        this.discState = discState;
    }

    @Override
    public final Object invoke() {
        Job job = (Job) this.jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        this.jobState.setValue(null);
        long position = this.positionMs;
        this.audioPlayer.setSource(this.uri, position * 1000L);
        HashState disc = (HashState) this.discState.getValue();
        this.discState.setValue(new HashState(DiscDragMode.DiscScratch, position, disc.reversed, null, null, false));
        return Unit.INSTANCE;
    }
}
