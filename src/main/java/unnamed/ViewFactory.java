/*
 * Turns a single argument into a view, a value or Unit depending on kind. Most kinds take a
 * Context and return a newly built view, some styled in code and some inflated from layouts; kinds
 * 1 to 4, 7 and 26 only check the argument's type and return Unit; kinds 19 to 21 return
 * constants; kinds 25 and 27 scale an Integer by 1.09. Each call creates fresh objects and keeps
 * no state beyond kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.foundation.gestures.Orientation;
import androidx.media3.common.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

import java.util.List;

/**
 * One Function1 whose kind picks the builder. The argument's expected type depends on kind, and a
 * mismatched type throws ClassCastException.
 */
public final class ViewFactory implements Function1 {
    public final int kind;

    public ViewFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object old) {
        int i = this.kind;
        // Stays null unless kind 16 finds a RelativeLayout as the inflated layout's first child.
        ViewGroup group = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Context context = (Context) old;
                // The picker is returned with a PickerClickListener already attached.
                PlaylistPickerView playlistPickerView = new PlaylistPickerView(context);
                playlistPickerView.setOnClickListener(new PickerClickListener());
                return playlistPickerView;
            case 1:
                ((Integer) old).getClass();
                int i3 = PlaylistAdapter.DEFAULT_MODE;
                return unit;
            case 2:
                ((Integer) old).getClass();
                int i4 = LegacyNowPlayingView.DEFAULT_POSITION;
                return unit;
            case 3:
                ((List) old).getClass();
                return unit;
            case 4:
                ((NamedKey) old).getClass();
                return unit;
            case 5:
                Context context2 = (Context) old;
                AlbumHeaderView albumHeaderView = new AlbumHeaderView(context2);
                return albumHeaderView;
            case 6:
                Context context3 = (Context) old;
                TextView textView = new TextView(context3);
                // Gravity 17 is Gravity.CENTER, centring the single ellipsized line both ways.
                textView.setGravity(17);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(context3.getColor(R.color.title_color));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels
                // already scaled by getDimension.
                textView.setTextSize(0, textView.getResources().getDimension(R.dimen.text_size_act_title));
                return textView;
            case 7:
                ((MediaItem) old).getClass();
                return unit;
            case 8:
                Context context4 = (Context) old;
                PlaylistView playlistView = new PlaylistView(context4);
                return playlistView;
            case 9:
                Context context5 = (Context) old;
                ListSectionView listSectionView = new ListSectionView(context5);
                return listSectionView;
            case 10:
                Context context6 = (Context) old;
                PlayContainerView playContainerView = new PlayContainerView(context6);
                return playContainerView;
            case 11:
                Context context7 = (Context) old;
                SearchResultView searchResultView = new SearchResultView(context7);
                return searchResultView;
            case 12:
                Context context8 = (Context) old;
                PlayAllSongListView playContainerView2 = new PlayAllSongListView(context8);
                return playContainerView2;
            case 13:
                Context context9 = (Context) old;
                // The folder selection list: FolderScreenKt.showSelectionList binds this view as a
                // FolderListView.
                FolderListView folderListView = new FolderListView(context9);
                return folderListView;
            case 14:
                Context context10 = (Context) old;
                GenreListLayout genreListLayout = new GenreListLayout(context10);
                return genreListLayout;
            case 15:
                Context context11 = (Context) old;
                FrameLayout cacheColorHint = new FrameLayout(context11);
                cacheColorHint.setBackgroundResource(R.drawable.account_background);
                // With attachToRoot true the inflated layout becomes a child of the frame, which
                // is what is returned.
                LayoutInflater.from(context11).inflate(R.layout.f_saved_songs, cacheColorHint, true);
                // The list is looked up by the platform id android.R.id.list; if the layout lacks
                // it, the frame is returned with no list styling.
                ListView listView = (ListView) cacheColorHint.findViewById(android.R.id.list);
                if (listView != null) {
                    listView.setDivider(new ColorDrawable(context11.getColor(R.color.listview_divider_color)));
                    listView.setDividerHeight(context11.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
                    listView.setSelector(context11.getDrawable(R.drawable.listview_selector));
                    // A cache color hint of 0 is transparent, so the drawable background shows
                    // while scrolling.
                    listView.setCacheColorHint(0);
                    listView.setBackgroundResource(R.drawable.account_background);
                    listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context11, R.anim.list_anim_layout));
                    ListViewSetup.setupListView(listView);
                }
                // The attach-state listener is added to the frame whether or not a list was found.
                cacheColorHint.addOnAttachStateChangeListener(new ListDetachCleanup());
                return cacheColorHint;
            case 16:
                Context context12 = (Context) old;
                FrameLayout frameLayout2 = new FrameLayout(context12);
                LayoutInflater.from(context12).inflate(R.layout.title_saved_songs, frameLayout2, true);
                // Each of the two title buttons is styled only if the layout contains it.
                Button button2 = (Button) frameLayout2.findViewById(R.id.bt_left);
                if (button2 != null) {
                    CornerConverter.applyStyle(button2);
                }
                Button button3 = (Button) frameLayout2.findViewById(R.id.bt_right);
                if (button3 != null) {
                    CornerConverter.applyStyle(button3);
                }
                // bt_right is looked up again only to choose how the sort button is anchored
                // below.
                Button right = (Button) frameLayout2.findViewById(R.id.bt_right);
                ImageButton imageButton = new ImageButton(context12);
                imageButton.setId(R.id.saved_songs_sort_button);
                imageButton.setBackground(null);
                imageButton.setScaleType(ImageView.ScaleType.CENTER);
                imageButton.setImageResource(R.drawable.saved_songs_sort_btn_selector);
                int dimensionPixelSize2 = frameLayout2.getResources().getDimensionPixelSize(R.dimen.standard_icon_size);
                int dimensionPixelSize3 = frameLayout2.getResources().getDimensionPixelSize(R.dimen.title_bar_margin_view);
                // The sort button is added only when the frame's first child is a RelativeLayout;
                // otherwise it is built but left unattached and the frame is returned without it.
                View childAt = frameLayout2.getChildAt(0);
                if (childAt instanceof RelativeLayout) {
                    group = (RelativeLayout) childAt;
                }
                if (group != null) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimensionPixelSize2, dimensionPixelSize2);
                    // Rule 15 is CENTER_VERTICAL; the button then sits left of bt_right (rule 0,
                    // LEFT_OF) or, without that button, against the parent's right edge (rule 11,
                    // ALIGN_PARENT_RIGHT).
                    layoutParams.addRule(15);
                    if (right != null) {
                        layoutParams.addRule(0, R.id.bt_right);
                    } else {
                        layoutParams.addRule(11);
                    }
                    // The margin keeps the sort button off the right button or the right edge.
                    layoutParams.rightMargin = dimensionPixelSize3;
                    group.addView(imageButton, layoutParams);
                }
                return frameLayout2;
            case 17:
                Context context13 = (Context) old;
                View view = new View(context13);
                view.setBackgroundResource(R.drawable.account_background);
                return view;
            case 18:
                Context context14 = (Context) old;
                FrameLayout frameLayout3 = new FrameLayout(context14);
                // Inflated with attachToRoot false, so the frame only supplies layout parameters
                // and the inflated view itself is returned, not the frame.
                View view2 = LayoutInflater.from(context14).inflate(R.layout.more_fragment_layout, (ViewGroup) frameLayout3, false);
                // Unlike kind 15, this looks up the app's own R.id.list.
                ListView listView2 = (ListView) view2.findViewById(R.id.list);
                if (listView2 != null) {
                    // A null divider removes the lines between rows, and a 0 background and cache
                    // hint leave the list transparent.
                    listView2.setDivider(null);
                    listView2.setCacheColorHint(0);
                    listView2.setBackgroundColor(0);
                    listView2.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context14, R.anim.list_anim_layout));
                }
                return view2;
            case 19:
                ((Boolean) old).booleanValue();
                // The Boolean's value is read but ignored: the result is always Vertical.
                return Orientation.Vertical;
            case 20:
                // Any non-null argument gives Horizontal; null throws NullPointerException.
                old.getClass();
                return Orientation.Horizontal;
            case 21:
                old.getClass();
                // Returns the boxed Integer 1 for any non-null argument.
                return 1;
            case 22:
                Context context15 = (Context) old;
                MoreView moreView = new MoreView(context15);
                return moreView;
            case 23:
                Context context16 = (Context) old;
                LegacyNowPlayingView legacyNowPlayingView = new LegacyNowPlayingView(context16);
                return legacyNowPlayingView;
            case 24:
                Context context17 = (Context) old;
                TopBar topBar = new TopBar(context17);
                topBar.setTitleBarHeight(topBar.getResources().getDimensionPixelSize(R.dimen.titlebar_height));
                topBar.setShadowVisible(false);
                // -1 is 0xFFFFFFFF, opaque white.
                topBar.setBackgroundColor(-1);
                return topBar;
            case 25:
                // The Integer is multiplied as a float, so 100 passes 109.0 to AlbumArtUris.scale.
                return AlbumArtUris.scale(((Integer) old).intValue() * 1.09f);
            case 26:
                ((MediaItem) old).getClass();
                return unit;
            case 27:
                int intValue = ((Integer) old).intValue();
                // The product is truncated toward zero: 100 gives 109, and 10 gives 10 because
                // 10.9 drops its fraction.
                return Integer.valueOf((int) (intValue * 1.09f));
            case 28:
                Context context18 = (Context) old;
                AudioFxScrollView audioFxScrollView = new AudioFxScrollView(context18);
                return audioFxScrollView;
            // Any kind not listed, including negatives and values above 28, builds a
            // PlaceholderView.
            default:
                Context context19 = (Context) old;
                PlaceholderView placeholderView = new PlaceholderView(context19);
                return placeholderView;
        }
    }
}
