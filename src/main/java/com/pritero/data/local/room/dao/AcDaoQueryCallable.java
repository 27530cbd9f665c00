/*
 * Runs one of three Room queries over the remote table, picking the branch by classId when call()
 * runs. Branch 0 collects the first column of every row as strings. Branch 1 and every other value
 * map each row to an ACIRRemoteEntity. AcDao_Impl builds one instance per Flow with an already
 * bound query, and CoroutinesRoom.createFlow calls call() again whenever the remote table changes.
 * call() never releases the statement, so it can run many times; finalize hands it back to Room's
 * pool once the instance is collected.
 */
package com.pritero.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritero.data.local.room.entity.ACIRRemoteEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class AcDaoQueryCallable implements Callable<Object> {
  /**
   * Branch selector: 0 for the brand list, 1 for the fragment-list query, any other value
   * (AcDao_Impl passes 2) for the predefined-name query.
   */
  public final int classId;

  public final AcDao_Impl dao;

  /**
   * Bound query owned by this instance; it stays valid across repeated calls until finalize
   * releases it.
   */
  public final RoomSQLiteQuery statement;

  public AcDaoQueryCallable(AcDao_Impl acDao_Impl, RoomSQLiteQuery roomSQLiteQuery,
      int i) {
    this.classId = i;
    this.dao = acDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public final Object call() {
    int i = this.classId;
    RoomSQLiteQuery roomSQLiteQuery = this.statement;
    AcDao_Impl acDao_Impl = this.dao;
    switch (i) {
      case 0:
        Cursor query = DBUtil.query(acDao_Impl.__db, roomSQLiteQuery, false, null);
        try {
          // The list is pre-sized to the row count, and only index 0 is read because the brand
          // query selects the single DISTINCT brand column.
          ArrayList arrayList = new ArrayList(query.getCount());
          while (query.moveToNext()) {
            arrayList.add(query.getString(0));
          }
          return arrayList;
        } finally {
          // The cursor is closed even if reading throws, but the statement is kept for the next
          // run of the flow.
          query.close();
        }
      case 1:
        Cursor query2 = DBUtil.query(acDao_Impl.__db, roomSQLiteQuery, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws before
          // any row is read.
          int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "_id");
          int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "fragment");
          int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "button_fragment");
          int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "device");
          int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "brand");
          int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "frequency");
          int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "main_frame");
          ArrayList arrayList2 = new ArrayList(query2.getCount());
          while (query2.moveToNext()) {
            // Only _id is checked for NULL and becomes a null Integer; the six text columns are
            // passed in as the cursor returns them.
            arrayList2.add(new ACIRRemoteEntity(
                query2.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow)),
                query2.getString(columnIndexOrThrow2),
                query2.getString(columnIndexOrThrow3),
                query2.getString(columnIndexOrThrow4),
                query2.getString(columnIndexOrThrow5),
                query2.getString(columnIndexOrThrow6),
                query2.getString(columnIndexOrThrow7)));
          }
          return arrayList2;
        } finally {
          query2.close();
        }
      // Same row mapping as case 1, used for the query by fragment name.
      default:
        Cursor query3 = DBUtil.query(acDao_Impl.__db, roomSQLiteQuery, false, null);
        try {
          int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query3, "_id");
          int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "fragment");
          int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "button_fragment");
          int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "device");
          int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query3, "brand");
          int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, "frequency");
          int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "main_frame");
          ArrayList arrayList3 = new ArrayList(query3.getCount());
          while (query3.moveToNext()) {
            arrayList3.add(new ACIRRemoteEntity(
                query3.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow8)),
                query3.getString(columnIndexOrThrow9),
                query3.getString(columnIndexOrThrow10),
                query3.getString(columnIndexOrThrow11),
                query3.getString(columnIndexOrThrow12),
                query3.getString(columnIndexOrThrow13),
                query3.getString(columnIndexOrThrow14)));
          }
          return arrayList3;
        } finally {
          query3.close();
        }
    }
  }

  /**
   * Every branch releases the same statement, so the statement must not be reused once the
   * instance is collected.
   */
  @Override
  public final void finalize() {
    int i = this.classId;
    RoomSQLiteQuery roomSQLiteQuery = this.statement;
    switch (i) {
      case 0:
        roomSQLiteQuery.release();
        return;
      case 1:
        roomSQLiteQuery.release();
        return;
      default:
        roomSQLiteQuery.release();
        return;
    }
  }
}
