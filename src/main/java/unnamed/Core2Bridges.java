package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Bridges of SwitchedFunction (helper 2): library members the merged lambda cases reach that the
 * served library keeps private. Each is reached by reflection under its real name.
 */
public final class Core2Bridges {
    private Core2Bridges() {
    }

    /**
     * The private BasicTextKt.measureWithTextRangeMeasureConstraints(measurables,
     * shouldMeasureLinks) of Compose foundation: measures the text-range (link) children and
     * returns (placeable, offset function or null) pairs, or null when there are none.
     */
    public static List measureWithTextRangeMeasureConstraints(List measurables, Function0 shouldMeasureLinks) {
        return (List) R3DBridges.callHiddenStatic("androidx.compose.foundation.text.BasicTextKt",
                "measureWithTextRangeMeasureConstraints", new Class[]{List.class, Function0.class},
                measurables, shouldMeasureLinks);
    }
}
