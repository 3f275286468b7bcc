/*
 * Holds one library_index row as an immutable value. The constructor refuses null in the ten
 * non-null String columns before it assigns anything. equals, hashCode and toString walk all 24
 * fields in declaration order, so two entries match only when every column, including indexedAt
 * and valid, agrees.
 */
package com.draberen.music.data.library;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of library_index: one scanned audio file, keyed by stableKey. The boxed fields are the
 * nullable columns. equals and hashCode use all 24 fields.
 */
public final class LibraryIndexEntry {
    public final String mediaId;
    public final String stableKey;
    public final String uri;
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtist;
    /**
     * Boxed columns such as albumId, track, year and the date and generation values may be null,
     * and equals, hashCode and toString all accept that.
     */
    public final Long albumId;
    /**
     * Primitive, so the value can't be null, and equals compares it with != rather than areEqual.
     */
    public final long durationMs;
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
    /**
     * titleSortKey and titleSection are required like the name fields; qualityBadge below may be
     * null.
     */
    public final String titleSortKey;
    public final String titleSection;
    public final String qualityBadge;
    public final long indexedAt;
    /**
     * Part of equality, so two rows that differ only in valid are unequal values.
     */
    public final boolean valid;

    /**
     * Takes the 24 columns in the same order as the fields; the null checks all run before any
     * assignment, so no half-filled entry is ever built.
     */
    public LibraryIndexEntry(String mediaId, String stableKey, String uri, String title, String artist,
            String album, String albumArtist, Long albumId, long durationMs, Integer track, Integer year,
            String volumeName, String relativePath, String displayName, String mimeType, Long dateAdded,
            Long dateModified, Long generationAdded, Long generationModified, String titleSortKey,
            String titleSection, String qualityBadge, long indexedAt, boolean valid) {
        // getClass() on a null argument throws NullPointerException. These ten calls cover exactly
        // the String columns that must be present.
        mediaId.getClass();
        stableKey.getClass();
        uri.getClass();
        title.getClass();
        artist.getClass();
        volumeName.getClass();
        relativePath.getClass();
        displayName.getClass();
        titleSortKey.getClass();
        titleSection.getClass();
        this.mediaId = mediaId;
        this.stableKey = stableKey;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        // album, albumArtist, mimeType and qualityBadge are Strings left unchecked, so they may
        // hold null.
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
        this.titleSortKey = titleSortKey;
        this.titleSection = titleSection;
        this.qualityBadge = qualityBadge;
        this.indexedAt = indexedAt;
        this.valid = valid;
    }

    /**
     * Compares field by field and returns at the first difference. Intrinsics.areEqual treats two
     * nulls as equal and null against a value as unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibraryIndexEntry)) return false;
        LibraryIndexEntry o = (LibraryIndexEntry) other;
        if (!Intrinsics.areEqual(mediaId, o.mediaId)) return false;
        if (!Intrinsics.areEqual(stableKey, o.stableKey)) return false;
        if (!Intrinsics.areEqual(uri, o.uri)) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(artist, o.artist)) return false;
        if (!Intrinsics.areEqual(album, o.album)) return false;
        if (!Intrinsics.areEqual(albumArtist, o.albumArtist)) return false;
        if (!Intrinsics.areEqual(albumId, o.albumId)) return false;
        // Primitive longs compare by value. The boxed Long columns above go through areEqual, so
        // two separate boxes holding the same number still match.
        if (durationMs != o.durationMs) return false;
        if (!Intrinsics.areEqual(track, o.track)) return false;
        if (!Intrinsics.areEqual(year, o.year)) return false;
        if (!Intrinsics.areEqual(volumeName, o.volumeName)) return false;
        if (!Intrinsics.areEqual(relativePath, o.relativePath)) return false;
        if (!Intrinsics.areEqual(displayName, o.displayName)) return false;
        if (!Intrinsics.areEqual(mimeType, o.mimeType)) return false;
        if (!Intrinsics.areEqual(dateAdded, o.dateAdded)) return false;
        if (!Intrinsics.areEqual(dateModified, o.dateModified)) return false;
        if (!Intrinsics.areEqual(generationAdded, o.generationAdded)) return false;
        if (!Intrinsics.areEqual(generationModified, o.generationModified)) return false;
        if (!Intrinsics.areEqual(titleSortKey, o.titleSortKey)) return false;
        if (!Intrinsics.areEqual(titleSection, o.titleSection)) return false;
        if (!Intrinsics.areEqual(qualityBadge, o.qualityBadge)) return false;
        // indexedAt takes part, so the same file indexed at two different times gives unequal
        // entries.
        if (indexedAt != o.indexedAt) return false;
        if (valid != o.valid) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order as result * 31 + fieldHash, with int overflow wrapping
     * silently. Every field equals reads is folded in, so equal entries get equal hashes.
     */
    @Override
    public int hashCode() {
        // No null check here: the constructor already refused null for this and the other plainly
        // hashed Strings.
        int result = mediaId.hashCode();
        result = result * 31 + stableKey.hashCode();
        result = result * 31 + uri.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + artist.hashCode();
        // A null column adds 0, which matches areEqual treating two nulls as equal.
        result = result * 31 + (album == null ? 0 : album.hashCode());
        result = result * 31 + (albumArtist == null ? 0 : albumArtist.hashCode());
        result = result * 31 + (albumId == null ? 0 : albumId.hashCode());
        // Long.hashCode folds the high 32 bits into the low ones: a durationMs of 5000 adds 5000.
        result = result * 31 + Long.hashCode(durationMs);
        result = result * 31 + (track == null ? 0 : track.hashCode());
        result = result * 31 + (year == null ? 0 : year.hashCode());
        result = result * 31 + volumeName.hashCode();
        result = result * 31 + relativePath.hashCode();
        result = result * 31 + displayName.hashCode();
        result = result * 31 + (mimeType == null ? 0 : mimeType.hashCode());
        result = result * 31 + (dateAdded == null ? 0 : dateAdded.hashCode());
        result = result * 31 + (dateModified == null ? 0 : dateModified.hashCode());
        result = result * 31 + (generationAdded == null ? 0 : generationAdded.hashCode());
        result = result * 31 + (generationModified == null ? 0 : generationModified.hashCode());
        result = result * 31 + titleSortKey.hashCode();
        result = result * 31 + titleSection.hashCode();
        result = result * 31 + (qualityBadge == null ? 0 : qualityBadge.hashCode());
        result = result * 31 + Long.hashCode(indexedAt);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(valid);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null column as the text null.
        return "LibraryIndexEntry(mediaId=" + mediaId
                + ", stableKey=" + stableKey
                + ", uri=" + uri
                + ", title=" + title
                + ", artist=" + artist
                + ", album=" + album
                + ", albumArtist=" + albumArtist
                + ", albumId=" + albumId
                + ", durationMs=" + durationMs
                + ", track=" + track
                + ", year=" + year
                + ", volumeName=" + volumeName
                + ", relativePath=" + relativePath
                + ", displayName=" + displayName
                + ", mimeType=" + mimeType
                + ", dateAdded=" + dateAdded
                + ", dateModified=" + dateModified
                + ", generationAdded=" + generationAdded
                + ", generationModified=" + generationModified
                + ", titleSortKey=" + titleSortKey
                + ", titleSection=" + titleSection
                + ", qualityBadge=" + qualityBadge
                + ", indexedAt=" + indexedAt
                + ", valid=" + valid + ")";
    }
}
