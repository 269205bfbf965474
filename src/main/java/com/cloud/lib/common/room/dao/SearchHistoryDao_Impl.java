/*
 * Keeps searched symbols in search_history_table through one insert, three kinds of delete and
 * three reads, all made suspending by CoroutinesRoom.execute. The constructor compiles one
 * insertion adapter and three shared DELETE statements against the same RoomDatabase. Each write
 * acquires its statement, binds its arguments, runs it inside a begin, mark-successful and end
 * transaction, and then releases it. Each read builds a pooled query per call, binds its arguments
 * before execution, maps rows by column index, and closes the cursor and releases the query at the
 * end.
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
import com.cloud.lib.common.room.entity.SearchHistoryEntity;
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
 * Room's implementation of {@link SearchHistoryDao}, in the form its processor writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // Shared by every statement and transaction below.
  private final RoomDatabase __db;

  // Prepared once and reused by each insertHistory call to bind one entity into the INSERT below.
  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  // Compiled once; the value bound into it is the number of rows to keep.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOverLimit;

  // Removes every row whose symbol equals the bound text, however many rows match.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;


  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a stored row whose key collides instead of failing. The id is
        // bound as given, with no nullif, so an id of 0 is written as 0.
        return "INSERT OR REPLACE INTO `search_history_table` (`id`,`symbol`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryEntity entity) {
        // bindString takes no null, so the symbol must be non-null text.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSymbol());
      }
    };
    this.__preparedStmtOfDeleteOverLimit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The inner COUNT minus the bound value sets how many of the smallest ids are deleted.
        // With 12 rows and a limit of 10, this becomes LIMIT 2 over ascending ids, which removes
        // the two lowest; with exactly 10 rows it becomes LIMIT 0 and removes nothing.
        return "DELETE FROM search_history_table WHERE id IN (SELECT id FROM search_history_table ORDER BY id ASC LIMIT ((SELECT COUNT(*) FROM search_history_table) - ?))";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM search_history_table WHERE symbol = ?";
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM search_history_table";
      }
    };
  }

  @Override
  public Object insertHistory(final SearchHistoryEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A failure before setTransactionSuccessful makes endTransaction roll the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistoryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOverLimit(final int limit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOverLimit.acquire();
        // The single ? sits inside the LIMIT arithmetic, so this value is a count of rows to keep,
        // not a count to delete.
        _stmt.bindLong(1, limit);
        try {
          __db.beginTransaction();
          try {
            // The count, the subquery and the delete all run as one statement inside the
            // transaction; the affected-row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned for the next caller
          // even when the delete throws.
          __preparedStmtOfDeleteOverLimit.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String symbol, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The symbol fills the WHERE clause; if no row matches, the table is left unchanged and no
        // error is raised.
        _stmt.bindString(1, symbol);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as the other deletes, with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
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
          __preparedStmtOfDeleteAllHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object querySearchHistory(final Continuation<? super List<SearchHistoryEntity>> $completion) {
    // Returns every row, with the highest id first and no limit.
    final String _sql = "SELECT * FROM search_history_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads without a transaction; the cancellation signal lets cancelling the coroutine stop the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistoryEntity>>() {
      @Override
      @NonNull
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          // Presized from the cursor's count, so no rows gives an empty list.
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _item = new SearchHistoryEntity(_tmpId, _tmpSymbol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object querySearchHistoryLimit(final int limit, final Continuation<? super List<SearchHistoryEntity>> $completion) {
    // Same order as querySearchHistory, cut to the first limit rows: with 8 rows and a limit of 5,
    // it returns the five highest ids.
    final String _sql = "SELECT * FROM search_history_table ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound here, before execute, because the query object is built per call and captured by the
    // callable.
    _statement.bindLong(1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistoryEntity>>() {
      @Override
      @NonNull
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _item = new SearchHistoryEntity(_tmpId, _tmpSymbol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryOneHistory(final String symbol, final Continuation<? super SearchHistoryEntity> $completion) {
    // The query does not require symbol to be unique; when several rows match, only the first row
    // the cursor yields is returned.
    final String _sql = "SELECT * FROM search_history_table WHERE symbol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, symbol);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchHistoryEntity>() {
      @Override
      @NonNull
      public SearchHistoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final SearchHistoryEntity _result;
          // If moveToFirst returns false, nothing matched and the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _result = new SearchHistoryEntity(_tmpId, _tmpSymbol);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query is released after the cursor closes, whether the read matched, found
          // nothing or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, because id and symbol map directly to an int and a String.
    return Collections.emptyList();
  }
}
