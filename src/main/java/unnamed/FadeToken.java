package unnamed;

/**
 * What a delete confirmation in the playlist screens asks about; the ordinal picks the dialog
 * title: the selected playlists, the one open playlist, or the selected songs of a playlist.
 */
public enum FadeToken {
    DeletePlaylists,
    DeleteSinglePlaylist,
    RemoveSongs
}
