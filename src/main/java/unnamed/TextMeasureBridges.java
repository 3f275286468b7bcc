package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Bridges of SwitchedFunction: library members the merged lambda cases reach that the
 * served library keeps private. Each is reached by reflection under its real name.
 */
public final class TextMeasureBridges {
    private TextMeasureBridges() {
    }

    /**
     * The private BasicTextKt.measureWithTextRangeMeasureConstraints(measurables,
     * shouldMeasureLinks) of Compose foundation: measures the text-range (link) children and
     * returns (placeable, offset function or null) pairs, or null when there are none.
     */
    public static List measureWithTextRangeMeasureConstraints(List measurables, Function0 shouldMeasureLinks) {
        return (List) HiddenMemberBridges.callHiddenStatic("androidx.compose.foundation.text.BasicTextKt",
                "measureWithTextRangeMeasureConstraints", new Class[]{List.class, Function0.class},
                measurables, shouldMeasureLinks);
    }
}
