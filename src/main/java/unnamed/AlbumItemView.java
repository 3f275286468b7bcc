/*
 * Builds one album list row entirely in code. The row is a RelativeLayout 150dp tall and as wide
 * as its parent, holding a square cover at the left, a column with the album name over the artist
 * to the right of the cover, a shuffle button in the bottom-right corner and a 6dp shadow strip
 * along the bottom. The two text fields and the button are public so that whoever binds the row
 * can set the texts and the click listener. dpToPx turns the fixed dp offsets into pixels.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

public final class AlbumItemView extends RelativeLayout {
   public final TextView albumName;
   public final TextView albumArtistName;
   public final ImageButton shuffleButton;

   public AlbumItemView(Context context) {
      super(context);
      ImageView albumImage = new ImageView(context);
      this.albumName = new TextView(context);
      this.albumArtistName = new TextView(context);
      this.shuffleButton = new ImageButton(context);
      this.setBackgroundResource(R.drawable.ablum_crosstexture_bg);
      // -1 is MATCH_PARENT. The height is 150dp converted to pixels, so a density of 2.0 gives
      // 300px.
      this.setLayoutParams(new AbsListView.LayoutParams(-1, (int)(this.getResources().getDisplayMetrics().density * (float)150)));
      int imageSize = this.getResources().getDimensionPixelSize(R.dimen.gridview_item_ccontainer_height);
      FrameLayout imageFrame = new FrameLayout(context);
      imageFrame.setId(R.id.fl_album_image);
      albumImage.setId(R.id.album_image);
      albumImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
      albumImage.setCropToPadding(true);
      // The placeholder cover shows until something replaces it. The ImageView is not kept in a
      // field, so it can only be reached by its id album_image.
      albumImage.setImageResource(R.drawable.noalbumcover_all_songs2);
      FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -1);
      imageFrame.addView(albumImage, imageParams);
      // The frame's id fl_album_image is what the text column's RIGHT_OF rule points to, so it
      // must stay set for the column to sit beside the cover.
      LayoutParams frameParams = new LayoutParams(imageSize, imageSize);
      frameParams.leftMargin = this.getResources().getDimensionPixelSize(R.dimen.gridview_margin);
      frameParams.addRule(ALIGN_PARENT_LEFT);
      frameParams.addRule(CENTER_VERTICAL);
      this.addView(imageFrame, frameParams);
      LinearLayout textColumn = new LinearLayout(context);
      textColumn.setOrientation(LinearLayout.VERTICAL);
      textColumn.setPadding(textColumn.getResources().getDimensionPixelSize(R.dimen.alum_tile_paddingleft), 0, 0, 0);
      float textSize = textColumn.getResources().getDimension(R.dimen.text_size_medium);
      int textColor = ColorPalette.textColor;
      this.albumName.setId(R.id.album_name);
      // 16 is Gravity.CENTER_VERTICAL. The text size unit 0 is COMPLEX_UNIT_PX, so a dimension
      // already in pixels is not scaled a second time.
      this.albumName.setGravity(16);
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      this.albumName.setEllipsize(truncateAt);
      this.albumName.setSingleLine(true);
      this.albumName.setTextSize(0, textSize);
      this.albumName.setTextColor(textColor);
      LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(textColumn.getResources().getDimensionPixelSize(R.dimen.listview_items_header_width), -2);
      textColumn.addView(this.albumName, textParams);
      textSize = textColumn.getResources().getDimension(R.dimen.text_size_small);
      this.albumArtistName.setId(R.id.album_artist_name);
      this.albumArtistName.setGravity(16);
      this.albumArtistName.setEllipsize(truncateAt);
      this.albumArtistName.setSingleLine(true);
      this.albumArtistName.setTextSize(0, textSize);
      this.albumArtistName.setTextColor(textColor);
      textParams = new LinearLayout.LayoutParams(textColumn.getResources().getDimensionPixelSize(R.dimen.listview_items_header_width), -2);
      textColumn.addView(this.albumArtistName, textParams);
      LayoutParams params = new LayoutParams(-1, -2);
      params.addRule(RIGHT_OF, R.id.fl_album_image);
      params.addRule(CENTER_VERTICAL);
      this.addView(textColumn, params);
      this.shuffleButton.setBackgroundResource(R.drawable.btn_album_shuffle3_selector);
      this.shuffleButton.setContentDescription(context.getString(R.string.play_shuffle));
      params = new LayoutParams(-2, -2);
      // The 6dp bottom margin equals the shadow's height, so the button sits just above the strip.
      params.rightMargin = this.dpToPx(12);
      params.bottomMargin = this.dpToPx(6);
      params.addRule(ALIGN_PARENT_RIGHT);
      params.addRule(ALIGN_PARENT_BOTTOM);
      this.addView(this.shuffleButton, params);
      // Added last, so it is drawn over any earlier child that reaches the bottom edge.
      View shadow = new View(context);
      shadow.setBackgroundResource(R.drawable.ablum_crosstexture_bg_shadow);
      params = new LayoutParams(-1, this.dpToPx(6));
      params.addRule(ALIGN_PARENT_BOTTOM);
      this.addView(shadow, params);
   }

   public final int dpToPx(int dp) {
      // The cast truncates toward zero: at density 1.5, dpToPx(12) is 18, and at density 2.75,
      // dpToPx(6) is 16.5 cut to 16.
      return (int)((float)dp * this.getResources().getDisplayMetrics().density);
   }
}
