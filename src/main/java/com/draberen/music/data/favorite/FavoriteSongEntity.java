package com.draberen.music.data.favorite;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of favorite_songs: a loved song's media id and when it was loved. equals and hashCode use
 * both fields.
 */
public final class FavoriteSongEntity {
    public final String mediaId;
    public final long likedAt;

    public FavoriteSongEntity(long likedAt, String mediaId) {
        mediaId.getClass();
        this.mediaId = mediaId;
        this.likedAt = likedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteSongEntity)) return false;
        FavoriteSongEntity o = (FavoriteSongEntity) other;
        return Intrinsics.areEqual(mediaId, o.mediaId) && likedAt == o.likedAt;
    }

    @Override
    public int hashCode() {
        return mediaId.hashCode() * 31 + Long.hashCode(likedAt);
    }

    @Override
    public String toString() {
        return "FavoriteSongEntity(mediaId=" + mediaId + ", likedAt=" + likedAt + ")";
    }
}
