/*
 * Metadata entry for an embedded picture. parseFrom decodes one from a buffer of integer fields
 * and length-prefixed strings, populateMediaMetadata hands its bytes to a MediaMetadata builder as
 * artwork, and equals and hashCode cover every field, comparing the image bytes by content.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements Metadata.Entry {

    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description,
                        int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Reads the fields in a fixed order, each int as four bytes: type, MIME length and ASCII MIME
     * text, description length and UTF-8 text, width, height, color depth, color count, then the
     * data length and that many image bytes. The buffer position advances with each read.
     */
    public static PictureFrame parseFrom(ParsableByteArray data) {
        int pictureType = data.readInt();
        int mimeLength = data.readInt();
        // The MIME string is normalized before it is stored, and equals later compares it exactly.
        String mimeType = MimeTypes.normalizeMimeType(data.readString(mimeLength, StandardCharsets.US_ASCII));
        int descriptionLength = data.readInt();
        String description = data.readString(descriptionLength, StandardCharsets.UTF_8);
        int width = data.readInt();
        int height = data.readInt();
        int colorDepth = data.readInt();
        int colorCount = data.readInt();
        int pictureDataLength = data.readInt();
        // A negative stored length throws NegativeArraySizeException here.
        byte[] pictureData = new byte[pictureDataLength];
        data.readBytes(pictureData, 0, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder sink) {
        // The picture type is passed along so the builder can decide whether to take this artwork.
        sink.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                if (PictureFrame.class == otherClass) {
                    PictureFrame other = (PictureFrame) obj;
                    // Scalar fields and strings are checked before the byte array, which is
                    // compared element by element.
                    if (this.pictureType == other.pictureType
                            && this.mimeType.equals(other.mimeType)
                            && this.description.equals(other.description)
                            && this.width == other.width
                            && this.height == other.height
                            && this.colorDepth == other.colorDepth
                            && this.colorCount == other.colorCount) {
                        if (Arrays.equals(this.pictureData, other.pictureData)) {
                            return result;
                        }
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals uses with multiplier 31, starting from seed 527 (17
        // times 31), then adds the content hash of the image bytes, so equal frames hash equally.
        int hash = ((((((((527 + this.pictureType) * 31 + this.mimeType.hashCode()) * 31) + this.description.hashCode()) * 31
                + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;

        return Arrays.hashCode(this.pictureData) + hash;
    }

    @Override
    public final String toString() {
        // Dimensions and image bytes are left out of the text form.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
