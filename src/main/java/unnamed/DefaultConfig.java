package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

public abstract class DefaultConfig {
    public static final TextStyle DEFAULT_PARAMS;

    static {
        LineHeightStyle lineStyle = ComposeTextBridges.lineHeightStyle(ComposeTextBridges.lineHeightAlignmentCenter(), 0, 0);
        TextStyle styledText = TextStyle.Companion.getDefault();
        // Built once at class load as a copy of TextStyle.Default with a LineHeightStyle on
        // Alignment.Center (no trim).
        DEFAULT_PARAMS = ComposeTextBridges.textStyleCopy(styledText, 0L, 0L, null, null, 0L, 0L, lineStyle, 15204351);
    }

}
