/*
 * Closeable database handle exposing its SupportSQLiteDatabase connection, its name and a
 * write-ahead logging switch.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    SupportSQLiteDatabase connection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
