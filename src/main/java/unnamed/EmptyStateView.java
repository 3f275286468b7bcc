/*
 * Builds a centred vertical placeholder on the account_background drawable. It shows a faded icon,
 * a large grey title and, when one is given, a smaller grey subtitle below it. The level argument
 * picks one of two branches, but both add the same views with the same sizes, colours and margins.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

public final class EmptyStateView extends LinearLayout {
    public EmptyStateView(Context context, int iconResId, String title, String subtitle, int level) {
        super(context);
        int i = level;
        // Both branches are identical, so a layout change has to be made in each of them to keep
        // every level looking the same.
        if (i != 1) {
            // Orientation 1 is VERTICAL and gravity 17 is CENTER, so the children stack in the
            // middle of the view.
            setOrientation(1);
            setGravity(17);
            setBackgroundResource(R.drawable.account_background);
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(iconResId);
            imageView.setAlpha(0.42f);
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(-2, -2);
            // This is 16 dp converted to pixels and truncated. At density 2.75 it gives 44 px
            // between icon and title.
            iconLp.bottomMargin = (int) (getResources().getDisplayMetrics().density * 16.0f);
            addView(imageView, iconLp);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(17);
            titleView.setTextColor(Color.rgb(200, 200, 200));
            // Unit 2 is scaled pixels, so the 25 sp title follows the user's font size setting.
            titleView.setTextSize(2, 25.0f);
            // Dropping font padding lets the margins alone set the gaps between the icon and the
            // lines of text.
            titleView.setIncludeFontPadding(false);
            addView(titleView, new LinearLayout.LayoutParams(-2, -2));
            // The subtitle view is added only when TextUtils.isEmpty reports the subtitle as not
            // empty.
            if (!TextUtils.isEmpty(subtitle)) {
                TextView subtitleView = new TextView(context);
                subtitleView.setText(subtitle);
                subtitleView.setGravity(17);
                subtitleView.setTextColor(Color.rgb(200, 200, 200));
                subtitleView.setTextSize(2, 16.0f);
                subtitleView.setIncludeFontPadding(false);
                LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(-2, -2);
                // This gives 10 dp above the subtitle, which is 30 px at density 3.0.
                subLp.topMargin = (int) (10.0f * getResources().getDisplayMetrics().density);
                addView(subtitleView, subLp);
            }
        } else {
            setOrientation(1);
            setGravity(17);
            setBackgroundResource(R.drawable.account_background);
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(iconResId);
            imageView.setAlpha(0.42f);
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(-2, -2);
            iconLp.bottomMargin = (int) (getResources().getDisplayMetrics().density * 16.0f);
            addView(imageView, iconLp);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(17);
            titleView.setTextColor(Color.rgb(200, 200, 200));
            titleView.setTextSize(2, 25.0f);
            titleView.setIncludeFontPadding(false);
            addView(titleView, new LinearLayout.LayoutParams(-2, -2));
            if (!TextUtils.isEmpty(subtitle)) {
                TextView subtitleView = new TextView(context);
                subtitleView.setText(subtitle);
                subtitleView.setGravity(17);
                subtitleView.setTextColor(Color.rgb(200, 200, 200));
                subtitleView.setTextSize(2, 16.0f);
                subtitleView.setIncludeFontPadding(false);
                LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(-2, -2);
                subLp.topMargin = (int) (10.0f * getResources().getDisplayMetrics().density);
                addView(subtitleView, subLp);
            }
        }
    }
}
