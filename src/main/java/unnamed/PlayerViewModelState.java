package unnamed;

/**
 * Compose state backing the player UI. The controllers and host state are replaceable; every
 * observable value lives in its own state object.
 */
public final class PlayerViewModelState {
    public ActiveController activeController;
    public PlaybackController playbackController;
    public HostState hostState;

    public final PlayerRepository repository;
    public final PlayerSettings settings;

    public final ComponentHolder scope;
    public final ParcelableMutableState isPlayingState;
    public final ParcelableMutableState isBufferingState;
    public final ParcelableMutableState currentItemState;
    public final ParcelableMutableState modeState;
    public final ParcelableMutableState repeatState;
    public final ParcelableMutableState shuffleState;
    public final ParcelableMutableState volumeState;
    public final ParcelableMutableState muteState;
    public final ParcelableMutableState visibleState;
    public final ClickCallback dragState;
    public final ParcelableMutableState errorState;
    public final ParcelableMutableState loadingState;

    public Invokable currentFrame;

    public final PlaybackCallback onPlay;
    public final PlaybackCallback onPause;
    public final PlaybackCallback onSeek;

    public final CoroutineScopeHolder coroutineScope;

    public long lastUpdateTime;

    public CharSequenceText currentText;
    public boolean initialized;

    public final ParcelableMutableState seekPositionState;
    public final ParcelableMutableState seekTargetState;

    public PlayerViewModelState(HostState hostState, PlayerRepository repository, PlayerSettings settings) {
        this.hostState = hostState;
        this.repository = repository;
        this.settings = settings;
        // The editor holder starts with empty text and an empty selection, and its buffer shares
        // that selection.
        ComponentHolder holder = new ComponentHolder(10, false);
        CharSequenceText emptyText = TextConstants.EMPTY;
        long emptyRange = RangeValue.EMPTY;
        EditorValue initialValue = new EditorValue(emptyText, emptyRange, null);
        holder.value = initialValue;
        holder.buffer = new EditBuffer(emptyText, initialValue.selection);
        this.scope = holder;
        this.isPlayingState = ComposeStateKt.stateOf(false);
        // Starts at DpValue 0.
        this.isBufferingState = ComposeStateKt.stateOf(new DpValue(0.0f));
        this.currentItemState = ComposeStateKt.stateOf(null);
        this.modeState = ComposeStateKt.stateOf(PlaybackMode.None);
        this.repeatState = ComposeStateKt.stateOf(false);
        this.shuffleState = ComposeStateKt.stateOf(false);
        this.volumeState = ComposeStateKt.stateOf(false);
        this.muteState = ComposeStateKt.stateOf(false);
        this.initialized = true;
        this.visibleState = ComposeStateKt.stateOf(true);
        this.dragState = new ClickCallback(settings);
        this.errorState = ComposeStateKt.stateOf(false);
        this.loadingState = ComposeStateKt.stateOf(false);
        this.currentFrame = new SwitchFunction(7);
        // The three callbacks share this state and are told apart by tags 1, 2 and 3.
        this.onPlay = new PlaybackCallback(this, 1);
        this.onPause = new PlaybackCallback(this, 2);
        this.onSeek = new PlaybackCallback(this, 3);
        this.coroutineScope = FocusTraversal.createHolder();
        long current = Colors.DEFAULT;
        this.lastUpdateTime = current;
        // Both seek states start at the empty range, so no seek is pending.
        this.seekPositionState = ComposeStateKt.stateOf(new RangeValue(emptyRange));
        this.seekTargetState = ComposeStateKt.stateOf(new RangeValue(emptyRange));
    }

    public final PlaybackMode getMode() {
        // The cast requires the state to always hold a PlaybackMode; it starts as None.
        return (PlaybackMode)this.modeState.getValue();
    }

    public final boolean isPlaying() {
        // Unboxing throws NullPointerException if the state is ever set to null.
        return (Boolean)this.isPlayingState.getValue();
    }

    public final ActiveController getActiveController() {
        // A detached controller reads as null but is still kept in the field.
        ActiveController controller = this.activeController;
        if (controller != null && controller.isAttached()) {
            return controller;
        }
        return null;
    }

    public final CurrentItem getCurrentItem() {
        return (CurrentItem)this.currentItemState.getValue();
    }

    /**
     * Each call stores a new RangeValue wrapping the raw long.
     */
    public final void setSeekTarget(long l) {
        this.seekTargetState.setValue(new RangeValue(l));
    }

    public final void setSeekPosition(long l) {
        this.seekPositionState.setValue(new RangeValue(l));
    }
}
