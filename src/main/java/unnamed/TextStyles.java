/*
 * Builds fifteen shared TextStyle constants, plus fifteen more that are discarded, each one
 * through ComposeTextBridges.textStyleCopy applied to DefaultConfig.DEFAULT_PARAMS. For every
 * style, the size, letter spacing and line height come from ComposeScreenBridges. The weight and
 * font come from TypeScaleTokens.INSTANCE for the same type-scale role. The static initializer
 * runs its calls in the order written. If any of them throws, class initialization fails and none
 * of the fields can be read afterwards.
 */
package unnamed;

import androidx.compose.material3.tokens.TypeScaleTokens;
import androidx.compose.ui.text.TextStyle;

/**
 * Shared text styles built once when the class is initialized. Each takes its size, weight, font,
 * letter spacing and line height from the matching TypeScaleTokens values.
 */
public abstract class TextStyles {
   /**
    * The assignments below map the body, display, headline, label and title roles, each large to
    * small, onto these fields in declaration order. Because of that, the names don't follow the
    * roles: baseStyle is body large, headline is body medium and caption is display large.
    */
   public static final TextStyle baseStyle;
   /**
    * Set from the bodyMedium tokens.
    */
   public static final TextStyle headline;
   /**
    * Set from the bodySmall tokens.
    */
   public static final TextStyle subtitle;
   /**
    * Set from the displayLarge tokens.
    */
   public static final TextStyle caption;
   /**
    * Set from the displayMedium tokens.
    */
   public static final TextStyle label;
   /**
    * Set from the displaySmall tokens.
    */
   public static final TextStyle button;
   /**
    * Set from the headlineLarge tokens.
    */
   public static final TextStyle tooltip;
   /**
    * Set from the headlineMedium tokens.
    */
   public static final TextStyle footer;
   /**
    * Set from the headlineSmall tokens.
    */
   public static final TextStyle header;
   /**
    * Set from the labelLarge tokens.
    */
   public static final TextStyle quote;
   /**
    * Set from the labelMedium tokens.
    */
   public static final TextStyle codeStyle;
   /**
    * Set from the labelSmall tokens.
    */
   public static final TextStyle listItem;
   /**
    * Set from the titleLarge tokens.
    */
   public static final TextStyle linkStyle;
   /**
    * Set from the titleMedium tokens.
    */
   public static final TextStyle emphasis;
   /**
    * Set from the titleSmall tokens.
    */
   public static final TextStyle strong;

