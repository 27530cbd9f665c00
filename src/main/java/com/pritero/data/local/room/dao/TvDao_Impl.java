/*
 * Serves Room-backed reads and writes for saved remotes, the TV IR remote catalogue in remote_new,
 * and device locations. Each read builds and binds a RoomSQLiteQuery here, then wraps it in a
 * TvQueryCallable whose classId picks how rows become objects. CoroutinesRoom.createFlow re-runs
 * that callable whenever one of the listed tables changes. Each write goes through an adapter
 * built once in the constructor, inside a transaction that ends in a finally block. A write is
 * kept only if it reaches setTransactionSuccessful.
 */
package com.pritero.data.local.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.pritero.data.local.room.entity.LocationEntity;
import com.pritero.data.local.room.entity.SavedRemoteEntity;
import com.pritero.data.local.room.entity.TVIRRemoteEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TvDao_Impl implements TvDao {
    // TvQueryCallable reads this through its dao field, so the flows and the writes run against
    // the same database.
    public final RoomDatabase __db;

    public final TvInsertionAdapter __insertionAdapterOfSavedRemoteEntity;

    public final TvInsertionAdapter __insertionAdapterOfLocationEntity;

    public final TvDeletionAdapter __deletionAdapterOfSavedRemoteEntity;

    // The classId on each adapter picks its table. Insertion 0 writes saved_remote, and insertion
    // 1 falls to the adapter's location branch. Deletion 0 deletes from saved_remote.
    public TvDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSavedRemoteEntity = new TvInsertionAdapter(roomDatabase, 0);
        this.__insertionAdapterOfLocationEntity = new TvInsertionAdapter(roomDatabase, 1);
        this.__deletionAdapterOfSavedRemoteEntity = new TvDeletionAdapter(this, roomDatabase, 0);
    }

    @Override
    public Flow<List<SavedRemoteEntity>> getAllSavedIrRemotes(String remoteType) {
        // The one placeholder is filled at index 1, because SQLite bind indices start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_remote WHERE remote_type = ?", 1);
        query.bindString(1, remoteType);
        // The flow is not inside a transaction (false). It re-queries on any change to
        // saved_remote, and classId 0 maps all seven columns into SavedRemoteEntity.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"saved_remote"}, new TvQueryCallable(this, query, 0));
    }

    @Override
    public Flow<List<SavedRemoteEntity>> getAllSavedWifiRemotes(String remoteType) {
        // Runs the same SQL as getAllSavedIrRemotes. Only the bound remoteType decides which rows
        // come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_remote WHERE remote_type = ?", 1);
        query.bindString(1, remoteType);
        // classId 2 maps rows exactly as classId 0 does.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"saved_remote"}, new TvQueryCallable(this, query, 2));
    }

    @Override
    public Flow<List<SavedRemoteEntity>> getSavedTVIRRemotes() {
        // At most one row is read, and the query takes no bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_remote LIMIT 1", 0);
        // classId 3 still yields a list, holding zero or one entity.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"saved_remote"}, new TvQueryCallable(this, query, 3));
    }

    @Override
    public Flow<List<TVIRRemoteEntity>> getAllTVIRRemoteByPredefinedName(String remoteName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM remote_new WHERE device_category = 'TV' AND remote_fragments = ?", 1);
        // Exact match on remote_fragments, unlike the brand search's substring LIKE.
        query.bindString(1, remoteName);
        // classId 1 maps remote_new rows into TVIRRemoteEntity. The flow watches remote_new, not
        // saved_remote.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"remote_new"}, new TvQueryCallable(this, query, 1));
    }

    @Override
    public Flow<List<String>> getAllTVIRRemoteBrands(String brandName) {
        // Builds a substring match, so brandName "son" gives the pattern '%son%', which matches
        // "Sony". SQLite's LIKE ignores ASCII case by default, and an empty brandName becomes
        // '%%', which matches every non-null brand_model. A % or _ inside brandName acts as a
        // wildcard.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT brand_model FROM remote_new WHERE device_category = 'TV' AND brand_model LIKE '%' || ? || '%' ORDER BY brand_model ASC", 1);
        query.bindString(1, brandName);
        // classId 4 reads the single selected column by position, giving the distinct brands in
        // ascending order.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"remote_new"}, new TvQueryCallable(this, query, 4));
    }

    @Override
    public Flow<List<TVIRRemoteEntity>> getTVIRRemoteOfBrandForTest(String brandName, List<String> fragmentNames) {
        // The IN list is sized to fragmentNames. Two names give "IN (?,?)" with three bind
        // arguments: the brand at 1, then the names at 2 and 3.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM remote_new WHERE device_category = 'TV' AND brand_model = ? AND remote_button_fragments IN (");
        int size = fragmentNames.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count must equal the placeholders written: one for the brand plus one per
        // fragment.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        query.bindString(1, brandName);
        // Fragments start at 2 because placeholder 1 already holds the brand. With an empty list,
        // only the brand is bound.
        int index = 2;
        for (String fragment : fragmentNames) {
            query.bindString(index, fragment);
            index++;
        }
        return CoroutinesRoom.createFlow(__db, false, new String[]{"remote_new"}, new TvQueryCallable(this, query, 5));
    }

    @Override
    public Flow<List<LocationEntity>> getAllLocations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM location", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"location"}, new TvQueryCallable(this, query, 6));
    }

    @Override
    public long insertSavedRemote(SavedRemoteEntity remote) {
        // Room's guard that stops this blocking write from running inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The id returned is the new row's id. If OR ABORT throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the insert back.
            long id = __insertionAdapterOfSavedRemoteEntity.insertAndReturnId(remote);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertLocation(LocationEntity location) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same transaction pattern as insertSavedRemote, using the adapter built with classId
            // 1.
            long id = __insertionAdapterOfLocationEntity.insertAndReturnId(location);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteSavedRemote(SavedRemoteEntity remote) {
        __db.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful, ending the transaction rolls the delete back.
        __db.beginTransaction();
        try {
            // Returns the number of rows deleted. This is 0 when no row has the entity's id.
            int count = __deletionAdapterOfSavedRemoteEntity.handle(remote);
            __db.setTransactionSuccessful();
            return count;
        } finally {
            __db.endTransaction();
        }
    }
}
