package unnamed;

import java.io.Closeable;

/**
 * Database handle released by close(); connections come from connection().
 */
public interface SqlDatabase extends Closeable {
    DatabaseConnection connection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