   static {
      // Every call below passes this same base first, 0L second, null second to last and 16645977
      // last. Only the five token arguments in between change from line to line.
      TextStyle baseTextStyle = DefaultConfig.DEFAULT_PARAMS;
      // The argument order in each call is base, 0L, size, weight, font, letter spacing, line
      // height, null, then the fixed int. A new style has to keep this order, taking size,
      // tracking and line height from ComposeScreenBridges and weight and font from
      // TypeScaleTokens.
      baseStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.bodyLargeSize(), TypeScaleTokens.INSTANCE.getBodyLargeWeight(), TypeScaleTokens.INSTANCE.getBodyLargeFont(), ComposeScreenBridges.bodyLargeTracking(), ComposeScreenBridges.bodyLargeLineHeight(), null, 16645977);
      headline = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.bodyMediumSize(), TypeScaleTokens.INSTANCE.getBodyMediumWeight(), TypeScaleTokens.INSTANCE.getBodyMediumFont(), ComposeScreenBridges.bodyMediumTracking(), ComposeScreenBridges.bodyMediumLineHeight(), null, 16645977);
      subtitle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.bodySmallSize(), TypeScaleTokens.INSTANCE.getBodySmallWeight(), TypeScaleTokens.INSTANCE.getBodySmallFont(), ComposeScreenBridges.bodySmallTracking(), ComposeScreenBridges.bodySmallLineHeight(), null, 16645977);
      // The display roles start here, in the large, medium, small order that each role group
      // follows.
      caption = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.displayLargeSize(), TypeScaleTokens.INSTANCE.getDisplayLargeWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeFont(), ComposeScreenBridges.displayLargeTracking(), ComposeScreenBridges.displayLargeLineHeight(), null, 16645977);
      label = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.displayMediumSize(), TypeScaleTokens.INSTANCE.getDisplayMediumWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumFont(), ComposeScreenBridges.displayMediumTracking(), ComposeScreenBridges.displayMediumLineHeight(), null, 16645977);
      button = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.displaySmallSize(), TypeScaleTokens.INSTANCE.getDisplaySmallWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallFont(), ComposeScreenBridges.displaySmallTracking(), ComposeScreenBridges.displaySmallLineHeight(), null, 16645977);
      // The headline roles come next, filling tooltip, footer and header.
      tooltip = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.headlineLargeSize(), TypeScaleTokens.INSTANCE.getHeadlineLargeWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeFont(), ComposeScreenBridges.headlineLargeTracking(), ComposeScreenBridges.headlineLargeLineHeight(), null, 16645977);
      footer = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.headlineMediumSize(), TypeScaleTokens.INSTANCE.getHeadlineMediumWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumFont(), ComposeScreenBridges.headlineMediumTracking(), ComposeScreenBridges.headlineMediumLineHeight(), null, 16645977);
      header = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.headlineSmallSize(), TypeScaleTokens.INSTANCE.getHeadlineSmallWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallFont(), ComposeScreenBridges.headlineSmallTracking(), ComposeScreenBridges.headlineSmallLineHeight(), null, 16645977);
      // Then the label roles, filling quote, codeStyle and listItem.
      quote = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.labelLargeSize(), TypeScaleTokens.INSTANCE.getLabelLargeWeight(), TypeScaleTokens.INSTANCE.getLabelLargeFont(), ComposeScreenBridges.labelLargeTracking(), ComposeScreenBridges.labelLargeLineHeight(), null, 16645977);
      codeStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.labelMediumSize(), TypeScaleTokens.INSTANCE.getLabelMediumWeight(), TypeScaleTokens.INSTANCE.getLabelMediumFont(), ComposeScreenBridges.labelMediumTracking(), ComposeScreenBridges.labelMediumLineHeight(), null, 16645977);
      listItem = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.labelSmallSize(), TypeScaleTokens.INSTANCE.getLabelSmallWeight(), TypeScaleTokens.INSTANCE.getLabelSmallFont(), ComposeScreenBridges.labelSmallTracking(), ComposeScreenBridges.labelSmallLineHeight(), null, 16645977);
      // Last are the title roles, filling linkStyle, emphasis and strong.
      linkStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.titleLargeSize(), TypeScaleTokens.INSTANCE.getTitleLargeWeight(), TypeScaleTokens.INSTANCE.getTitleLargeFont(), ComposeScreenBridges.titleLargeTracking(), ComposeScreenBridges.titleLargeLineHeight(), null, 16645977);
      emphasis = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.titleMediumSize(), TypeScaleTokens.INSTANCE.getTitleMediumWeight(), TypeScaleTokens.INSTANCE.getTitleMediumFont(), ComposeScreenBridges.titleMediumTracking(), ComposeScreenBridges.titleMediumLineHeight(), null, 16645977);
      strong = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.titleSmallSize(), TypeScaleTokens.INSTANCE.getTitleSmallWeight(), TypeScaleTokens.INSTANCE.getTitleSmallFont(), ComposeScreenBridges.titleSmallTracking(), ComposeScreenBridges.titleSmallLineHeight(), null, 16645977);
      // Further styles are created but not kept.
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.bodyLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedFont(), ComposeScreenBridges.bodyLargeEmphasizedTracking(), ComposeScreenBridges.bodyLargeEmphasizedLineHeight(), null, 16645977);
      // The emphasized variants walk the roles in the same body, display, headline, label, title
      // order as the kept styles. Each one pairs the ComposeScreenBridges values with the
      // TypeScaleTokens values for its emphasized role.
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.bodyMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedFont(), ComposeScreenBridges.bodyMediumEmphasizedTracking(), ComposeScreenBridges.bodyMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.bodySmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedFont(), ComposeScreenBridges.bodySmallEmphasizedTracking(), ComposeScreenBridges.bodySmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.displayLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedFont(), ComposeScreenBridges.displayLargeEmphasizedTracking(), ComposeScreenBridges.displayLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.displayMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedFont(), ComposeScreenBridges.displayMediumEmphasizedTracking(), ComposeScreenBridges.displayMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.displaySmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedFont(), ComposeScreenBridges.displaySmallEmphasizedTracking(), ComposeScreenBridges.displaySmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.headlineLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedFont(), ComposeScreenBridges.headlineLargeEmphasizedTracking(), ComposeScreenBridges.headlineLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.headlineMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedFont(), ComposeScreenBridges.headlineMediumEmphasizedTracking(), ComposeScreenBridges.headlineMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.headlineSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedFont(), ComposeScreenBridges.headlineSmallEmphasizedTracking(), ComposeScreenBridges.headlineSmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.labelLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedFont(), ComposeScreenBridges.labelLargeEmphasizedTracking(), ComposeScreenBridges.labelLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.labelMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedFont(), ComposeScreenBridges.labelMediumEmphasizedTracking(), ComposeScreenBridges.labelMediumEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.labelSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedFont(), ComposeScreenBridges.labelSmallEmphasizedTracking(), ComposeScreenBridges.labelSmallEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.titleLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedFont(), ComposeScreenBridges.titleLargeEmphasizedTracking(), ComposeScreenBridges.titleLargeEmphasizedLineHeight(), null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.titleMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedFont(), ComposeScreenBridges.titleMediumEmphasizedTracking(), ComposeScreenBridges.titleMediumEmphasizedLineHeight(), null, 16645977);
      // This is the final call of the initializer. Once it returns, class initialization is
      // complete and every field above is set.
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, ComposeScreenBridges.titleSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedFont(), ComposeScreenBridges.titleSmallEmphasizedTracking(), ComposeScreenBridges.titleSmallEmphasizedLineHeight(), null, 16645977);
   }
}
