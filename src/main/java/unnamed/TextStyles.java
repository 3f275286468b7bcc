package unnamed;

import androidx.compose.material3.tokens.TypeScaleTokens;
import androidx.compose.ui.text.TextStyle;

/**
 * Shared text styles built once when the class is initialized. Each takes its size, weight, font,
 * letter spacing and line height from the matching TypeScaleTokens values.
 */
public abstract class TextStyles {
   /**
    * Assigned only in the static initializer below, so every caller sees the same instances.
    */
   public static final TextStyle baseStyle;
   public static final TextStyle headline;
   public static final TextStyle subtitle;
   public static final TextStyle caption;
   public static final TextStyle label;
   public static final TextStyle button;
   public static final TextStyle tooltip;
   public static final TextStyle footer;
   public static final TextStyle header;
   public static final TextStyle quote;
   public static final TextStyle codeStyle;
   public static final TextStyle listItem;
   public static final TextStyle linkStyle;
   public static final TextStyle emphasis;
   public static final TextStyle strong;

   static {
      // Every style is copied from these base parameters, not from baseStyle. No style depends on
      // another being built first, and changing the base affects all of them.
      TextStyle baseTextStyle = DefaultConfig.DEFAULT_PARAMS;
      // The 0L, null and 16645977 arguments are the same for every style. Changing them for one
      // entry makes it differ from the others in more than its type scale.
      baseStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.bodyLargeSize(), TypeScaleTokens.INSTANCE.getBodyLargeWeight(), TypeScaleTokens.INSTANCE.getBodyLargeFont(), AppCompose2Bridges.bodyLargeTracking(), AppCompose2Bridges.bodyLargeLineHeight(), null, 16645977);
      headline = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.bodyMediumSize(), TypeScaleTokens.INSTANCE.getBodyMediumWeight(), TypeScaleTokens.INSTANCE.getBodyMediumFont(), AppCompose2Bridges.bodyMediumTracking(), AppCompose2Bridges.bodyMediumLineHeight(), null, 16645977);
      subtitle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.bodySmallSize(), TypeScaleTokens.INSTANCE.getBodySmallWeight(), TypeScaleTokens.INSTANCE.getBodySmallFont(), AppCompose2Bridges.bodySmallTracking(), AppCompose2Bridges.bodySmallLineHeight(), null, 16645977);
      caption = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.displayLargeSize(), TypeScaleTokens.INSTANCE.getDisplayLargeWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeFont(), AppCompose2Bridges.displayLargeTracking(), AppCompose2Bridges.displayLargeLineHeight(), null, 16645977);
      label = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.displayMediumSize(), TypeScaleTokens.INSTANCE.getDisplayMediumWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumFont(), AppCompose2Bridges.displayMediumTracking(), AppCompose2Bridges.displayMediumLineHeight(), null, 16645977);
      button = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.displaySmallSize(), TypeScaleTokens.INSTANCE.getDisplaySmallWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallFont(), AppCompose2Bridges.displaySmallTracking(), AppCompose2Bridges.displaySmallLineHeight(), null, 16645977);
      tooltip = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.headlineLargeSize(), TypeScaleTokens.INSTANCE.getHeadlineLargeWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeFont(), AppCompose2Bridges.headlineLargeTracking(), AppCompose2Bridges.headlineLargeLineHeight(), null, 16645977);
      footer = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.headlineMediumSize(), TypeScaleTokens.INSTANCE.getHeadlineMediumWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumFont(), AppCompose2Bridges.headlineMediumTracking(), AppCompose2Bridges.headlineMediumLineHeight(), null, 16645977);
      header = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.headlineSmallSize(), TypeScaleTokens.INSTANCE.getHeadlineSmallWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallFont(), AppCompose2Bridges.headlineSmallTracking(), AppCompose2Bridges.headlineSmallLineHeight(), null, 16645977);
      quote = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.labelLargeSize(), TypeScaleTokens.INSTANCE.getLabelLargeWeight(), TypeScaleTokens.INSTANCE.getLabelLargeFont(), AppCompose2Bridges.labelLargeTracking(), AppCompose2Bridges.labelLargeLineHeight(), null, 16645977);
      codeStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.labelMediumSize(), TypeScaleTokens.INSTANCE.getLabelMediumWeight(), TypeScaleTokens.INSTANCE.getLabelMediumFont(), AppCompose2Bridges.labelMediumTracking(), AppCompose2Bridges.labelMediumLineHeight(), null, 16645977);
      listItem = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.labelSmallSize(), TypeScaleTokens.INSTANCE.getLabelSmallWeight(), TypeScaleTokens.INSTANCE.getLabelSmallFont(), AppCompose2Bridges.labelSmallTracking(), AppCompose2Bridges.labelSmallLineHeight(), null, 16645977);
      linkStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.titleLargeSize(), TypeScaleTokens.INSTANCE.getTitleLargeWeight(), TypeScaleTokens.INSTANCE.getTitleLargeFont(), AppCompose2Bridges.titleLargeTracking(), AppCompose2Bridges.titleLargeLineHeight(), null, 16645977);
      emphasis = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.titleMediumSize(), TypeScaleTokens.INSTANCE.getTitleMediumWeight(), TypeScaleTokens.INSTANCE.getTitleMediumFont(), AppCompose2Bridges.titleMediumTracking(), AppCompose2Bridges.titleMediumLineHeight(), null, 16645977);
      strong = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.titleSmallSize(), TypeScaleTokens.INSTANCE.getTitleSmallWeight(), TypeScaleTokens.INSTANCE.getTitleSmallFont(), AppCompose2Bridges.titleSmallTracking(), AppCompose2Bridges.titleSmallLineHeight(), null, 16645977);
      // Further styles are created but not kept.
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.bodyLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedFont(), AppCompose2Bridges.bodyLargeEmphasizedTracking(), AppCompose2Bridges.bodyLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.bodyMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedFont(), AppCompose2Bridges.bodyMediumEmphasizedTracking(), AppCompose2Bridges.bodyMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.bodySmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedFont(), AppCompose2Bridges.bodySmallEmphasizedTracking(), AppCompose2Bridges.bodySmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.displayLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedFont(), AppCompose2Bridges.displayLargeEmphasizedTracking(), AppCompose2Bridges.displayLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.displayMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedFont(), AppCompose2Bridges.displayMediumEmphasizedTracking(), AppCompose2Bridges.displayMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.displaySmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedFont(), AppCompose2Bridges.displaySmallEmphasizedTracking(), AppCompose2Bridges.displaySmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.headlineLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedFont(), AppCompose2Bridges.headlineLargeEmphasizedTracking(), AppCompose2Bridges.headlineLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.headlineMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedFont(), AppCompose2Bridges.headlineMediumEmphasizedTracking(), AppCompose2Bridges.headlineMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.headlineSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedFont(), AppCompose2Bridges.headlineSmallEmphasizedTracking(), AppCompose2Bridges.headlineSmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.labelLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedFont(), AppCompose2Bridges.labelLargeEmphasizedTracking(), AppCompose2Bridges.labelLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.labelMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedFont(), AppCompose2Bridges.labelMediumEmphasizedTracking(), AppCompose2Bridges.labelMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.labelSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedFont(), AppCompose2Bridges.labelSmallEmphasizedTracking(), AppCompose2Bridges.labelSmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.titleLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedFont(), AppCompose2Bridges.titleLargeEmphasizedTracking(), AppCompose2Bridges.titleLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.titleMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedFont(), AppCompose2Bridges.titleMediumEmphasizedTracking(), AppCompose2Bridges.titleMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, AppCompose2Bridges.titleSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedFont(), AppCompose2Bridges.titleSmallEmphasizedTracking(), AppCompose2Bridges.titleSmallEmphasizedLineHeight(), null, 16645977);
   }
}
