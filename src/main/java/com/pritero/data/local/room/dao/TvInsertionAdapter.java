/*
 * Supplies Room with INSERT text and binds an entity's fields to its placeholders, so
 * insertAndReturnId can write one row and return its row id. TvDao_Impl builds one adapter with
 * classId 0 for saved remotes and one with classId 1 for locations. Because 1 is not 0 or 2, it
 * reaches the default branch in both methods.
 */
package com.pritero.data.local.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritero.data.local.room.entity.IPTV;
import com.pritero.data.local.room.entity.LocationEntity;
import com.pritero.data.local.room.entity.SavedRemoteEntity;

/**
 * One adapter serves three tables. classId 0 writes saved_remote rows, 2 writes iptv rows, and any
 * other value writes location rows. bind and createQuery branch on the same classId, so their columns must stay in
 * step.
 */
public final class TvInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction and read by both bind and createQuery.
     */
    public final int classId;

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int i = this.classId;
        switch (i) {
            // Placeholder numbers follow the column list in the case 0 INSERT: id is 1,
            // device_category 2, remote_type 3, device_location 4, predefined_remote_name 5,
            // user_defined_remote_name 6 and connectable_device 7. Reordering one side without the
            // other writes values into the wrong columns.
            case 0:
                SavedRemoteEntity savedRemoteEntity = (SavedRemoteEntity) obj;
                // Every saved_remote field is nullable, so each getter that returns null binds SQL
                // NULL instead of a value.
                if (savedRemoteEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, savedRemoteEntity.getId().intValue());
                }
                if (savedRemoteEntity.getDeviceCategory() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, savedRemoteEntity.getDeviceCategory());
                }
                if (savedRemoteEntity.getRemoteType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, savedRemoteEntity.getRemoteType());
                }
                if (savedRemoteEntity.getDeviceLocation() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, savedRemoteEntity.getDeviceLocation());
                }
                if (savedRemoteEntity.getPredefinedRemoteName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, savedRemoteEntity.getPredefinedRemoteName());
                }
                if (savedRemoteEntity.getUserDefinedRemoteName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, savedRemoteEntity.getUserDefinedRemoteName());
                }
                if (savedRemoteEntity.getConnectableDevice() == null) {
                    supportSQLiteStatement.bindNull(7);
                    return;
                } else {
                    supportSQLiteStatement.bindString(7, savedRemoteEntity.getConnectableDevice());
                    return;
                }
            case 2:
                IPTV iptv = (IPTV) obj;
                // The id is bound as given. The nullif in the iptv INSERT is what turns 0 into
                // NULL.
                supportSQLiteStatement.bindLong(1, iptv.getId());
                supportSQLiteStatement.bindString(2, iptv.getUrl());
                supportSQLiteStatement.bindString(3, iptv.getFilePath());
                return;
            default:
                LocationEntity locationEntity = (LocationEntity) obj;
                // For location only the id and the name are bound, and neither has a null check.
                supportSQLiteStatement.bindLong(1, locationEntity.getId());
                supportSQLiteStatement.bindString(2, locationEntity.getLocationName());
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        int i = this.classId;
        switch (i) {
            case 0:
                // OR ABORT makes a constraint conflict abort this statement and throw. The id
                // placeholder has no nullif, so a null id is sent as NULL and any other id is
                // stored as given.
                return "INSERT OR ABORT INTO `saved_remote` (`id`,`device_category`,`remote_type`,`device_location`,`predefined_remote_name`,`user_defined_remote_name`,`connectable_device`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `iptv` (`id`,`url`,`filePath`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR ABORT INTO `location` (`id`,`locationName`) VALUES (nullif(?, 0),?)";
        }
    }

    public TvInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.classId = i;
    }
}
