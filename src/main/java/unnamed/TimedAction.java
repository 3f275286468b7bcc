package unnamed;

public final class TimedAction implements SessionAction {

    public final int kind;

    public final SessionHost target;

    public final long value;

    public TimedAction(SessionHost host, long j, int i) {
        this.kind = i;
        this.target = host;
        this.value = j;
    }

    @Override
    public final void apply(ControllerHandle controller) {
        int kind = this.kind;
        long value = this.value;
        SessionHost target = this.target;
        switch (kind) {
            // Kind 0 treats the value as an item index, cast to int. Every other kind seeks to the
            // value as a position.
            case 0:
                target.session.player.seekToItem((int) value);
                return;
            default:
                target.session.player.seekTo(value);
                return;
        }
    }
}
