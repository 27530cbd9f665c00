/*
 * Implements AcDao over the remote table of a RoomDatabase. The three Flow methods acquire a
 * pooled RoomSQLiteQuery, bind arguments by 1-based position and pass it to AcDaoQueryCallable
 * with branch ids 0, 1 and 2, so rows are read only when the flow is collected and are read again
 * after remote changes. getOneFragmentOfACIRRemote instead reads synchronously on the caller's
 * thread and releases its own query.
 */
package com.pritero.data.local.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.pritero.data.local.room.entity.ACIRRemoteEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AcDao_Impl implements AcDao {
  public final RoomDatabase __db;

  public AcDao_Impl(RoomDatabase database) {
    this.__db = database;
  }

  @Override
  public Flow<List<String>> getAcBrandList(String brandName, String device) {
    // The brand is matched as a substring of the stored brand, so "am" matches "Samsung"; DISTINCT
    // removes repeats and rows are sorted by brand.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT brand FROM remote WHERE device = ? AND brand LIKE '%' || ? || '%' ORDER BY brand ASC", 2);
    query.bindString(1, device);
    query.bindString(2, brandName);
    // Naming the remote table tells Room which writes should make the flow re-run the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"remote"}, (Callable) new AcDaoQueryCallable(this, query, 0));
  }

  @Override
  public Flow<List<ACIRRemoteEntity>> getACIRRemoteOfBrandForTest(String brandName, List<String> fragmentNames) {
    // AC rows of the brand whose button fragment is one of the requested ones
    StringBuilder builder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per fragment name: for two names the SQL ends "IN (?,?)"
    // and the query has three arguments, the brand plus the two names.
    builder.append("SELECT * FROM remote WHERE device = 'AC' AND brand = ? AND button_fragment IN (");
    int size = fragmentNames.size();
    StringUtil.appendPlaceholders(builder, size);
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 1);
    query.bindString(1, brandName);
    // Binding starts at 2 because position 1 already holds the brand.
    int index = 2;
    for (String buttonFragment : fragmentNames) {
      query.bindString(index, buttonFragment);
      index++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"remote"}, (Callable) new AcDaoQueryCallable(this, query, 1));
  }

  @Override
  public Flow<List<ACIRRemoteEntity>> getACIRRemoteByPredefinedName(String remoteName) {
    // Matches the fragment column exactly and is limited to AC rows.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM remote WHERE device = 'AC' AND fragment = ?", 1);
    query.bindString(1, remoteName);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"remote"}, (Callable) new AcDaoQueryCallable(this, query, 2));
  }

  /**
   * Reads at most one AC row matching all three strings; null when none match.
   */
  @Override
  public ACIRRemoteEntity getOneFragmentOfACIRRemote(String remoteName, String brandName, String buttonFragment) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM remote WHERE device = 'AC' AND fragment = ? AND brand = ?  AND button_fragment = ? LIMIT 1", 3);
    query.bindString(1, remoteName);
    query.bindString(2, brandName);
    query.bindString(3, buttonFragment);
    // Room checks that no suspending transaction is active, because this query blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
      int fragmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fragment");
      int buttonFragmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "button_fragment");
      int deviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device");
      int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
      int frequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
      int mainFrameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_frame");
      // No matching row gives null; the column lookups above still throw on a schema mismatch even
      // when no row matches.
      if (!cursor.moveToFirst()) {
        return null;
      }
      return new ACIRRemoteEntity(
          cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)),
          cursor.getString(fragmentIndex),
          cursor.getString(buttonFragmentIndex),
          cursor.getString(deviceIndex),
          cursor.getString(brandIndex),
          cursor.getString(frequencyIndex),
          cursor.getString(mainFrameIndex));
    } finally {
      cursor.close();
      // Released here because no callable owns this query.
      query.release();
    }
  }
}
