/*
 * An immutable holder for nine no-argument callbacks, with value-style equals, hashCode and
 * toString over all of them in one fixed field order. The constructor rejects null for any of the
 * nine before storing anything, so every field is non-null afterwards. hashCode relies on that and
 * calls each field's hashCode without a null check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackMoreCallbacks {
   public final Function0 onAddToPlaylistClick;
   public final Function0 onAddToQueueClick;
   public final Function0 onFavoriteToggle;
   public final Function0 onLyricsToggle;
   public final Function0 onSleepTimerClick;
   public final Function0 onSetRingtoneClick;
   public final Function0 onScratchToggle;
   public final Function0 onDeleteClick;
   public final Function0 onDismissRequest;

   public PlaybackMoreCallbacks(Function0 onAddToPlaylistClick, Function0 onAddToQueueClick, Function0 onFavoriteClick, Function0 onLyricsToggle, Function0 onSleepToggle, Function0 onRingtoneClick, Function0 onScratchToggle, Function0 onDeleteClick, Function0 onDismiss) {
      super();
      // Each getClass call throws NullPointerException for a null argument, so a missing callback
      // fails at construction rather than later when it is clicked or hashed.
      Function0 callback = onAddToPlaylistClick;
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
      // Several parameter names differ from the fields they fill: onFavoriteClick goes to
      // onFavoriteToggle, onSleepToggle to onSleepTimerClick, onRingtoneClick to
      // onSetRingtoneClick, and onDismiss to onDismissRequest. Argument order matches field order.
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

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PlaybackMoreCallbacks)) return false;
      // Fields are compared pairwise with Intrinsics.areEqual in declaration order, stopping at
      // the first mismatch. The result depends on each callback's own equals, so holders built
      // from different callback instances are unequal unless those callbacks define equality.
      Function0 mine = this.onAddToPlaylistClick;
      PlaybackMoreCallbacks callbacks = (PlaybackMoreCallbacks)other;
      Function0 theirs = callbacks.onAddToPlaylistClick;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onAddToQueueClick;
      theirs = callbacks.onAddToQueueClick;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onFavoriteToggle;
      theirs = callbacks.onFavoriteToggle;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onLyricsToggle;
      theirs = callbacks.onLyricsToggle;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onSleepTimerClick;
      theirs = callbacks.onSleepTimerClick;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onSetRingtoneClick;
      theirs = callbacks.onSetRingtoneClick;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onScratchToggle;
      theirs = callbacks.onScratchToggle;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onDeleteClick;
      theirs = callbacks.onDeleteClick;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      mine = this.onDismissRequest;
      theirs = callbacks.onDismissRequest;
      if (!Intrinsics.areEqual(mine, theirs)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // A multiply-by-31 chain over the nine fields in declaration order, so swapping two
      // callbacks between fields changes the hash.
      return (((((((this.onAddToPlaylistClick.hashCode() * 31 + this.onAddToQueueClick.hashCode()) * 31 + this.onFavoriteToggle.hashCode()) * 31 + this.onLyricsToggle.hashCode()) * 31 + this.onSleepTimerClick.hashCode()) * 31 + this.onSetRingtoneClick.hashCode()) * 31 + this.onScratchToggle.hashCode()) * 31 + this.onDeleteClick.hashCode()) * 31 + this.onDismissRequest.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is LegacyPlaybackMoreActionCallbacks rather than this class's name,
      // which matters when searching logs.
      return "LegacyPlaybackMoreActionCallbacks(onAddToPlaylistClick=" + this.onAddToPlaylistClick + ", onAddToQueueClick=" + this.onAddToQueueClick + ", onFavoriteToggle=" + this.onFavoriteToggle + ", onLyricsToggle=" + this.onLyricsToggle + ", onSleepTimerClick=" + this.onSleepTimerClick + ", onSetRingtoneClick=" + this.onSetRingtoneClick + ", onScratchToggle=" + this.onScratchToggle + ", onDeleteClick=" + this.onDeleteClick + ", onDismissRequest=" + this.onDismissRequest + ")";
   }
}
