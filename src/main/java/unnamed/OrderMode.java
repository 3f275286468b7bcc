package unnamed;

/**
 * How the songs are ordered: as the library gives them, or in the user's own order. prefValue is
 * the stored form (OrderKeys.MODE).
 */
public enum OrderMode {
    Original("original"),
    Custom("custom");

    public final String prefValue;

    OrderMode(String prefValue) {
        this.prefValue = prefValue;
    }
}
