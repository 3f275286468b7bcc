/*
 * Turns AudioTrack stream events into messages on the owner's playback session. Each callback
 * casts owner.session to PlaybackSession and sends an ErrorLog through its MessageDispatcher, with
 * -1 as the first argument. Data requests and tear-down both build the ErrorLog from 10, and
 * presentation end builds it from 11. owner.session must be a PlaybackSession, or the cast throws.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlaybackEventCallback extends AudioTrack.StreamEventCallback {

    public final PlaybackHost owner;

    public PlaybackEventCallback(PlaybackHost owner) {
        this.owner = owner;
    }

    @Override
    public void onDataRequest(AudioTrack track, int size) {
        PlaybackHost owner = this.owner;
        PlaybackSession session = (PlaybackSession) owner.session;
        MessageDispatcher messages = session.messages;
        ErrorLog block = new ErrorLog(10);
        messages.send(-1, block);
    }

    @Override
    public void onTearDown(AudioTrack track) {
        PlaybackHost owner = this.owner;
        PlaybackSession session = (PlaybackSession) owner.session;
        MessageDispatcher messages = session.messages;
        ErrorLog block = new ErrorLog(10);
        messages.send(-1, block);
    }

    @Override
    public void onPresentationEnded(AudioTrack track) {
        PlaybackHost owner = this.owner;
        PlaybackSession session = (PlaybackSession) owner.session;
        MessageDispatcher messages = session.messages;
        ErrorLog block = new ErrorLog(11);
        messages.send(-1, block);
    }
}
