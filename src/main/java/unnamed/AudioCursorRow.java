/*
 * Immutable value type for one audio entry: identifiers (media id, stable key, uri), tag text,
 * album id, duration, track and year, storage location (volume, relative path, display name), mime
 * type, and added and modified timestamps and generation counters. equals, hashCode and toString
 * each cover the same nineteen fields in declaration order. Two rows built from identical values
 * therefore compare equal and hash alike, so rows can serve as map or set keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and final. mediaId is null-checked at construction. stableKey, uri,
 * volumeName, relativePath and displayName must also be non-null, because equals and hashCode call
 * methods on them directly and a null there throws NullPointerException.
 */
public final class AudioCursorRow {
    public final String mediaId;
    public final String stableKey;
    public final String uri;
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtist;
    public final Long albumId;
    /**
     * Primitive duration in milliseconds, so unlike the boxed fields it always holds a value and
     * equals compares it with == rather than areEqual.
     */
    public final long durationMs;
    /**
     * track and year are boxed, so an absent value is null and hashes as 0.
     */
    public final Integer track;
    public final Integer year;
    public final String volumeName;
    public final String relativePath;
    public final String displayName;
    public final String mimeType;
    public final Long dateAdded;
    public final Long dateModified;
    public final Long generationAdded;
    public final Long generationModified;

    public final boolean equals(Object obj) {
        // Identity short-circuits to true; any object that is not an AudioCursorRow, including
        // null, falls through to false.
        if (this != obj) {
            if (obj instanceof AudioCursorRow) {
                AudioCursorRow audioRow = (AudioCursorRow) obj;
                // All nineteen fields take part. Nullable ones go through Intrinsics.areEqual, and
                // durationMs is compared as a primitive.
                if (Intrinsics.areEqual(this.mediaId, audioRow.mediaId) && this.stableKey.equals(audioRow.stableKey) && this.uri.equals(audioRow.uri) && Intrinsics.areEqual(this.title, audioRow.title) && Intrinsics.areEqual(this.artist, audioRow.artist) && Intrinsics.areEqual(this.album, audioRow.album) && Intrinsics.areEqual(this.albumArtist, audioRow.albumArtist) && Intrinsics.areEqual(this.albumId, audioRow.albumId) && this.durationMs == audioRow.durationMs && Intrinsics.areEqual(this.track, audioRow.track) && Intrinsics.areEqual(this.year, audioRow.year) && this.volumeName.equals(audioRow.volumeName) && this.relativePath.equals(audioRow.relativePath) && this.displayName.equals(audioRow.displayName) && Intrinsics.areEqual(this.mimeType, audioRow.mimeType) && Intrinsics.areEqual(this.dateAdded, audioRow.dateAdded) && Intrinsics.areEqual(this.dateModified, audioRow.dateModified) && Intrinsics.areEqual(this.generationAdded, audioRow.generationAdded) && Intrinsics.areEqual(this.generationModified, audioRow.generationModified)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over the fields in declaration order, with each null field
     * adding 0, so rows that are equal by equals always get equal hashes.
     */
    public final int hashCode() {
        int hash = (((this.mediaId.hashCode() * 31) + this.stableKey.hashCode()) * 31 + this.uri.hashCode()) * 31;
        String titleValue = this.title;
        // Each step adds a field's hash and then multiplies by 31 for the next field; with title
        // null, titleHash is simply hash * 31.
        int titleHash = (hash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String artistValue = this.artist;
        int artistHash = (titleHash + (artistValue == null ? 0 : artistValue.hashCode())) * 31;
        String albumValue = this.album;
        int albumHash = (artistHash + (albumValue == null ? 0 : albumValue.hashCode())) * 31;
        String albumArtistValue = this.albumArtist;
        int albumArtistHash = (albumHash + (albumArtistValue == null ? 0 : albumArtistValue.hashCode())) * 31;
        Long albumIdValue = this.albumId;
        // Long.hashCode XORs the high and low 32 bits, so a duration of 180000 ms, which fits in
        // 32 bits, contributes exactly 180000.
        int durationHash = ((albumArtistHash + (albumIdValue == null ? 0 : albumIdValue.hashCode())) * 31 + Long.hashCode(this.durationMs)) * 31;
        Integer trackValue = this.track;
        int trackHash = (durationHash + (trackValue == null ? 0 : trackValue.hashCode())) * 31;
        Integer yearValue = this.year;
        int pathHash = (((((trackHash + (yearValue == null ? 0 : yearValue.hashCode())) * 31 + this.volumeName.hashCode()) * 31 + this.relativePath.hashCode()) * 31) + this.displayName.hashCode()) * 31;
        String mimeTypeValue = this.mimeType;
        int mimeTypeHash = (pathHash + (mimeTypeValue == null ? 0 : mimeTypeValue.hashCode())) * 31;
        Long dateAddedValue = this.dateAdded;
        int dateAddedHash = (mimeTypeHash + (dateAddedValue == null ? 0 : dateAddedValue.hashCode())) * 31;
        Long dateModifiedValue = this.dateModified;
        int dateModifiedHash = (dateAddedHash + (dateModifiedValue == null ? 0 : dateModifiedValue.hashCode())) * 31;
        Long generationAddedValue = this.generationAdded;
        int generationAddedHash = (dateModifiedHash + (generationAddedValue == null ? 0 : generationAddedValue.hashCode())) * 31;
        Long generationModifiedValue = this.generationModified;
        // The last field is added without a trailing multiply, which ends the chain.
        return generationAddedHash + (generationModifiedValue != null ? generationModifiedValue.hashCode() : 0);
    }

    /**
     * Renders every field as name=value in declaration order; null fields print as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioCursorRow(mediaId=").append(this.mediaId).append(", stableKey=").append(this.stableKey).append(", uri=");
        sb.append(this.uri);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", album=");
        sb.append(this.album);
        sb.append(", albumArtist=");
        sb.append(this.albumArtist);
        sb.append(", albumId=");
        sb.append(this.albumId);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", track=");
        sb.append(this.track);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", volumeName=");
        sb.append(this.volumeName);
        sb.append(", relativePath=");
        sb.append(this.relativePath);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", dateModified=");
        sb.append(this.dateModified);
        sb.append(", generationAdded=");
        sb.append(this.generationAdded);
        sb.append(", generationModified=");
        sb.append(this.generationModified);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only mediaId is checked: getClass throws NullPointerException when it is null, before any
     * field is assigned. Every other argument is stored as given.
     */
    public AudioCursorRow(String mediaId, String stableKey, String uri, String title, String artist, String album, String albumArtist, Long albumId, long durationMs, Integer track, Integer year, String volumeName, String relativePath, String displayName, String mimeType, Long dateAdded, Long dateModified, Long generationAdded, Long generationModified) {
        mediaId.getClass();
        this.mediaId = mediaId;
        this.stableKey = stableKey;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtist = albumArtist;
        this.albumId = albumId;
        this.durationMs = durationMs;
        this.track = track;
        this.year = year;
        this.volumeName = volumeName;
        this.relativePath = relativePath;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.generationAdded = generationAdded;
        this.generationModified = generationModified;
    }
}
