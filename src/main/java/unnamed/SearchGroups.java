package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/** Groups the library's songs into the albums and artists the search matches against. */
public final class SearchGroups {
    private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{Mn}+");

    private SearchGroups() {
    }

    /**
     * The form the search compares: trimmed, accents dropped (NFD without combining marks),
     * lower case.
     */
    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(StringsKt.trim((CharSequence) text).toString(), Normalizer.Form.NFD);
        return COMBINING_MARKS.matcher(decomposed).replaceAll("").toLowerCase(Locale.ROOT);
    }

    /**
     * The albums in order of first appearance, one per album title and album artist. The album's
     * artist is its album artist, else the one artist all its songs share, else manyArtists;
     * untitled songs go to unknownAlbum.
     */
    public static List groupAlbums(List songs, String unknownAlbum, String manyArtists, ArtistSettings separators) {
        LinkedHashMap<List<String>, List<MediaItem>> groups = new LinkedHashMap<>();
        for (Object song : songs) {
            MediaMetadata metadata = ((MediaItem) song).mediaMetadata;
            String title = metadata.albumTitle != null ? metadata.albumTitle.toString() : unknownAlbum;
            String albumArtist = metadata.albumArtist != null ? metadata.albumArtist.toString() : "";
            List<String> key = new ArrayList<>();
            key.add(title);
            key.add(albumArtist);
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add((MediaItem) song);
        }
        ArrayList albums = new ArrayList();
        for (Map.Entry<List<String>, List<MediaItem>> entry : groups.entrySet()) {
            String artist = entry.getKey().get(1);
            if (artist.isEmpty()) {
                LinkedHashSet<String> artists = new LinkedHashSet<>();
                for (MediaItem song : entry.getValue()) {
                    CharSequence songArtist = song.mediaMetadata.artist;
                    artists.add(songArtist != null ? songArtist.toString() : "");
                }
                artist = artists.size() == 1 ? artists.iterator().next() : manyArtists;
            }
            albums.add(new AlbumGroup(entry.getKey().get(0), artist, entry.getValue()));
        }
        return albums;
    }

    /**
     * The artists in order of first appearance: each song counts for every artist its tag splits
     * into at the separators. unknownAlbum is the caller's label for untitled albums; artists
     * are grouped on their names alone.
     */
    public static List groupArtists(List songs, String unknownArtist, String unknownAlbum, ArtistSettings separators) {
        LinkedHashMap<String, List<MediaItem>> groups = new LinkedHashMap<>();
        for (Object song : songs) {
            for (Object name : splitArtists(((MediaItem) song).mediaMetadata.artist, separators, unknownArtist)) {
                groups.computeIfAbsent((String) name, k -> new ArrayList<>()).add((MediaItem) song);
            }
        }
        ArrayList artists = new ArrayList();
        for (Map.Entry<String, List<MediaItem>> entry : groups.entrySet()) {
            artists.add(new ArtistGroup(entry.getKey(), entry.getValue()));
        }
        return artists;
    }

    /**
     * The artist tag split at each separator, trimmed, blank parts dropped; a missing or blank
     * tag gives unknownArtist alone.
     */
    public static List splitArtists(CharSequence artist, ArtistSettings separators, String unknownArtist) {
        ArrayList<String> parts = new ArrayList<>();
        if (artist != null) {
            parts.add(artist.toString());
        }
        for (Object separator : separators.separators) {
            String text = (String) separator;
            if (text.isEmpty()) {
                continue;
            }
            ArrayList<String> split = new ArrayList<>();
            for (String part : parts) {
                split.addAll(StringsKt.split(part, new String[]{text}, false, 0));
            }
            parts = split;
        }
        ArrayList names = new ArrayList();
        for (String part : parts) {
            String name = StringsKt.trim((CharSequence) part).toString();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        if (names.isEmpty()) {
            names.add(unknownArtist);
        }
        return names;
    }
}
