/*
 * Consumer that hands one stored Value to its argument in a way chosen by caseIndex: case 0
 * assigns it to a ValueOwner's field, cases 1 and 3 pass it to a Loader's onPlaylistChanged, and
 * case 2 and every other index pass it to onTimelineChanged.
 */
package unnamed;

public final class FieldSetter implements Consumer {
    public final int caseIndex;

    public final Value value;

    /**
     * fContext is ignored; this constructor always selects case 0.
     */
    public FieldSetter(FContext fContext, Value value) {
        this.caseIndex = 0;
        this.value = value;
    }

    @Override
    public final void apply(Object obj) {
        // The argument must have the type the case casts to, else a ClassCastException is thrown.
        switch (caseIndex) {
            case 0:
                ((ValueOwner) obj).value = this.value;
                return;

            case 1:
                ((Loader) obj).onPlaylistChanged(this.value);
                return;

            case 2:
                ((Loader) obj).onTimelineChanged(this.value);
                return;

            case 3:
                ((Loader) obj).onPlaylistChanged(this.value);
                return;

            default:
                ((Loader) obj).onTimelineChanged(this.value);
                return;
        }
    }

    public FieldSetter(int caseIndex, Value value) {
        this.caseIndex = caseIndex;
        this.value = value;
    }
}
