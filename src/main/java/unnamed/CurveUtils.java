package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * The band gains, in dB for the five bands of AudioSettingsKt.frequencyLabels (60, 230, 910, 4k,
 * 14k), that each audio effect preset stands for. The fixed presets follow their summaries:
 * Original is flat, Bass lifts the lows, Clear the highs, Vocal the mids, Rock both ends. Custom
 * takes the user's own gains.
 */
public final class CurveUtils {
    /** Flat gains for every band: the Custom curve before the user moves a point. */
    public static final List DEFAULT_POINTS = CollectionsKt.listOf(new Float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f});

    private CurveUtils() {
    }

    /**
     * The gains of preset, one per band; for Custom, customPoints as floats, in band order.
     */
    public static final float[] curveValues(AudioFxPreset preset, List customPoints) {
        switch (preset.ordinal()) {
            case 0:
                return new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
            case 1:
                return new float[]{6.0f, 4.0f, 0.0f, 0.0f, 0.0f};
            case 2:
                return new float[]{0.0f, 0.0f, 1.0f, 3.0f, 4.5f};
            case 3:
                return new float[]{-2.0f, 0.0f, 3.5f, 2.5f, 0.0f};
            case 4:
                return new float[]{4.5f, 2.0f, -1.5f, 2.0f, 4.5f};
            case 5:
                return CollectionsKt.toFloatArray(customPoints);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
