package unnamed;

/**
 * The delete outcome below API 29 when the app lacks WRITE_EXTERNAL_STORAGE: nothing was tried.
 */
public final class PermissionMissing {
    public static final PermissionMissing INSTANCE = new PermissionMissing();

    private PermissionMissing() {
    }

    @Override
    public final String toString() {
        return "PermissionMissing";
    }
}
