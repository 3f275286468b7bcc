package unnamed;

/**
 * Holds the nine handlers of the playback "more" menu. Each one must be non-null.
 */
public final class PlaybackMoreCallbacks {
   public final ActionFunction onAddToPlaylistClick;
   public final ActionFunction onAddToQueueClick;
   public final ActionFunction onFavoriteToggle;
   public final ActionFunction onLyricsToggle;
   public final ActionFunction onSleepTimerClick;
   public final ActionFunction onSetRingtoneClick;
   public final ActionFunction onScratchToggle;
   public final ActionFunction onDeleteClick;
   public final ActionFunction onDismissRequest;

   /**
    * Parameter names differ from the fields: onFavoriteClick fills onFavoriteToggle, onSleepToggle
    * fills onSleepTimerClick, onRingtoneClick fills onSetRingtoneClick and onDismiss fills
    * onDismissRequest.
    */
   public PlaybackMoreCallbacks(ActionFunction onAddToPlaylistClick, ActionFunction onAddToQueueClick, ActionFunction onFavoriteClick, ActionFunction onLyricsToggle, ActionFunction onSleepToggle, ActionFunction onRingtoneClick, ActionFunction onScratchToggle, ActionFunction onDeleteClick, ActionFunction onDismiss) {
      super();
      // Each getClass() call throws NullPointerException on a null callback before any field is
      // set.
      ActionFunction callback = onAddToPlaylistClick;
      callback.getClass();
      callback = onAddToQueueClick;
      callback.getClass();
      callback = onFavoriteClick;
      callback.getClass();
      callback = onLyricsToggle;
      callback.getClass();
      callback = onSleepToggle;
      callback.getClass();
      callback = onRingtoneClick;
      callback.getClass();
      callback = onScratchToggle;
      callback.getClass();
      callback = onDeleteClick;
      callback.getClass();
      callback = onDismiss;
      callback.getClass();
      this.onAddToPlaylistClick = onAddToPlaylistClick;
      this.onAddToQueueClick = onAddToQueueClick;
      this.onFavoriteToggle = onFavoriteClick;
      this.onLyricsToggle = onLyricsToggle;
      this.onSleepTimerClick = onSleepToggle;
      this.onSetRingtoneClick = onRingtoneClick;
      this.onScratchToggle = onScratchToggle;
      this.onDeleteClick = onDeleteClick;
      this.onDismissRequest = onDismiss;
   }

   /**
    * Compares the same nine fields, in the same order, as hashCode. A new field has to be added to
    * equals, hashCode and toString together.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PlaybackMoreCallbacks)) return false;
      ActionFunction mine = this.onAddToPlaylistClick;
      PlaybackMoreCallbacks callbacks = (PlaybackMoreCallbacks)other;
      ActionFunction theirs = callbacks.onAddToPlaylistClick;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onAddToQueueClick;
      theirs = callbacks.onAddToQueueClick;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onFavoriteToggle;
      theirs = callbacks.onFavoriteToggle;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onLyricsToggle;
      theirs = callbacks.onLyricsToggle;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onSleepTimerClick;
      theirs = callbacks.onSleepTimerClick;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onSetRingtoneClick;
      theirs = callbacks.onSetRingtoneClick;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onScratchToggle;
      theirs = callbacks.onScratchToggle;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onDeleteClick;
      theirs = callbacks.onDeleteClick;
      if (!ViewUtils.equal(mine, theirs)) return false;
      mine = this.onDismissRequest;
      theirs = callbacks.onDismissRequest;
      if (!ViewUtils.equal(mine, theirs)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold over the fields in declaration order. Overflow wraps, which is
      // harmless for a hash.
      return (((((((this.onAddToPlaylistClick.hashCode() * 31 + this.onAddToQueueClick.hashCode()) * 31 + this.onFavoriteToggle.hashCode()) * 31 + this.onLyricsToggle.hashCode()) * 31 + this.onSleepTimerClick.hashCode()) * 31 + this.onSetRingtoneClick.hashCode()) * 31 + this.onScratchToggle.hashCode()) * 31 + this.onDeleteClick.hashCode()) * 31 + this.onDismissRequest.hashCode();
   }

   @Override
   public final String toString() {
      // The label printed here differs from the class name, so search logs by this text.
      return "LegacyPlaybackMoreActionCallbacks(onAddToPlaylistClick=" + this.onAddToPlaylistClick + ", onAddToQueueClick=" + this.onAddToQueueClick + ", onFavoriteToggle=" + this.onFavoriteToggle + ", onLyricsToggle=" + this.onLyricsToggle + ", onSleepTimerClick=" + this.onSleepTimerClick + ", onSetRingtoneClick=" + this.onSetRingtoneClick + ", onScratchToggle=" + this.onScratchToggle + ", onDeleteClick=" + this.onDeleteClick + ", onDismissRequest=" + this.onDismissRequest + ")";
   }
}
