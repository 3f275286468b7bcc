package unnamed;

public abstract class DefaultConfig {
    public static final StyledText DEFAULT_PARAMS;

    static {
        LineStyle lineStyle = new LineStyle(LineAlignment.DEFAULT, 0, 0);
        StyledText styledText = StyledText.DEFAULT;
        // Built once at class load as a copy of StyledText.DEFAULT with a LineStyle on
        // LineAlignment.DEFAULT.
        DEFAULT_PARAMS = StyledText.copy(styledText, 0L, 0L, null, null, 0L, 0L, lineStyle, 15204351);
    }

}
