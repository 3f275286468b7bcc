/*
 * Immutable value that pairs an artist, a transition target and an album list, with equality,
 * hashing and text all built from the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LegacySelectedArtistState {
   public final ArtistEntry artist;

   public final ArtistTransitionState target;

   public final List albums;

   public LegacySelectedArtistState(final ArtistEntry artist, final ArtistTransitionState target, final List albums) {
      super();
      this.artist = artist;
      this.target = target;
      this.albums = albums;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LegacySelectedArtistState)) {
         return false;
      } else if (!this.artist.equals(((LegacySelectedArtistState) other).artist)) {
         return false;
      } else if (!this.target.equals(((LegacySelectedArtistState) other).target)) {
         return false;
      } else {
         // albums goes through Intrinsics.areEqual, which also counts two null lists as equal,
         // while artist and target use their own equals.
         return Intrinsics.areEqual(this.albums, ((LegacySelectedArtistState) other).albums);
      }
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier combination: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (this.artist.hashCode() * 31 + this.target.hashCode()) * 31 + this.albums.hashCode();
   }

   @Override
   public String toString() {
      return "LegacySelectedArtistState(artist=" + this.artist + ", target=" + this.target + ", albums=" + this.albums + ")";
   }
}
