package com.draberen.music;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TmpDbg {
    @Test
    public void dbg() throws Exception {
        Ui ui = Ui.start("Alpha - One", "Beta - Two");
        ui.click("Songs");
        Ui.settle();
        for (String t : new String[]{"Rating", "Songs", "Play all"}) {
            for (View v : ui.views(t)) {
                TextView tv = (TextView) v;
                int[] loc = new int[2];
                v.getLocationInWindow(loc);
                System.out.println("DBG " + t + " " + v.getClass().getSimpleName() + " w=" + v.getWidth() + " h=" + v.getHeight() + " at " + loc[0] + "," + loc[1]
                        + " layout=" + (tv.getLayout() == null ? "null" : tv.getLayout().getWidth() + " ell=" + tv.getLayout().getEllipsisCount(0) + " lineW=" + tv.getLayout().getLineWidth(0))
                        + " size=" + tv.getTextSize() + " color=" + Integer.toHexString(tv.getCurrentTextColor()) + " alpha=" + v.getAlpha() + " shown=" + v.isShown() + " pad=" + v.getPaddingLeft() + "," + v.getPaddingTop()+ "," + v.getPaddingRight()+ "," + v.getPaddingBottom()
                        + " scroll=" + v.getScrollX() + "," + v.getScrollY() + " ty=" + v.getTranslationY());
                View p = (View) v.getParent();
                while (p != null && !(p.getParent() == null) && p.getParent() instanceof View) {
                    System.out.println("   parent " + p.getClass().getSimpleName() + " w=" + p.getWidth() + " h=" + p.getHeight() + " alpha=" + p.getAlpha() + " clip=" + (p instanceof ViewGroup ? ((ViewGroup) p).getClipChildren() : ""));
                    p = (View) p.getParent();
                }
            }
        }
        ui.stop();
    }
}
