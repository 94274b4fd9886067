package dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.ChatRecordEntity;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AiChatRecordDao_Impl implements AiChatRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRecordEntity> __insertionAdapterOfChatRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ChatRecordEntity> __updateAdapterOfChatRecordEntity;

  /** Binds the record's seven columns, in table order, to parameters 1 to 7. */
  private static void bindColumns(SupportSQLiteStatement stmt, ChatRecordEntity value) {
    stmt.bindLong(1, value.getId());
    if (value.getUserId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUserId());
    }
    if (value.getType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getType());
    }
    if (value.getContent() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getContent());
    }
    // Booleans are stored as 1 or 0, and on reading any nonzero value is true.
    stmt.bindLong(5, value.isReceived() ? 1 : 0);
    stmt.bindLong(6, value.getDate());
    stmt.bindLong(7, value.isLoading() ? 1 : 0);
  }

  public AiChatRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT means a duplicate nonzero id fails the insert instead of replacing the row.
    this.__insertionAdapterOfChatRecordEntity = new EntityInsertionAdapter<ChatRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a record that still has id 0.
        return "INSERT OR ABORT INTO `AiChatRecord` (`id`,`userId`,`type`,`content`,`isReceive`,`date`,`isLoading`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecordEntity value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfChatRecordEntity = new EntityDeletionOrUpdateAdapter<ChatRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 are set by bindColumns and parameter 8 is the WHERE id. Both this
        // query and the insert depend on bindColumns' column order.
        return "UPDATE OR ABORT `AiChatRecord` SET `id` = ?,`userId` = ?,`type` = ?,`content` = ?,`isReceive` = ?,`date` = ?,`isLoading` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecordEntity value) {
        bindColumns(stmt, value);
        // The WHERE uses the record's own id, so an update never moves a row to another id.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final ChatRecordEntity record) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so a
    // failed insert leaves nothing behind.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChatRecordEntity.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatRecordEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatRecordEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatRecordEntity> getRecords(final String userId, final String type) {
    final String _sql = "SELECT * FROM AiChatRecord WHERE userId = ? AND type = ? ORDER BY date ASC, id ASC";
    // The statement comes from a shared pool with room for two arguments, and it is returned in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, and "= NULL" in SQL matches no row, so the result is an empty
    // list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and not copied. It is closed, and the statement released, in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so table column order does not matter here. A missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      // The list is sized to the row count up front.
      final List<ChatRecordEntity> _result = new ArrayList<ChatRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatRecordEntity _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final boolean _tmpIsReceive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIsReceive = _tmp != 0;
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final boolean _tmpIsLoading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoading);
        _tmpIsLoading = _tmp_1 != 0;
        // The constructor takes no id, so the id is set from the row afterwards.
        _item = new ChatRecordEntity(_tmpUserId, _tmpType, _tmpContent, _tmpIsReceive, _tmpDate, _tmpIsLoading);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
