/*
 * Builds an album detail header in code as a vertical stack of four children: a fixed-height row
 * with the cover, a text column and two action buttons, then a divider, then a 45dp row that
 * splits play-all and shuffle evenly, then a closing divider. The public view fields are the
 * handles callers use to fill in text and images and attach click handlers; the constructor only
 * styles and places them. Text and button styling goes through ViewStyleUtils, and most sizes come
 * from dimension resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

public final class AlbumHeaderView extends LinearLayout {
    /**
     * Each view is created once in the constructor and placed in the layout; being final, callers
     * change its content but never replace it.
     */
    public final ImageView coverImage;
    public final TextView albumName;
    public final TextView artistName;
    public final TextView idTag;
    public final TextView playAllView;
    public final TextView shuffleView;
    public final ImageButton addToPlaylistButton;
    public final ImageButton addToQueueButton;

    public AlbumHeaderView(Context context) {
        super(context);

        this.coverImage = new ImageView(context);
        this.albumName = new TextView(context);
        this.artistName = new TextView(context);
        this.idTag = new TextView(context);
        this.addToPlaylistButton = new ImageButton(context);
        this.addToQueueButton = new ImageButton(context);
        this.playAllView = new TextView(context);
        this.shuffleView = new TextView(context);

        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.ablum_crosstexture_bg);

        // Each dimension resource is read once as whole pixels; coverSize serves as both width and
        // height, so the cover zone is square.
        int coverSize = getResources().getDimensionPixelSize(R.dimen.gridview_item_ccontainer_height);
        int infoTopMargin = getResources().getDimensionPixelSize(R.dimen.album_detail_text_margin_top);
        int infoStart = getResources().getDimensionPixelSize(R.dimen.alum_tile_paddingleft);
        int actionsZonePadding = getResources().getDimensionPixelSize(R.dimen.album_opration_zone_padding_bottom);
        int actionsZoneRightPadding = getResources().getDimensionPixelSize(R.dimen.album_opration_zone_padding_right);
        int buttonRightMargin = getResources().getDimensionPixelSize(R.dimen.btn_margin_right);

        RelativeLayout contentRow = new RelativeLayout(context);

        FrameLayout coverContainer = new FrameLayout(context);
        // The info column and the action zone anchor to this id with RIGHT_OF, so it must be set
        // for those rules to resolve at layout.
        coverContainer.setId(R.id.album_image_zone);
        coverImage.setId(R.id.album_image);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With cropToPadding, the CENTER_CROP image is clipped inside the padding set next,
        // leaving that padded edge to the background drawable.
        coverImage.setCropToPadding(true);
        coverImage.setPadding(coverImage.getResources().getDimensionPixelSize(R.dimen.gridview_padding),
                coverImage.getResources().getDimensionPixelSize(R.dimen.gridview_padding),
                coverImage.getResources().getDimensionPixelSize(R.dimen.gridview_padding),
                coverImage.getResources().getDimensionPixelSize(R.dimen.gridview_padding));
        coverImage.setBackgroundResource(R.drawable.mask_albumcover);
        coverContainer.addView(coverImage, new FrameLayout.LayoutParams(-1, -1));

        // Both children use -1 (MATCH_PARENT) and fill the container; the mask is added second, so
        // FrameLayout draws it over the image.
        View coverMask = new View(context);
        coverMask.setId(R.id.iv_mask_albumcover);
        coverMask.setBackgroundResource(R.drawable.mask_albumcover);
        coverContainer.addView(coverMask, new FrameLayout.LayoutParams(-1, -1));

        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(coverSize, coverSize);
        coverParams.leftMargin = contentRow.getResources().getDimensionPixelSize(R.dimen.gridview_margin);
        // Rules 9 and 15 are ALIGN_PARENT_LEFT and CENTER_VERTICAL: the cover sits at the row's
        // left edge, centred between its top and bottom.
        coverParams.addRule(9);
        coverParams.addRule(15);
        contentRow.addView(coverContainer, coverParams);

        LinearLayout infoColumn = new LinearLayout(context);
        infoColumn.setOrientation(VERTICAL);
        // Padding, not margins, spaces the text away from the cover and from the top of the row.
        infoColumn.setPadding(infoStart, infoTopMargin, 0, 0);
        ViewStyleUtils.setupTitle(albumName, R.id.album_name,
                infoColumn.getResources().getDimension(R.dimen.album_detail_album_name_size));
        // The three text lines share one fixed width from listview_items_header_width and wrap
        // their height (-2 is WRAP_CONTENT); only the top margins differ.
        LinearLayout.LayoutParams albumNameParams = new LinearLayout.LayoutParams(
                infoColumn.getResources().getDimensionPixelSize(R.dimen.listview_items_header_width), -2);
        infoColumn.addView(albumName, albumNameParams);

        ViewStyleUtils.setupTitle(artistName, R.id.album_artist_name,
                infoColumn.getResources().getDimension(R.dimen.album_detail_artist_size));
        LinearLayout.LayoutParams artistParams = new LinearLayout.LayoutParams(
                infoColumn.getResources().getDimensionPixelSize(R.dimen.listview_items_header_width), -2);
        artistParams.topMargin = infoColumn.getResources().getDimensionPixelSize(R.dimen.album_detail_text_margin_top1);
        infoColumn.addView(artistName, artistParams);

        ViewStyleUtils.setupTitle(idTag, R.id.album_id_tag,
                infoColumn.getResources().getDimension(R.dimen.audio_normal_text_size));
        LinearLayout.LayoutParams idTagParams = new LinearLayout.LayoutParams(
                infoColumn.getResources().getDimensionPixelSize(R.dimen.listview_items_header_width), -2);
        idTagParams.topMargin = infoColumn.getResources().getDimensionPixelSize(R.dimen.album_detail_text_margin_top2);
        infoColumn.addView(idTag, idTagParams);

        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 1 is RIGHT_OF: the column starts at the cover zone's right edge and spans the rest
        // of the row's width.
        infoParams.addRule(1, R.id.album_image_zone);
        contentRow.addView(infoColumn, infoParams);

        LinearLayout actionsZone = new LinearLayout(context);
        actionsZone.setId(R.id.operation_zone);
        actionsZone.setOrientation(HORIZONTAL);
        // Only right and bottom padding are set, keeping the buttons off the row's lower right
        // corner.
        actionsZone.setPadding(0, 0, actionsZoneRightPadding, actionsZonePadding);

        // The local only aliases the field, so styling it styles the button callers reach.
        ImageButton addToPlaylistButton = this.addToPlaylistButton;
        addToPlaylistButton.setId(R.id.btn_add_to_playlist);
        addToPlaylistButton.setBackgroundResource(R.drawable.album_btn_add_to_playlist_selector);
        addToPlaylistButton.setContentDescription(context.getString(R.string.add_to_playlist));
        LinearLayout.LayoutParams playlistButtonParams = new LinearLayout.LayoutParams(-2, -2);
        // Only the first button has a right margin, which spaces the pair; the queue button ends
        // the zone.
        playlistButtonParams.rightMargin = buttonRightMargin;
        actionsZone.addView(addToPlaylistButton, playlistButtonParams);

        ImageButton addToQueueButton = this.addToQueueButton;
        addToQueueButton.setId(R.id.btn_add_to_queue);
        addToQueueButton.setBackgroundResource(R.drawable.album_btn_add_to_queue_selector);
        addToQueueButton.setContentDescription(context.getString(R.string.add_to_queue));
        actionsZone.addView(addToQueueButton, new LinearLayout.LayoutParams(-2, -2));

        RelativeLayout.LayoutParams actionsParams = new RelativeLayout.LayoutParams(-2, -2);
        actionsParams.addRule(1, R.id.album_image_zone);
        // Rule 12 is ALIGN_PARENT_BOTTOM: the buttons sit right of the cover along the bottom edge
        // of the row.
        actionsParams.addRule(12);
        contentRow.addView(actionsZone, actionsParams);

        // The top row gets a fixed height from album_header_height, which is the span the cover is
        // centred in.
        addView(contentRow, new LinearLayout.LayoutParams(-1,
                getResources().getDimensionPixelSize(R.dimen.album_header_height)));
        // Dividers are appended at the current end of this layout, so each addDivider call must
        // come right after the row it closes.
        addDivider();

        LinearLayout controlsRow = new LinearLayout(context);
        controlsRow.setOrientation(HORIZONTAL);
        // Colour -1 is opaque white, covering the textured background of this view behind the
        // controls.
        controlsRow.setBackgroundColor(-1);

        LinearLayout playSection = new LinearLayout(context);
        // Gravity 17 is CENTER, placing the wrapped button in the middle of its half.
        playSection.setGravity(17);
        TextView playAllView = this.playAllView;
        ViewStyleUtils.setupButton(playAllView, R.id.header_play_all,
                context.getString(R.string.play_all), R.drawable.btn_play_all_selector);
        playSection.addView(playAllView, new LinearLayout.LayoutParams(-2, -2));
        // Both sections use width 0 and weight 1: after the fixed-width divider is measured, the
        // remaining width splits equally, for example 720px less a 2px divider leaves 359px each.
        controlsRow.addView(playSection, new LinearLayout.LayoutParams(0, -1, 1.0f));

        ImageView divider = new ImageView(context);
        divider.setImageResource(R.drawable.line_between);
        divider.setScaleType(ImageView.ScaleType.FIT_XY);
        controlsRow.addView(divider, new LinearLayout.LayoutParams(
                controlsRow.getResources().getDimensionPixelSize(R.dimen.album_play_type_divider_size), -1));

        LinearLayout shuffleSection = new LinearLayout(context);
        shuffleSection.setGravity(17);
        TextView shuffleView = this.shuffleView;
        ViewStyleUtils.setupButton(shuffleView, R.id.header_play_shuffle,
                context.getString(R.string.play_shuffle), R.drawable.btn_shuffle3_selector);
        shuffleSection.addView(shuffleView, new LinearLayout.LayoutParams(-2, -2));
        controlsRow.addView(shuffleSection, new LinearLayout.LayoutParams(0, -1, 1.0f));

        // 45dp is converted to pixels and truncated by the cast: at density 2.75 this is 123.75,
        // giving 123px.
        int controlsHeight = (int) (45.0f * getResources().getDisplayMetrics().density);
        addView(controlsRow, new LinearLayout.LayoutParams(-1, controlsHeight));
        addDivider();
    }

    /**
     * Appends a full-width line as the next child, using the same colour and height resources as
     * the list divider.
     */
    public final void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(divider.getContext().getColor(R.color.listview_divider_color));
        addView(divider, new LinearLayout.LayoutParams(-1,
                getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight)));
    }
}
