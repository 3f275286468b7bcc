package unnamed;

import android.content.Context;
import android.view.View;

import app.smartisanmusic.revived.R;

import kotlin.jvm.functions.Function1;

/**
 * AndroidView factories of MusicUtils' title bar, selected by kind: 1 the shadow strip under the
 * bar, 2 the bar itself (a TopBar whose own shadow is off, as the strip draws it).
 */
public final class ViewLambda implements Function1 {
    public final int kind;

    public ViewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = (Context) arg;
        switch (this.kind) {
            case 1: {
                View shadow = new View(context);
                shadow.setBackgroundResource(R.drawable.title_bar_shadow);
                return shadow;
            }
            default: {
                TopBar topBar = new TopBar(context);
                topBar.setTitleBarHeight(topBar.getResources().getDimensionPixelSize(R.dimen.titlebar_height));
                topBar.setShadowVisible(false);
                return topBar;
            }
        }
    }
}
