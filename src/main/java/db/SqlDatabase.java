/*
 * Handle to a SQL database: transaction control, open and write-ahead-logging state, cursor
 * queries from a Query or raw SQL with optional cancellation, compiled Statements, SQL execution
 * with or without bind arguments, the file path and attached databases.
 */
package db;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(Query query);

    Cursor queryWithSignal(Query query, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql);

    Statement compileStatement(String sql);

    void execSQL(String sql, Object[] bindArgs);

    void execSQLNoArgs(String sql);

    String getPath();

    List<Pair<String, String>> attachedDatabases();
}
