package unnamed;

import android.view.View;

/**
 * Slides the sleep-timer panel in (kind 0) or out (kind 1): the dimmed background fades while the
 * content slides from or to the bottom edge. After sliding out the panel is GONE, its flags are
 * cleared and titleProvider is told.
 */
public final class PanelAnimationRunnable implements Runnable {

    private static final long DURATION_MS = 250L;

    public final TimePickerPanel panel;
    public final int kind;

    public PanelAnimationRunnable(TimePickerPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final TimePickerPanel panel = this.panel;
        View content = panel.contentLayout;
        // Before the first layout the height is 0 and the content only fades.
        float offset = content.getHeight();
        switch (this.kind) {
            case 0:
                content.setTranslationY(offset);
                panel.animate().alpha(1.0f).setDuration(DURATION_MS).setInterpolator(panel.interpolator).withEndAction(null).start();
                content.animate().translationY(0.0f).setDuration(DURATION_MS).setInterpolator(panel.interpolator).withEndAction(null).start();
                return;
            default:
                panel.animate().alpha(0.0f).setDuration(DURATION_MS).setInterpolator(panel.interpolator).withEndAction(null).start();
                content.animate().translationY(offset).setDuration(DURATION_MS).setInterpolator(panel.interpolator)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                panel.hiding = false;
                                panel.shown = false;
                                panel.setVisibility(View.GONE);
                                panel.titleProvider.invoke();
                            }
                        }).start();
                return;
        }
    }
}
