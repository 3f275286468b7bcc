package unnamed;

import android.content.Context;
import android.widget.ListPopupWindow;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 over three captured values, chosen by kind. Both kinds are DisposableEffect
 * blocks.
 * Kind 6 is the effect of ViewStyleUtils.MusicContent (first: the player, second and third: two
 * states): while a player is set, the media id of its current item goes into second and whether
 * it is playing into third; disposing removes both listeners again. A null player registers
 * nothing.
 * Kind 7 is the popup of ItemSheet.holderSheet (first: the anchored item, second: onDismiss,
 * third: the player that plays the item's songs).
 */
public final class CapturingLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CapturingLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 7: {
                AnchoredItem holder = (AnchoredItem) this.first;
                Function0 onDismiss = (Function0) this.second;
                Player player = (Player) this.third;
                ((DisposableEffectScope) p1).getClass();
                if (holder == null) {
                    return new NoOpEffect(0);
                }
                Context context = holder.anchor.getContext();
                // Kind 20 plays the items' songs: false in order, true shuffled.
                Function1 play = new SwitchedFunction(20, player, CollectionsKt.listOf(holder.item));
                boolean canPlay = player != null && !holder.item.items.isEmpty();
                MenuAdapter adapter = new MenuAdapter(context);
                adapter.items = CollectionsKt.listOf(new MenuEntry[]{
                        new MenuEntry(R.string.play, R.drawable.btn_play_all_normal, R.drawable.btn_play_all_pressed,
                                canPlay, false, () -> play.invoke(Boolean.FALSE)),
                        new MenuEntry(R.string.shuffle, R.drawable.btn_album_shuffle3_normal,
                                R.drawable.btn_album_shuffle3_pressed, canPlay, false, () -> play.invoke(Boolean.TRUE))});
                ListPopupWindow popup = new ListPopupWindow(context);
                popup.setAnchorView(holder.anchor);
                popup.setAdapter(adapter);
                popup.setModal(true);
                popup.setOnItemClickListener((parent, row, position, id) -> {
                    MenuEntry entry = (MenuEntry) adapter.getItem(position);
                    if (entry.enabled) {
                        entry.onClick.invoke();
                    }
                    popup.dismiss();
                });
                popup.setOnDismissListener(() -> onDismiss.invoke());
                popup.show();
                // Disposing closes the popup without reporting a dismissal of its own.
                return (DisposableEffectResult) () -> {
                    popup.setOnDismissListener(null);
                    popup.dismiss();
                };
            }
            default: {
                Player player = (Player) this.first;
                MutableState mediaIdState = (MutableState) this.second;
                MutableState playingState = (MutableState) this.third;
                ((DisposableEffectScope) p1).getClass();
                if (player == null) {
                    return new NoOpEffect(0);
                }
                // Kind 1 publishes the current media id, kind 0 the playing flag.
                StateListener mediaIdListener = new StateListener(mediaIdState, 1);
                StateListener playingListener = new StateListener(playingState, 0);
                player.addListener(mediaIdListener);
                player.addListener(playingListener);
                DisposableEffectResult removeMediaId = new SwitchedDisposable(1, player, mediaIdListener);
                DisposableEffectResult removePlaying = new SwitchedDisposable(1, player, playingListener);
                return (DisposableEffectResult) () -> {
                    removeMediaId.dispose();
                    removePlaying.dispose();
                };
            }
        }
    }
}
