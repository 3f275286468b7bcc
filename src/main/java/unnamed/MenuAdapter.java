/*
 * Supplies menu rows to a list view from the items list, which starts empty and is replaced by
 * assigning the field. getView builds a row in code when none is recycled: a centred 72 dp
 * RelativeLayout holding a vertical icon-over-label stack, with the icon and label kept in a
 * MenuItemHolder stored as the row's tag. Recycled rows reuse that holder, and every call rebinds
 * enabled state, icon, text, color, description and click listener from the MenuEntry at that
 * position. isEnabled reads the same entry flag, so the list also treats disabled rows as
 * disabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.collections.EmptyList;

import app.smartisanmusic.revived.R;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {
    public final Context context;
    public List items;

    public MenuAdapter(Context context) {
        context.getClass();
        this.context = context;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return (MenuEntry) this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        MenuItemHolder holder;

        viewGroup.getClass();
        RelativeLayout viewX;
        if (view == null) {
            viewX = new RelativeLayout(this.context);
            viewX.setGravity(17);
            viewX.setBackgroundResource(R.drawable.menu_item_selector);
            Context context = viewX.getContext();
            context.getClass();
            // Full width (-1 is MATCH_PARENT) and a fixed height of 72 dp converted to pixels for
            // this context.
            viewX.setLayoutParams(new AbsListView.LayoutParams(-1, ViewSizes.dpToPx(context, 72.0f)));
            LinearLayout linearLayout = new LinearLayout(this.context);
            linearLayout.setOrientation(1);
            linearLayout.setGravity(17);
            ImageView imageView = new ImageView(this.context);
            imageView.setId(R.id.menu_icon);
            // The icon follows the row's pressed state, so the StateListDrawable set later can
            // switch to the pressed icon when the row is tapped.
            imageView.setDuplicateParentStateEnabled(true);
            imageView.setContentDescription(null);
            TextView textView = new TextView(this.context);
            textView.setId(R.id.menu_text);
            textView.setGravity(16);
            textView.setSingleLine(true);
            textView.setTextSize(10.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(textView.getContext().getColor(R.color.add_nav_text_color));
            Context textContext = textView.getContext();
            textContext.getClass();
            int padding = ViewSizes.dpToPx(textContext, 1.0f);
            Context textContext2 = textView.getContext();
            textContext2.getClass();
            textView.setPadding(padding, 0, ViewSizes.dpToPx(textContext2, 1.0f), 0);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
            iconParams.gravity = 1;
            linearLayout.addView(imageView, iconParams);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
            textParams.gravity = 1;
            textParams.topMargin = ViewSizes.dpToPx(this.context, 1.0f);
            textParams.leftMargin = ViewSizes.dpToPx(this.context, 6.0f);
            textParams.rightMargin = ViewSizes.dpToPx(this.context, 6.0f);
            linearLayout.addView(textView, textParams);
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-2, -2);
            rootParams.addRule(13);
            viewX.addView(linearLayout, rootParams);
            holder = new MenuItemHolder(imageView, textView);
            // Storing the holder as the tag lets the recycled branch below recover the icon and
            // label without rebuilding.
            viewX.setTag(holder);
        } else {
            Object tag = view.getTag();
            // A recycled view must carry a MenuItemHolder tag; a view without one throws here.
            tag.getClass();
            holder = (MenuItemHolder) tag;
            viewX = (RelativeLayout) view;
        }
        ImageView imageView2 = holder.icon;
        TextView textView2 = holder.label;
        MenuEntry item = (MenuEntry) this.items.get(position);
        boolean enabled = item.enabled;
        int titleRes = item.titleRes;
        viewX.setEnabled(enabled);
        viewX.setAlpha(enabled ? 1.0f : 0.35f);
        imageView2.setEnabled(enabled);
        textView2.setEnabled(enabled);

        Drawable normal = this.context.getDrawable(item.iconRes);
        Drawable drawable = null;
        if (normal != null) {
            // The same normal and pressed resource gives a plain drawable; otherwise a
            // StateListDrawable shows the pressed icon for pressed or selected states and the
            // normal one otherwise.
            if (item.iconRes == item.pressedIconRes) {
                drawable = normal;
            } else {
                StateListDrawable sel = new StateListDrawable();
                Drawable pd = this.context.getDrawable(item.pressedIconRes);
                if (pd != null) {
                    sel.addState(new int[]{android.R.attr.state_pressed}, pd);
                    sel.addState(new int[]{android.R.attr.state_selected}, pd);
                }
                // The empty state set matches every state, so it is added last as the fallback,
                // since StateListDrawable picks the first matching entry.
                sel.addState(new int[0], normal);
                drawable = sel;
            }
        }
        // A null drawable clears any icon left on a recycled row.
        imageView2.setImageDrawable(drawable);

        textView2.setText(titleRes);
        // Highlighted entries get the blue text color; others get the default again, which a
        // recycled row that was highlighted needs.
        int colorRes = item.highlighted ? R.color.btn_text_color_blue : R.color.add_nav_text_color;
        textView2.setTextColor(this.context.getColor(colorRes));
        viewX.setContentDescription(this.context.getString(titleRes));
        // A new listener on every bind keeps a recycled row from firing the previous entry's
        // action.
        viewX.setOnClickListener(new DeleteClickListener(8, item));
        return viewX;
    }

    @Override
    public final boolean isEnabled(int position) {
        return ((MenuEntry) this.items.get(position)).enabled;
    }
}
