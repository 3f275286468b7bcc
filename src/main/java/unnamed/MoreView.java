/*
 * Everything is built once in the constructor: a white horizontal bar, padded only at its sides,
 * holding the artwork, a vertical text column and the four buttons. The child views are added in a
 * fixed order, and that order is their order on screen. The two helpers build the pieces: line
 * makes the text rows, and button makes the image buttons and adds each one to the bar itself. The
 * views are kept in public final fields so other code can set their content and listeners later.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

/**
 * The legacy mini playback bar that ViewFactory kind 22 builds for PlaybackPanels.RenderPanel:
 * the current song's artwork, its title over its artist, then the favourite, previous,
 * play/pause and next buttons. PanelViewUpdater fills it from a LegacyPlaybackBarSnapshot.
 */
public final class MoreView extends LinearLayout {
    /**
     * Each of these fields is assigned exactly once, in the constructor.
     */
    public final ImageView artworkView;
    public final TextView titleView;
    public final TextView artistView;
    public final ImageButton favoriteButton;
    public final ImageButton previousButton;
    public final ImageButton playPauseButton;
    public final ImageButton nextButton;

    public MoreView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        int padding = ViewSizes.dpToPx(this, 10);
        setPadding(padding, 0, padding, 0);
        // The whole bar is a button (it opens the player).
        setClickable(true);

        artworkView = new ImageView(context);
        artworkView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The artwork is a square whose side is the list-item image width, so it matches the
        // artwork in the song lists.
        int artworkSize = getResources().getDimensionPixelSize(R.dimen.listview_item_image_width);
        addView(artworkView, new LayoutParams(artworkSize, artworkSize));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        titleView = line(context, R.dimen.text_size_medium, context.getColor(R.color.title_color));
        artistView = line(context, R.dimen.text_size_small, TextGrays.lightGray);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each line spans the column and is as tall
        // as its text.
        texts.addView(titleView, new LayoutParams(-1, -2));
        texts.addView(artistView, new LayoutParams(-1, -2));
        // Weight 1: the texts take what the buttons leave.
        addView(texts, new LayoutParams(0, -2, 1.0f));

        // button adds each button to the bar as it is created, so these four calls, in this order,
        // set the button order after the texts.
        favoriteButton = button(context, R.drawable.more_select_icon_favorite_add, R.string.love);
        previousButton = button(context, R.drawable.btn_playing_prev, R.string.previous_song);
        playPauseButton = button(context, R.drawable.btn_playing_play, R.string.play);
        nextButton = button(context, R.drawable.btn_playing_next, R.string.next_song);
    }

    private TextView line(Context context, int sizeRes, int color) {
        TextView view = new TextView(context);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // getDimension already returns pixels, so the unit is PX to keep the size from being
        // scaled a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeRes));
        view.setTextColor(color);
        return view;
    }

    private ImageButton button(Context context, int imageRes, int descriptionRes) {
        ImageButton button = new ImageButton(context);
        // A null background removes the default button frame, leaving only the image.
        button.setBackground(null);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setImageResource(imageRes);
        button.setContentDescription(context.getString(descriptionRes));
        // Every button is a 44dp square.
        int size = ViewSizes.dpToPx(this, 44);
        addView(button, new LayoutParams(size, size));
        return button;
    }
}
