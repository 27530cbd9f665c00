/*
 * Runs one of two Room queries over the iptv table, picking the branch by classId. Branch 0 builds
 * an IPTV from the id, url and filePath of each row. Every other value reads one nullable integer
 * from the first column of the first row. IPTVDao_Impl passes instances to createLiveData, which
 * runs call() again after the iptv table changes, and finalize releases the bound query once the
 * instance is collected.
 */
package com.pritero.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritero.data.local.room.entity.IPTV;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class IPTVDaoQueryCallable implements Callable<Object> {
  public final int classId;

  public final IPTVDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public IPTVDaoQueryCallable(IPTVDao_Impl iPTVDao_Impl, RoomSQLiteQuery roomSQLiteQuery,
      int i) {
    this.classId = i;
    this.dao = iPTVDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public final Object call() {
    int i = this.classId;
    RoomSQLiteQuery roomSQLiteQuery = this.statement;
    IPTVDao_Impl iPTVDao_Impl = this.dao;
    switch (i) {
      case 0:
        Cursor query = DBUtil.query(iPTVDao_Impl.__db, roomSQLiteQuery, false, null);
        try {
          int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
          int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
          int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "filePath");
          ArrayList arrayList = new ArrayList(query.getCount());
          while (query.moveToNext()) {
            // id is read as a plain int, so a NULL id becomes 0, not null.
            arrayList.add(new IPTV(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3)));
          }
          return arrayList;
        } finally {
          query.close();
        }
      default:
        Cursor query2 = DBUtil.query(iPTVDao_Impl.__db, roomSQLiteQuery, false, null);
        try {
          // COUNT(*) yields one row, for example 2 when two rows share the url; null comes back
          // only for an empty cursor or a NULL value.
          Integer valueOf = (query2.moveToFirst() && !query2.isNull(0)) ? Integer.valueOf(query2.getInt(0)) : null;
          return valueOf;
        } finally {
          query2.close();
        }
    }
  }

  @Override
  public final void finalize() {
    int i = this.classId;
    RoomSQLiteQuery roomSQLiteQuery = this.statement;
    switch (i) {
      case 0:
        roomSQLiteQuery.release();
        return;
      default:
        roomSQLiteQuery.release();
        return;
    }
  }
}
