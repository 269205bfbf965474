/*
 * Stores, clears and lists push records in push_table, with each call run by
 * CoroutinesRoom.execute as a suspending operation. The constructor builds two write objects once,
 * both bound to the same RoomDatabase: an insertion adapter for single entities and a shared
 * DELETE statement. Each write runs with the transaction flag set and wraps its SQL in begin,
 * mark-successful and end. The read builds a pooled query per call, maps each cursor row into a
 * PushEntity by column index, and can be cancelled along with its coroutine.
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
import com.cloud.lib.common.room.entity.PushEntity;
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
 * Room's implementation of {@link PushDao}, in the form its processor writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushDao_Impl implements PushDao {
  // The database that every statement and transaction here runs on; the adapters below are bound
  // to it at construction.
  private final RoomDatabase __db;

  // Prepared once and reused by each insertPush call; it compiles the INSERT OR REPLACE below and
  // binds one entity per call.
  private final EntityInsertionAdapter<PushEntity> __insertionAdapterOfPushEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPush;


  public PushDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushEntity = new EntityInsertionAdapter<PushEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is written without an
        // explicit key and the database picks one. A nonzero id that collides with a stored key
        // replaces that row.
        return "INSERT OR REPLACE INTO `push_table` (`id`,`title`,`deeplink`,`channel`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PushEntity entity) {
        // Positions 1 to 5 follow the column list of the query. bindString takes no null, so
        // title, deeplink and channel must all be non-null text.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDeeplink());
        statement.bindString(4, entity.getChannel());
        statement.bindLong(5, entity.getTime());
      }
    };
    // One compiled DELETE shared by calls to deleteAllPush; acquire hands it out and release gives
    // it back.
    this.__preparedStmtOfDeleteAllPush = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM push_table";
      }
    };
  }

  @Override
  public Object insertPush(final PushEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If setTransactionSuccessful is not reached before endTransaction, the insert is rolled
        // back, so a throw during binding or inserting leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPushEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllPush(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back for the next caller even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPush.acquire();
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
          __preparedStmtOfDeleteAllPush.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryPushHistory(final Continuation<? super List<PushEntity>> $completion) {
    // Rows come back with the highest id first.
    final String _sql = "SELECT * FROM push_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PushEntity>>() {
      @Override
      @NonNull
      public List<PushEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop; a missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<PushEntity> _result = new ArrayList<PushEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PushEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDeeplink;
            _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            final String _tmpChannel;
            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new PushEntity(_tmpId, _tmpTitle, _tmpDeeplink, _tmpChannel, _tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to an int, a long or a
    // String.
    return Collections.emptyList();
  }
}
