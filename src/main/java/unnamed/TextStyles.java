package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * Shared text styles built once when the class is initialized. Each takes its size, weight, font,
 * letter spacing and line height from the matching TypeScale fields.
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
      baseStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.baseStyleSize, TypeScale.baseStyleWeight, TypeScale.baseStyleFont, TypeScale.baseStyleLetterSpacing, TypeScale.baseStyleLineHeight, null, 16645977);
      headline = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.headlineSize, TypeScale.headlineWeight, TypeScale.headlineFont, TypeScale.headlineLetterSpacing, TypeScale.headlineLineHeight, null, 16645977);
      subtitle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.subtitleSize, TypeScale.subtitleWeight, TypeScale.subtitleFont, TypeScale.subtitleLetterSpacing, TypeScale.subtitleLineHeight, null, 16645977);
      caption = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.captionSize, TypeScale.captionWeight, TypeScale.captionFont, TypeScale.captionLetterSpacing, TypeScale.captionLineHeight, null, 16645977);
      label = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.labelSize, TypeScale.labelWeight, TypeScale.labelFont, TypeScale.labelLetterSpacing, TypeScale.labelLineHeight, null, 16645977);
      button = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.buttonSize, TypeScale.buttonWeight, TypeScale.buttonFont, TypeScale.buttonLetterSpacing, TypeScale.buttonLineHeight, null, 16645977);
      tooltip = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.tooltipSize, TypeScale.tooltipWeight, TypeScale.tooltipFont, TypeScale.tooltipLetterSpacing, TypeScale.tooltipLineHeight, null, 16645977);
      footer = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.footerSize, TypeScale.footerWeight, TypeScale.footerFont, TypeScale.footerLetterSpacing, TypeScale.footerLineHeight, null, 16645977);
      header = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.headerSize, TypeScale.headerWeight, TypeScale.headerFont, TypeScale.headerLetterSpacing, TypeScale.headerLineHeight, null, 16645977);
      quote = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.quoteSize, TypeScale.quoteWeight, TypeScale.quoteFont, TypeScale.quoteLetterSpacing, TypeScale.quoteLineHeight, null, 16645977);
      codeStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.codeStyleSize, TypeScale.codeStyleWeight, TypeScale.codeStyleFont, TypeScale.codeStyleLetterSpacing, TypeScale.codeStyleLineHeight, null, 16645977);
      listItem = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.listItemSize, TypeScale.listItemWeight, TypeScale.listItemFont, TypeScale.listItemLetterSpacing, TypeScale.listItemLineHeight, null, 16645977);
      linkStyle = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.linkStyleSize, TypeScale.linkStyleWeight, TypeScale.linkStyleFont, TypeScale.linkStyleLetterSpacing, TypeScale.linkStyleLineHeight, null, 16645977);
      emphasis = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.emphasisSize, TypeScale.emphasisWeight, TypeScale.emphasisFont, TypeScale.emphasisLetterSpacing, TypeScale.emphasisLineHeight, null, 16645977);
      strong = ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.strongSize, TypeScale.strongWeight, TypeScale.strongFont, TypeScale.strongLetterSpacing, TypeScale.strongLineHeight, null, 16645977);
      // Further styles are created but not kept.
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.baseStyleAltSize, TypeScale.baseStyleAltWeight, TypeScale.baseStyleAltFont, TypeScale.baseStyleAltLetterSpacing, TypeScale.baseStyleAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.headlineAltSize, TypeScale.headlineAltWeight, TypeScale.headlineAltFont, TypeScale.headlineAltLetterSpacing, TypeScale.headlineAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.subtitleAltSize, TypeScale.subtitleAltWeight, TypeScale.subtitleAltFont, TypeScale.subtitleAltLetterSpacing, TypeScale.subtitleAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.captionAltSize, TypeScale.captionAltWeight, TypeScale.captionAltFont, TypeScale.captionAltLetterSpacing, TypeScale.captionAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.labelAltSize, TypeScale.labelAltWeight, TypeScale.labelAltFont, TypeScale.labelAltLetterSpacing, TypeScale.labelAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.buttonAltSize, TypeScale.buttonAltWeight, TypeScale.buttonAltFont, TypeScale.buttonAltLetterSpacing, TypeScale.buttonAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.tooltipAltSize, TypeScale.tooltipAltWeight, TypeScale.tooltipAltFont, TypeScale.tooltipAltLetterSpacing, TypeScale.tooltipAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.footerAltSize, TypeScale.footerAltWeight, TypeScale.footerAltFont, TypeScale.footerAltLetterSpacing, TypeScale.footerAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.headerAltSize, TypeScale.headerAltWeight, TypeScale.headerAltFont, TypeScale.headerAltLetterSpacing, TypeScale.headerAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.quoteAltSize, TypeScale.quoteAltWeight, TypeScale.quoteAltFont, TypeScale.quoteAltLetterSpacing, TypeScale.quoteAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.codeStyleAltSize, TypeScale.codeStyleAltWeight, TypeScale.codeStyleAltFont, TypeScale.codeStyleAltLetterSpacing, TypeScale.codeStyleAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.listItemAltSize, TypeScale.listItemAltWeight, TypeScale.listItemAltFont, TypeScale.listItemAltLetterSpacing, TypeScale.listItemAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.linkStyleAltSize, TypeScale.linkStyleAltWeight, TypeScale.linkStyleAltFont, TypeScale.linkStyleAltLetterSpacing, TypeScale.linkStyleAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.emphasisAltSize, TypeScale.emphasisAltWeight, TypeScale.emphasisAltFont, TypeScale.emphasisAltLetterSpacing, TypeScale.emphasisAltLineHeight, null, 16645977);
      ComposeTextBridges.textStyleCopy(baseTextStyle, 0L, TypeScale.strongAltSize, TypeScale.strongAltWeight, TypeScale.strongAltFont, TypeScale.strongAltLetterSpacing, TypeScale.strongAltLineHeight, null, 16645977);
   }
}
