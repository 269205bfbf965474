/*
 * Persists exception records in exception_table and reads them back; each DAO method hands a
 * Callable to CoroutinesRoom.execute so it runs as a suspend call. Writes run inside a database
 * transaction that commits only when setTransactionSuccessful is reached. Statements taken from
 * the shared pools are released in finally blocks.
 */
package com.cloud.lib.common.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cloud.lib.common.room.entity.ExceptionEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of {@link ExceptionDao}, in the form its processor writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExceptionDao_Impl implements ExceptionDao {
  private final RoomDatabase __db;

  // Turns an ExceptionEntity into one INSERT OR REPLACE row.
  private final EntityInsertionAdapter<ExceptionEntity> __insertionAdapterOfExceptionEntity;

  // Pooled DELETE statement; each acquire must be paired with a release so the next caller can
  // take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllException;


  public ExceptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExceptionEntity = new EntityInsertionAdapter<ExceptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif binds an id of 0 as NULL and any other id as it is; with OR REPLACE, a row that
        // clashes on a unique key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `exception_table` (`id`,`title`,`stacktrace`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExceptionEntity entity) {
        // Bind indexes 1 to 4 follow the column list of the query above.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getStacktrace());
        statement.bindLong(4, entity.getTime());
      }
    };
    this.__preparedStmtOfDeleteAllException = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM exception_table";
      }
    };
  }

  // If the insert throws, endTransaction runs without the success mark, so the transaction rolls
  // back and the exception reaches the caller.
  @Override
  public Object insertException(final ExceptionEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExceptionEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllException(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement comes from the shared pool and goes back in the outer finally, even when
        // the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllException.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllException.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryExceptionHistory(final Continuation<? super List<ExceptionEntity>> $completion) {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM exception_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine signals this so a running query can be stopped.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExceptionEntity>>() {
      @Override
      @NonNull
      public List<ExceptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStacktrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // Sized from the row count; an empty table gives an empty list, not null.
          final List<ExceptionEntity> _result = new ArrayList<ExceptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExceptionEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStacktrace;
            _tmpStacktrace = _cursor.getString(_cursorIndexOfStacktrace);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new ExceptionEntity(_tmpId, _tmpTitle, _tmpStacktrace, _tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to its pool whether or not mapping
          // succeeds.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed by this DAO.
    return Collections.emptyList();
  }
}
