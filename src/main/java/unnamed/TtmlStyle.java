/*
 * Holds one TTML style's attributes, using sentinel values for unset: -1 for the int attributes,
 * null for references, Float.MAX_VALUE for lineHeight, and a false has-flag for each of the two
 * colours. mergeFrom fills only the attributes still unset here from another style, so values
 * already present are kept. When styles are merged in sequence, the first one to set an attribute
 * wins.
 */
package unnamed;

import android.text.Layout;

public final class TtmlStyle {
    public String fontFamily;
    /**
     * fontColor and backgroundColor only count together with their has-flags, because the int
     * alone cannot mark a colour as unset.
     */
    public int fontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public boolean hasFontColor;
    public float textSize;
    public String id;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiLineAlignment;
    // Media3's TextEmphasis, package-private in the served library: held untyped.
    public Object ruby;
    public String backgroundImage;
    public String tag;
    public int bold;
    public int italic;
    public int underline;
    public int linethrough;
    public int fontSizeUnit;
    public int fontWeight;
    public int textCombine;
    public int rubyPosition;
    public float lineHeight;

    public TtmlStyle() {
        this.bold = -1;
        this.italic = -1;
        this.underline = -1;
        this.linethrough = -1;
        this.fontSizeUnit = -1;
        this.fontWeight = -1;
        this.textCombine = -1;
        this.rubyPosition = -1;
        this.lineHeight = Float.MAX_VALUE;
    }

    /**
     * A null argument is a no-op. Example: if this has bold -1 and italic 1 and the other has bold
     * 1 and italic 0, then after merging bold is 1 and italic stays 1.
     */
    public final void mergeFrom(TtmlStyle ttmlStyle) {
        if (ttmlStyle != null) {
            if (!this.hasFontColor && ttmlStyle.hasFontColor) {
                this.fontColor = ttmlStyle.fontColor;
                this.hasFontColor = true;
            }
            if (this.underline == -1) {
                this.underline = ttmlStyle.underline;
            }
            if (this.linethrough == -1) {
                this.linethrough = ttmlStyle.linethrough;
            }
            if (this.fontFamily == null && ttmlStyle.fontFamily != null) {
                this.fontFamily = ttmlStyle.fontFamily;
            }
            if (this.bold == -1) {
                this.bold = ttmlStyle.bold;
            }
            if (this.italic == -1) {
                this.italic = ttmlStyle.italic;
            }
            if (this.textCombine == -1) {
                this.textCombine = ttmlStyle.textCombine;
            }
            if (this.textAlignment == null && ttmlStyle.textAlignment != null) {
                this.textAlignment = ttmlStyle.textAlignment;
            }
            if (this.multiLineAlignment == null && ttmlStyle.multiLineAlignment != null) {
                this.multiLineAlignment = ttmlStyle.multiLineAlignment;
            }
            if (this.rubyPosition == -1) {
                this.rubyPosition = ttmlStyle.rubyPosition;
            }
            // Unit and size move together. When the unit is unset, textSize is overwritten even if
            // it was set here: unit -1 with size 12, merged with unit 1 and size 20, gives unit 1
            // and size 20.
            if (this.fontSizeUnit == -1) {
                this.fontSizeUnit = ttmlStyle.fontSizeUnit;
                this.textSize = ttmlStyle.textSize;
            }
            // These reference fields are copied whenever they are null here, so copying a null
            // from the other style leaves them unchanged.
            if (this.ruby == null) {
                this.ruby = ttmlStyle.ruby;
            }
            if (this.lineHeight == Float.MAX_VALUE) {
                this.lineHeight = ttmlStyle.lineHeight;
            }
            if (this.backgroundImage == null) {
                this.backgroundImage = ttmlStyle.backgroundImage;
            }
            if (this.tag == null) {
                this.tag = ttmlStyle.tag;
            }
            if (!this.hasBackgroundColor && ttmlStyle.hasBackgroundColor) {
                this.backgroundColor = ttmlStyle.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.fontWeight == -1 && ttmlStyle.fontWeight != -1) {
                this.fontWeight = ttmlStyle.fontWeight;
            }
        }
    }
}
