package unnamed;

public interface ReadSource {

    int read(FormatSlot holder, InputBuffer reader, int length);

    void reset();

    /**
     * The count to skip is a long, but the result is an int.
     */
    int skip(long j);

    boolean isReady();
}
