/*
 * Builds a clickable settings row in code, with every child vertically centred in a
 * RelativeLayout. A single-line title sits on the left, a value text to its right, and an optional
 * arrow at the right edge. bind fills the value text and sets what a tap runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import app.smartisanmusic.revived.R;

public final class SettingsRowView extends RelativeLayout {

   public final TextView valueView;

   public SettingsRowView(Context context, int titleRes, boolean showArrow) {
      super(context);
      TextView titleView = new TextView(context);
      titleView.setId(View.generateViewId());
      // 16 is Gravity.CENTER_VERTICAL. The value view's 21 adds Gravity.RIGHT, so its text sits
      // against the arrow side.
      titleView.setGravity(16);
      titleView.setSingleLine(true);
      titleView.setText(titleRes);
      titleView.setTextColor(context.getColorStateList(R.color.setting_item_text_colorlist));
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that already
      // returns pixels.
      titleView.setTextSize(0, titleView.getResources().getDimension(R.dimen.primary_text_size));
      // Each child copies the row's drawable state, so pressing the row drives the colour state
      // lists and the arrow selector.
      titleView.setDuplicateParentStateEnabled(true);
      TextView value = new TextView(context);
      value.setId(View.generateViewId());
      value.setGravity(21);
      value.setSingleLine(true);
      value.setTextColor(context.getColorStateList(R.color.blue_btn_text_color_selector));
      value.setTextSize(0, value.getResources().getDimension(R.dimen.settings_item_tips_text_size));
      value.setDuplicateParentStateEnabled(true);
      this.valueView = value;
      ImageView arrowView = new ImageView(context);
      arrowView.setId(View.generateViewId());
      arrowView.setBackgroundResource(R.drawable.selector_list_content_item_arrow);
      arrowView.setDuplicateParentStateEnabled(true);
      // A hidden arrow is GONE (8) rather than INVISIBLE, so it takes no space.
      arrowView.setVisibility(showArrow ? 0 : 8);
      int contentMarginStart = this.getResources().getDimensionPixelSize(R.dimen.settings_row_content_margin_start);
      int titleAccessoryGap = this.getResources().getDimensionPixelSize(R.dimen.settings_row_title_accessory_gap);
      int accessoryMarginEnd = this.getResources().getDimensionPixelSize(R.dimen.settings_row_accessory_margin_end);
      int valueArrowGap = this.getResources().getDimensionPixelSize(R.dimen.settings_row_value_arrow_gap);
      this.setBackgroundResource(R.drawable.group_list_item_bg_single);
      this.setClickable(true);
      this.setFocusable(true);
      RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(-2, -2);
      arrowParams.addRule(11);
      arrowParams.addRule(15);
      arrowParams.rightMargin = accessoryMarginEnd;
      this.addView(arrowView, arrowParams);
      RelativeLayout.LayoutParams valueParams = new RelativeLayout.LayoutParams(-2, -2);
      // With the arrow, the value sits LEFT_OF it (rule 0) with the value-arrow gap. Without it,
      // the value aligns to the parent's right (rule 11) and reuses the start margin, so both row
      // edges get the same inset.
      if(showArrow) {
         valueParams.addRule(0, arrowView.getId());
      } else {
         valueParams.addRule(11);
      }

      valueParams.addRule(15);
      if(showArrow) {
         valueParams.rightMargin = valueArrowGap;
      } else {
         valueParams.rightMargin = contentMarginStart;
      }

      this.addView(this.valueView, valueParams);
      // The title is MATCH_PARENT but LEFT_OF the value view, so it takes the width left of the
      // value and cannot overlap it.
      RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
      titleParams.addRule(15);
      titleParams.addRule(0, this.valueView.getId());
      titleParams.leftMargin = contentMarginStart;
      titleParams.rightMargin = titleAccessoryGap;
      this.addView(titleView, titleParams);
   }

   public final void bind(String str, Function0 action) {
      // action.getClass() throws NullPointerException for a null action before the text or the
      // listener changes.
      action.getClass();
      this.valueView.setText(str);
      this.setOnClickListener(new ClickActionListener(14, action));
   }
}
