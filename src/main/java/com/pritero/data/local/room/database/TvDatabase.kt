/*
 * Declares a Room database that combines five entity tables behind one dao accessor, including a
 * remote table that AcDatabase also declares.
 */
package com.pritero.data.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pritero.data.local.room.dao.TvDao_Impl
import com.pritero.data.local.room.entity.ACIRBrandsConfiguration
import com.pritero.data.local.room.entity.ACIRRemoteEntity
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.local.room.entity.TVIRRemoteEntity

/**
 * Schema export is off, so no schema file records version 1 for later migrations.
 */
@Database(
    entities = [TVIRRemoteEntity::class, ACIRBrandsConfiguration::class, SavedRemoteEntity::class, LocationEntity::class, ACIRRemoteEntity::class],
    version = 1,
    exportSchema = false
)
abstract class TvDatabase : RoomDatabase() {
    abstract fun dao(): TvDao_Impl
}
