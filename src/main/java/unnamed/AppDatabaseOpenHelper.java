/*
 * Wraps a lazily built SupportSQLiteOpenHelper behind the SqlDatabase interface. The helper is
 * produced through the SynchronizedLazy delegate on the first connection() call. close() and
 * setWriteAheadLoggingEnabled only reach the helper once it exists, so neither call forces it to
 * be created. The write-ahead flag is also recorded in a field whether or not the helper exists
 * yet.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.UNINITIALIZED_VALUE;

public final class AppDatabaseOpenHelper implements SqlDatabase {
    public boolean writeAheadLoggingEnabled;
    public final Context context;
    public final SupportSQLiteOpenHelper.Callback configuration;
    public final SynchronizedLazy delegate;
    public final String databaseName;

    public AppDatabaseOpenHelper(Context context, String databaseName, SupportSQLiteOpenHelper.Callback databaseConfiguration) {
        // getClass() acts as a null check and throws NullPointerException for a null context or
        // callback; databaseName is stored without a check and may be null.
        context.getClass();
        databaseConfiguration.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.configuration = databaseConfiguration;
        this.delegate = new SynchronizedLazy(new DispatchTask(11, this));
    }

    @Override
    public SupportSQLiteDatabase connection() {
        return ((SupportSQLiteOpenHelper) this.delegate.getValue()).getWritableDatabase();
    }

    @Override
    public void close() {
        if (this.delegate.value != UNINITIALIZED_VALUE.INSTANCE) {
            ((SupportSQLiteOpenHelper) this.delegate.getValue()).close();
        }
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.delegate.value != UNINITIALIZED_VALUE.INSTANCE) {
            ((SupportSQLiteOpenHelper) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }
}
