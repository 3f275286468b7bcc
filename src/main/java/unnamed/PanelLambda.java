package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two entries of the now-playing "more" menu; the constructor used picks the kind.
 * Kind 0 (page, controller, audioPlayer, jobState, discState, menuShown): the lyrics entry: the
 * menu closes and the page switches between cover and lyrics (AppUtilsKt.toggleVisualPage).
 * Kind 1 (context, dialogShown, uiState, pendingSong, ringtoneRequest, permissionPromptShown): the
 * set-as-ringtone confirmation: the dialog closes; with the write-settings permission the current
 * song goes to ringtoneRequest (the page's effect sets it), without it the song waits in
 * pendingSong and the permission prompt opens.
 */
public final class PanelLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;

    public PanelLambda(MutableState page, Player controller, ScratchAudioPlayer audioPlayer, MutableState jobState, MutableState discState, MutableState menuShown) {
        this.kind = 0;
        this.first = page;
        this.second = controller;
        this.third = audioPlayer;
        this.fourth = jobState;
        this.fifth = discState;
        this.sixth = menuShown;
    }

    public PanelLambda(Context context, MutableState dialogShown, MutableState uiState, MutableState pendingSong, MutableState ringtoneRequest, MutableState permissionPromptShown) {
        this.kind = 1;
        this.first = context;
        this.second = dialogShown;
        this.third = uiState;
        this.fourth = pendingSong;
        this.fifth = ringtoneRequest;
        this.sixth = permissionPromptShown;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.sixth.setValue(Boolean.FALSE);
            AppUtilsKt.toggleVisualPage((MutableState) this.first, (Player) this.second, (ScratchAudioPlayer) this.third, this.fourth, this.fifth);
            return Unit.INSTANCE;
        }
        Context context = (Context) this.first;
        ((MutableState) this.second).setValue(Boolean.FALSE);
        MediaItem song = ((PlayerUiState) ((MutableState) this.third).getValue()).song;
        if (song == null) {
            return Unit.INSTANCE;
        }
        if (Settings.System.canWrite(context)) {
            this.fifth.setValue(song);
        } else {
            this.fourth.setValue(song);
            this.sixth.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
