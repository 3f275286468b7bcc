package unnamed;

public final class ValueLoader implements PlayerEventListener {
    public final int type;
    public final MutableStateHolder first;
    public final MutableStateHolder second;

    /**
     * Copies values read from the source into the two state holders; type selects which values.
     */
    public ValueLoader(MutableStateHolder first, MutableStateHolder second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEvent(PlaylistSource newPosition, Response reason) {
        int type = this.type;
        MutableStateHolder second = this.second;
        MutableStateHolder first = this.first;
        // Throws NullPointerException when newPosition is null.
        newPosition.getClass();

        switch(type) {
            case 0: {
                SongItem songItem = newPosition.getCurrentSongItem();

                // With no current song the first holder is set to null.
                first.setValue(songItem != null ? songItem.artwork : null);

                second.setValue(Helper.snapshot(newPosition));
                break;
            }
            default:
                // Any type other than 0 loads the Info built from the state.
                Info source = InfoFactory.fromState(newPosition);

                first.setValue(source);

                // Without a media item the second holder keeps its previous value.
                if (source.mediaItem != null) {
                    second.setValue(source);
                }
        }

    }
}
