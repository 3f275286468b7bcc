package unnamed;

/**
 * The four arc sweeps of the player's transport row: the outer buttons' width, the inner buttons'
 * width, the play button's width and the shared height, in dp.
 */
public final class SweepAngles {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public SweepAngles(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
