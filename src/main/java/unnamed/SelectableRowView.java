/*
 * Builds a white view in code from two full-size layers inside one FrameLayout. The bottom layer
 * is a row of three equal-width title buttons: shuffle, remove track list and edit track list. The
 * top layer is added later and so is drawn over it. It is a white row with a checkbox on the left,
 * a clickable icon-and-label action on the right, and a single-line title filling the space
 * between.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.CustomCheckBox;

public final class SelectableRowView extends FrameLayout {
   public final LinearLayout buttonRow;
   public final RelativeLayout rowContainer;
   public final CustomCheckBox checkBox;
   public final TextView titleView;
   public final LinearLayout actionContainer;
   public final ImageView actionIcon;
   public final TextView actionLabel;
   public Boolean selected;

   public SelectableRowView(Context context) {
      super(context);
      context.getClass();
      this.buttonRow = new LinearLayout(context);
      this.rowContainer = new RelativeLayout(context);
      this.checkBox = new CustomCheckBox(context, null, 0, 6, null);
      this.titleView = new TextView(context);
      this.actionContainer = new LinearLayout(context);
      this.actionIcon = new ImageView(context);
      this.actionLabel = new TextView(context);
      // -1 is the ARGB value 0xFFFFFFFF, opaque white.
      this.setBackgroundColor(-1);
      // Orientation 0 is horizontal and gravity 17 is center; baseline alignment is off, so child
      // baselines do not shift the buttons vertically.
      this.buttonRow.setOrientation(0);
      this.buttonRow.setGravity(17);
      this.buttonRow.setBaselineAligned(false);
      // A width of 0 with weight 1 gives each of the three buttons an equal share of the row, and
      // -1 is MATCH_PARENT height.
      LinearLayout.LayoutParams shuffleParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
      LinearLayout shuffleButton = MusicUtils.createTitleButton(context, R.drawable.btn_shuffle2_selector, R.string.s_random_play);
      this.buttonRow.addView((View)shuffleButton, (ViewGroup.LayoutParams)shuffleParams);
      LinearLayout.LayoutParams removeParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
      LinearLayout row = this.buttonRow;
      // The negative left margin pulls this button 6dp left so it overlaps its neighbour; the edit
      // button repeats this.
      removeParams.leftMargin = -ViewSizes.dpToPx((View)row, 6);
      LinearLayout removeButton = MusicUtils.createTitleButton(context, R.drawable.btn_deletelist2_selector, R.string.s_remove_track_list);
      this.buttonRow.addView((View)removeButton, (ViewGroup.LayoutParams)removeParams);
      LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
      LinearLayout row1 = this.buttonRow;
      editParams.leftMargin = -ViewSizes.dpToPx((View)row1, 6);
      LinearLayout editButton = MusicUtils.createTitleButton(context, R.drawable.btn_editlist2_selector, R.string.s_edit_track_list);
      this.buttonRow.addView((View)editButton, (ViewGroup.LayoutParams)editParams);
      LinearLayout row2 = this.buttonRow;
      LinearLayout buttons = row2;
      FrameLayout.LayoutParams buttonRowParams = new FrameLayout.LayoutParams(-1, -1);
      // The button row is added first at full size, so the row container added at the end lies
      // completely over it.
      this.addView((View)buttons, (ViewGroup.LayoutParams)buttonRowParams);
      // This opaque white background is what hides the button row underneath.
      this.rowContainer.setBackgroundColor(-1);
      // Generated ids are needed because the title's RelativeLayout rules refer to the checkbox
      // and the action container by id, so those ids must exist before the rules are added.
      this.checkBox.setId(View.generateViewId());
      CustomCheckBox box = this.checkBox;
      Drawable checkDrawable = context.getDrawable(R.drawable.check_box_selector);
      box.setButtonDrawable(checkDrawable);
      CustomCheckBox box1 = this.checkBox;
      box1.setPadding(0, 0, 0, 0);
      // -2 is WRAP_CONTENT, and rule 15 is CENTER_VERTICAL.
      RelativeLayout.LayoutParams checkBoxParams = new RelativeLayout.LayoutParams(-2, -2);
      checkBoxParams.leftMargin = this.rowContainer.getResources().getDimensionPixelSize(R.dimen.check_box_margin_left);
      checkBoxParams.addRule(15);
      RelativeLayout container = this.rowContainer;
      CustomCheckBox box2 = this.checkBox;
      RelativeLayout.LayoutParams checkBoxParams1 = checkBoxParams;
      container.addView((View)box2, (ViewGroup.LayoutParams)checkBoxParams1);
      // Gravity 17 centres the icon and label; clickable and focusable let the whole container
      // take taps.
      this.actionContainer.setId(View.generateViewId());
      this.actionContainer.setGravity(17);
      this.actionContainer.setClickable(true);
      this.actionContainer.setFocusable(true);
      // The icon is a fixed 14dp square with 10dp on each side.
      LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewSizes.dpToPx((View)this.actionContainer, 14), ViewSizes.dpToPx((View)this.actionContainer, 14));
      LinearLayout action = this.actionContainer;
      iconParams.leftMargin = ViewSizes.dpToPx((View)action, 10);
      LinearLayout action1 = this.actionContainer;
      iconParams.rightMargin = ViewSizes.dpToPx((View)action1, 10);
      LinearLayout action2 = this.actionContainer;
      ImageView icon = this.actionIcon;
      LinearLayout.LayoutParams iconParams1 = iconParams;
      action2.addView((View)icon, (ViewGroup.LayoutParams)iconParams1);
      LinearLayout action3 = this.actionContainer;
      TextView label = this.actionLabel;
      LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
      action3.addView((View)label, (ViewGroup.LayoutParams)labelParams);
      // The height is fixed at 30dp. Rule 11 is ALIGN_PARENT_RIGHT, which pins the action 6dp in
      // from the right edge, and rule 15 centres it vertically.
      RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(-2, ViewSizes.dpToPx((View)this.rowContainer, 30));
      RelativeLayout container1 = this.rowContainer;
      actionParams.rightMargin = ViewSizes.dpToPx((View)container1, 6);
      actionParams.addRule(11);
      actionParams.addRule(15);
      RelativeLayout container2 = this.rowContainer;
      LinearLayout action4 = this.actionContainer;
      RelativeLayout.LayoutParams actionParams1 = actionParams;
      container2.addView((View)action4, (ViewGroup.LayoutParams)actionParams1);
      this.titleView.setTextColor(TextGrays.lightGray);
      TextView title = this.titleView;
      // Unit 0 is COMPLEX_UNIT_PX, which matches getDimension because it already returns pixels.
      title.setTextSize(0, this.titleView.getResources().getDimension(R.dimen.text_size_better));
      this.titleView.setGravity(16);
      this.titleView.setSingleLine(true);
      // MATCH_PARENT width combined with rule 1 (RIGHT_OF the checkbox) and rule 0 (LEFT_OF the
      // action) makes the title fill exactly the gap between them, 18dp from the checkbox. Gravity
      // 16 and single-line keep it vertically centred on one line.
      RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
      titleParams.leftMargin = ViewSizes.dpToPx((View)this.rowContainer, 18);
      titleParams.addRule(1, this.checkBox.getId());
      titleParams.addRule(0, this.actionContainer.getId());
      titleParams.addRule(15);
      RelativeLayout container3 = this.rowContainer;
      TextView title1 = this.titleView;
      RelativeLayout.LayoutParams titleParams1 = titleParams;
      container3.addView((View)title1, (ViewGroup.LayoutParams)titleParams1);
      RelativeLayout container4 = this.rowContainer;
      RelativeLayout rowView = container4;
      FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(-1, -1);
      this.addView((View)rowView, (ViewGroup.LayoutParams)rowParams);
   }
}
