package unnamed;

import android.content.Context;
import android.widget.SeekBar;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Builds the slider view of PlayerControlsKt.BorderedBox (its AndroidView factory): a SeekBar of
 * 10000 steps whose thumb is offset by thumbOffsetPx and whose track is trackHeightPx high. A move
 * by the user reports the fraction (0 to 1) to the newest onChange callback in the state.
 */
public final class ThumbContent implements Function1 {
    public final int thumbOffsetPx;
    public final int trackHeightPx;
    public final State onChange;

    public ThumbContent(int thumbOffsetPx, int trackHeightPx, State onChange) {
        this.thumbOffsetPx = thumbOffsetPx;
        this.trackHeightPx = trackHeightPx;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object context) {
        SeekBar seekBar = new SeekBar((Context) context);
        seekBar.setMax(10000);
        ThumbOffsetLambda.applySizes(seekBar, this.thumbOffsetPx, this.trackHeightPx);
        State onChange = this.onChange;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    ((Function1) onChange.getValue()).invoke(Float.valueOf(progress / 10000.0f));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return seekBar;
    }
}
