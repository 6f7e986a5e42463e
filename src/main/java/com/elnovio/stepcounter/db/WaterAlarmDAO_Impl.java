/*
 * Implements WaterAlarmDAO over a RoomDatabase using three statement adapters built once in the
 * constructor: insert-or-replace, delete by id, and update by id. Each write wraps its adapter
 * call in a Completable or Single whose callable opens a transaction, so nothing happens until
 * subscription, and a throw ends the transaction unmarked, which rolls it back. The two list reads
 * give a callable to the invalidation tracker, which re-runs it when the WaterAlarm table changes
 * while observed. getHourAlarmSort queries directly on the caller's thread.
 */
package com.elnovio.stepcounter.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnovio.stepcounter.models.WaterAlarm;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class WaterAlarmDAO_Impl implements WaterAlarmDAO {
  // The database every adapter and query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaterAlarm> __insertionAdapterOfWaterAlarm;

  private final EntityDeletionOrUpdateAdapter<WaterAlarm> __deletionAdapterOfWaterAlarm;

  private final EntityDeletionOrUpdateAdapter<WaterAlarm> __updateAdapterOfWaterAlarm;

  public WaterAlarmDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterAlarm = new EntityInsertionAdapter<WaterAlarm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; a nonzero id is
        // kept and, with OR REPLACE, overwrites that row. Id 0 adds a row, id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `WaterAlarm` (`id`,`hour`,`minute`,`active`,`isNextTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final WaterAlarm entity) {
        // Positions follow the column list: id, hour, minute, active, isNextTime.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.hour);
        statement.bindLong(3, entity.minute);
        // Booleans are stored as 1 and 0; the readers below map any nonzero value back to true.
        final int _tmp;
        _tmp = entity.active ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNextTime ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfWaterAlarm = new EntityDeletionOrUpdateAdapter<WaterAlarm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is used; the alarm's other fields are ignored.
        return "DELETE FROM `WaterAlarm` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final WaterAlarm entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfWaterAlarm = new EntityDeletionOrUpdateAdapter<WaterAlarm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement, which the Single then reports
        // as an error.
        return "UPDATE OR ABORT `WaterAlarm` SET `id` = ?,`hour` = ?,`minute` = ?,`active` = ?,`isNextTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final WaterAlarm entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.hour);
        statement.bindLong(3, entity.minute);
        final int _tmp;
        _tmp = entity.active ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNextTime ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // The sixth placeholder is the WHERE id; binding it to the same id as the first keeps the
        // row's key unchanged.
        statement.bindLong(6, entity.id);
      }
    };
  }

  @Override
  public Completable insertWaterAlarm(final WaterAlarm waterAlarm) {
    // fromCallable defers the insert to subscription; subscribing twice inserts twice.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaterAlarm.insert(waterAlarm);
          // Marked successful only after the insert returns; if it throws, endTransaction in
          // finally rolls back and the Completable errors.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertMtpWaterAlarm(final ArrayList<WaterAlarm> waterAlarms) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction with the same REPLACE statement, so one failing
          // alarm rolls back all of them.
          __insertionAdapterOfWaterAlarm.insert(waterAlarms);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteWaterAlarm(final WaterAlarm waterAlarm) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp;
          // handle returns the rows deleted, 0 when no row has this id, which is a result, not an
          // error.
          _tmp = __deletionAdapterOfWaterAlarm.handle(waterAlarm);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAlarm(final WaterAlarm waterAlarm) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          final int _tmp;
          // Rows updated; 0 when the id is absent.
          _tmp = __updateAdapterOfWaterAlarm.handle(waterAlarm);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<WaterAlarm>> getWaterAlarm() {
    final String _sql = "SELECT * FROM WaterAlarm";
    // A pooled statement with no bind arguments, kept for the LiveData's lifetime and released in
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the callable outside a transaction; the tracker calls it again off the main
    // thread whenever WaterAlarm changes while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WaterAlarm"}, false, new Callable<List<WaterAlarm>>() {
      @Override
      public List<WaterAlarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per run; getColumnIndexOrThrow fails fast if a column is
          // missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsNextTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNextTime");
          // Sized from the row count so the list does not grow during the loop.
          final List<WaterAlarm> _result = new ArrayList<WaterAlarm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterAlarm _item;
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            // The constructor takes hour, minute and active; id and isNextTime are assigned as
            // fields afterward.
            _item = new WaterAlarm(_tmpHour,_tmpMinute,_tmpActive);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsNextTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNextTime);
            _tmpIsNextTime = _tmp_1 != 0;
            _item.isNextTime = _tmpIsNextTime;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<WaterAlarm>> getWaterAlarmSort() {
    final String _sql = "SELECT * FROM WaterAlarm ORDER BY hour ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same mapping as getWaterAlarm; only the ORDER BY hour differs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WaterAlarm"}, false, new Callable<List<WaterAlarm>>() {
      @Override
      public List<WaterAlarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsNextTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNextTime");
          final List<WaterAlarm> _result = new ArrayList<WaterAlarm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterAlarm _item;
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item = new WaterAlarm(_tmpHour,_tmpMinute,_tmpActive);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsNextTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNextTime);
            _tmpIsNextTime = _tmp_1 != 0;
            _item.isNextTime = _tmpIsNextTime;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getHourAlarmSort() {
    final String _sql = "SELECT hour FROM WaterAlarm WHERE active = 1 AND minute = 0 ORDER BY hour ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction; otherwise the query runs synchronously on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL hour adds null to the list rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData readers, this statement is released right after its single run.
      _statement.release();
    }
  }

  // Every column maps to int or boolean, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
