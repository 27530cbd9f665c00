/*
 * Turns the result of one bound RoomSQLiteQuery into a list for the flows built in TvDao_Impl.
 * call delegates to queryList, which switches on classId to choose the column set and the entity
 * to build. Each branch opens a cursor on the DAO's database, looks up its columns by name, copies
 * every row into an ArrayList and closes the cursor in a finally block. The callable holds the
 * query it was given and releases it in finalize, so the same query can be run again each time a
 * flow re-executes the callable.
 */
package com.pritero.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritero.data.local.room.entity.LocationEntity;
import com.pritero.data.local.room.entity.SavedRemoteEntity;
import com.pritero.data.local.room.entity.TVIRRemoteEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class TvQueryCallable implements Callable {
    /**
     * Chooses the row mapping, matching the DAO method that made this callable. 0 is
     * getAllSavedIrRemotes, 1 is getAllTVIRRemoteByPredefinedName, 2 is getAllSavedWifiRemotes, 3
     * is getSavedTVIRRemotes, 4 is getAllTVIRRemoteBrands and 5 is getTVIRRemoteOfBrandForTest.
     * Any other value, 6 from getAllLocations, reads locations.
     */
    public final int classId;
    /**
     * Only its __db field is used, as the database each cursor is opened on.
     */
    public final TvDao_Impl dao;
    /**
     * Already bound by the DAO method. The callable keeps it for every re-run and releases it in
     * finalize.
     */
    public final RoomSQLiteQuery statement;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch calls queryList. The real choice by classId is made there.
        switch (this.classId) {
            case 0:
                return queryList();
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryList();
            case 4:
                return queryList();
            case 5:
                return queryList();
            default:
                return queryList();
        }
    }

    @Override
    public final void finalize() {
        switch (this.classId) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    /**
     * Runs the query and returns a new list of entities, or of strings for classId 4. Because the
     * cursor is closed in finally, a thrown lookup or read still closes it.
     */
    public final ArrayList queryList() {
        int i = this.classId;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        TvDao_Impl tvDao_Impl = this.dao;
        switch (i) {
            case 0:
                // false asks DBUtil not to copy the cursor, and null means no cancellation signal
                // is used.
                Cursor query = DBUtil.query(tvDao_Impl.__db, roomSQLiteQuery, false, null);
                try {
                    // Column positions are found by name, so the order of SELECT * does not
                    // matter. A column missing from the result throws instead of reading the wrong
                    // field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "device_category");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "remote_type");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "device_location");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "predefined_remote_name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "user_defined_remote_name");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "connectable_device");
                    // getCount sizes the list up front to the number of rows returned.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL id becomes a null Integer instead of 0.
                        Integer valueOf = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // Constructor arguments follow the same column order that the insertion
                        // adapter binds.
                        arrayList.add(new SavedRemoteEntity(valueOf, string, string2, string3, string4, string5, string6));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            // Catalogue rows from remote_new have eight columns. The TV category filter is already
            // applied in the SQL.
            case 1:
                Cursor query2 = DBUtil.query(tvDao_Impl.__db, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "index");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "_id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "remote_fragments");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "remote_button_fragments");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "device_category");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "brand_model");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "frequency");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "ir_remote_frame");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // index is passed as a plain int, so it is read without the isNull check
                        // applied to the other columns.
                        int i2 = query2.getInt(columnIndexOrThrow8);
                        Integer valueOf2 = query2.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow9));
                        String string7 = query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10);
                        String string8 = query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11);
                        String string9 = query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12);
                        String string10 = query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13);
                        // frequency is nullable and is boxed into an Integer like _id.
                        Integer valueOf3 = query2.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow14));
                        String string11 = query2.isNull(columnIndexOrThrow15) ? null : query2.getString(columnIndexOrThrow15);
                        arrayList2.add(new TVIRRemoteEntity(i2, valueOf2, string7, string8, string9, string10, valueOf3, string11));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            // Same mapping as case 0, for the rows matching the bound remote type.
            case 2:
                Cursor query3 = DBUtil.query(tvDao_Impl.__db, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query3, "device_category");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query3, "remote_type");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query3, "device_location");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query3, "predefined_remote_name");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query3, "user_defined_remote_name");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query3, "connectable_device");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        Integer valueOf4 = query3.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow16));
                        String string12 = query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17);
                        String string13 = query3.isNull(columnIndexOrThrow18) ? null : query3.getString(columnIndexOrThrow18);
                        String string14 = query3.isNull(columnIndexOrThrow19) ? null : query3.getString(columnIndexOrThrow19);
                        String string15 = query3.isNull(columnIndexOrThrow20) ? null : query3.getString(columnIndexOrThrow20);
                        String string16 = query3.isNull(columnIndexOrThrow21) ? null : query3.getString(columnIndexOrThrow21);
                        String string17 = query3.isNull(columnIndexOrThrow22) ? null : query3.getString(columnIndexOrThrow22);
                        arrayList3.add(new SavedRemoteEntity(valueOf4, string12, string13, string14, string15, string16, string17));
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
            // Same mapping as case 0. The LIMIT 1 in the SQL leaves this list with at most one
            // entry.
            case 3:
                Cursor query4 = DBUtil.query(tvDao_Impl.__db, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query4, "device_category");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query4, "remote_type");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query4, "device_location");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query4, "predefined_remote_name");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query4, "user_defined_remote_name");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query4, "connectable_device");
                    ArrayList arrayList4 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        Integer valueOf5 = query4.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(query4.getInt(columnIndexOrThrow23));
                        String string18 = query4.isNull(columnIndexOrThrow24) ? null : query4.getString(columnIndexOrThrow24);
                        String string19 = query4.isNull(columnIndexOrThrow25) ? null : query4.getString(columnIndexOrThrow25);
                        String string20 = query4.isNull(columnIndexOrThrow26) ? null : query4.getString(columnIndexOrThrow26);
                        String string21 = query4.isNull(columnIndexOrThrow27) ? null : query4.getString(columnIndexOrThrow27);
                        String string22 = query4.isNull(columnIndexOrThrow28) ? null : query4.getString(columnIndexOrThrow28);
                        String string23 = query4.isNull(columnIndexOrThrow29) ? null : query4.getString(columnIndexOrThrow29);
                        arrayList4.add(new SavedRemoteEntity(valueOf5, string18, string19, string20, string21, string22, string23));
                    }
                    return arrayList4;
                } finally {
                    query4.close();
                }
            // SELECT DISTINCT brand_model returns exactly one column, so it is read at position 0
            // without a name lookup.
            case 4:
                Cursor query5 = DBUtil.query(tvDao_Impl.__db, roomSQLiteQuery, false, null);
                try {
                    ArrayList arrayList5 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        arrayList5.add(query5.getString(0));
                    }
                    return arrayList5;
                } finally {
                    query5.close();
                }
            // Same mapping as case 1, for the rows matching the brand and the IN list.
            case 5:
                Cursor query6 = DBUtil.query(tvDao_Impl.__db, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query6, "index");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query6, "_id");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query6, "remote_fragments");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query6, "remote_button_fragments");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query6, "device_category");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query6, "brand_model");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query6, "frequency");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query6, "ir_remote_frame");
                    ArrayList arrayList6 = new ArrayList(query6.getCount());
                    while (query6.moveToNext()) {
                        int i3 = query6.getInt(columnIndexOrThrow30);
                        Integer valueOf6 = query6.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(query6.getInt(columnIndexOrThrow31));
                        String string24 = query6.isNull(columnIndexOrThrow32) ? null : query6.getString(columnIndexOrThrow32);
                        String string25 = query6.isNull(columnIndexOrThrow33) ? null : query6.getString(columnIndexOrThrow33);
                        String string26 = query6.isNull(columnIndexOrThrow34) ? null : query6.getString(columnIndexOrThrow34);
                        String string27 = query6.isNull(columnIndexOrThrow35) ? null : query6.getString(columnIndexOrThrow35);
                        Integer valueOf7 = query6.isNull(columnIndexOrThrow36) ? null : Integer.valueOf(query6.getInt(columnIndexOrThrow36));
                        String string28 = query6.isNull(columnIndexOrThrow37) ? null : query6.getString(columnIndexOrThrow37);
                        arrayList6.add(new TVIRRemoteEntity(i3, valueOf6, string24, string25, string26, string27, valueOf7, string28));
                    }
                    return arrayList6;
                } finally {
                    query6.close();
                }
            // Location rows from SELECT * FROM location need only the id and locationName columns.
            default:
                Cursor query7 = DBUtil.query(tvDao_Impl.__db, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query7, "id");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query7, "locationName");
                    ArrayList arrayList7 = new ArrayList(query7.getCount());
                    while (query7.moveToNext()) {
                        // Both values are read directly, without isNull, and passed straight to
                        // the LocationEntity constructor.
                        arrayList7.add(new LocationEntity(query7.getInt(columnIndexOrThrow38), query7.getString(columnIndexOrThrow39)));
                    }
                    return arrayList7;
                } finally {
                    query7.close();
                }
        }
    }

    /**
     * Stores the values used by queryList and finalize. The DAO calls this right after binding the
     * query's arguments.
     */
    public TvQueryCallable(TvDao_Impl tvDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.classId = i;
        this.dao = tvDao_Impl;
        this.statement = roomSQLiteQuery;
    }
}
