package unnamed;

public final class ComposableLambda implements BinaryOperation {
   public final int arity;
   public final Constraints2 content;
   public final ActionFunction composer;
   public final int changedFlags;

   public ComposableLambda(Constraints2 content, ActionFunction composer, int changedFlags, int arity) {
      this.arity = arity;
      this.content = content;
      this.composer = composer;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object apply(Object composerArg, Object changed) {
      Unit unit = Unit.INSTANCE;
      rr0 currentComposer = (rr0)composerArg;
      // All three arity branches make the same render call with the same arguments, so arity does
      // not change the outcome.
      switch(this.arity) {
         case 0:
            // The stored flags always get bit 1 set before updateChangedFlags, so every call
            // passes the same value.
            MusicUtils.render(this.content, this.composer, currentComposer, GroupKeys.updateChangedFlags(this.changedFlags | 1));
            break;
         case 1:
            MusicUtils.render(this.content, this.composer, currentComposer, GroupKeys.updateChangedFlags(this.changedFlags | 1));
            break;
         default:
            MusicUtils.render(this.content, this.composer, currentComposer, GroupKeys.updateChangedFlags(this.changedFlags | 1));
      }

      return unit;
   }
}
