/*
 * Builds a vertical song panel from top to bottom: the inflated play and shuffle header, a
 * one-line divider, and a weighted frame that stacks the song ListView under an empty-state view.
 * The play and shuffle buttons report clicks through PlayButtonClickListener, and item clicks go
 * to ItemClickListener. The action fields start with default objects so that they are never null
 * after construction. On detach, a player listener kept as a tag on the list is removed from the
 * player kept in a second tag, and both tags are cleared.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

import java.util.List;
import java.util.Objects;

public final class PlayAllSongListView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final EmptyStateView emptyView;
    public final ListView songList;
    public List songs;
    public String title;
    public boolean shuffled;
    /**
     * The constructor assigns defaults to this and the next three fields, so none is null after
     * construction.
     */
    public Function0 playAction;
    public Function0 shuffleAction;
    public BinaryOperation selectionHandler;
    public Function1 itemFactory;


    public PlayAllSongListView(Context context) {
        super((Context) Objects.requireNonNull(context));
        ListView listView = new ListView(context);
        this.songList = listView;
        int resourceId = R.drawable.blank_song;
        String emptyText = context.getString(R.string.no_song);
        Objects.requireNonNull(emptyText);
        String actionText = context.getString(R.string.show_song);
        Objects.requireNonNull(actionText);
        this.emptyView = new EmptyStateView(context, resourceId, emptyText, actionText, 0);
        this.playAction = new DefaultListFactory(19);
        this.shuffleAction = new DefaultListFactory(19);
        this.selectionHandler = new DefaultSelectionPolicy(9);
        // The default item function ignores its argument and returns Unit.
        this.itemFactory = (Function1) item -> Unit.INSTANCE;

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.account_background);

        // With attachToRoot true, the inflated children are added directly to this layout, ahead
        // of the divider and frame added below.
        LayoutInflater.from(context).inflate(R.layout.layout_play_container, this, true);

        // Each button is wired only if the inflated layout contains it; the listener gets 0 for
        // play and 1 for shuffle.
        View background = findViewById(R.id.bt_play);
        if (background != null) {
            background.setOnClickListener(new PlayButtonClickListener(this, 0));
        }

        View position = findViewById(R.id.bt_shuffle);
        if (position != null) {
            position.setOnClickListener(new PlayButtonClickListener(this, 1));
        }

        View view = new View(context);
        view.setBackgroundColor(
                context.getColor(R.color.listview_divider_color)
        );
        // Full width, with the height taken from the divider dimension in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight)
        );
        addView(view, layoutParams);
        FrameLayout frameLayout = new FrameLayout(context);

        // A height of 0 with weight 1 makes the frame take all vertical space left after the
        // header and divider.
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1.0f
        );
        addView(frameLayout, frameLayoutParams);
        listView.setDivider(new ColorDrawable(
                context.getColor(R.color.listview_divider_color)));
        listView.setDividerHeight(listView.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
        // A cache color hint of 0 is transparent, so the list's own background shows while it
        // scrolls.
        listView.setCacheColorHint(0);

        listView.setBackgroundResource(R.drawable.account_background);
        listView.setVerticalScrollBarEnabled(false);
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.list_anim_layout));
        ListViewSetup.setupListView(listView);
        listView.setOnItemClickListener(new ItemClickListener(1, listView, this));
        // Both children fill the frame; the empty view is added second, so it draws over the list.
        frameLayout.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(this.emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Either tag may be missing or of another type, and then nothing is unregistered. Both tags
     * are cleared anyway, before the superclass call, so no player or listener stays referenced
     * from the list.
     */
    @Override
    public final void onDetachedFromWindow() {
        Player listenerRegistry;
        ListView listView = this.songList;
        Object tag = listView.getTag(R.id.text);
        Player.Listener playerEventListener = tag instanceof Player.Listener ? (Player.Listener) tag : null;
        if (playerEventListener != null) {
            Object listTag = listView.getTag(R.id.list);
            if (listTag instanceof Player) {
                listenerRegistry = (Player) listTag;
            } else {
                listenerRegistry = null;
            }
            if (listenerRegistry != null) {
                listenerRegistry.removeListener(playerEventListener);
            }
        }
        listView.setTag(R.id.text, null);
        listView.setTag(R.id.list, null);
        super.onDetachedFromWindow();
    }
}
