/*
 * Declares a Room database with only the iptv table, reaching its rows through the single dao
 * accessor.
 */
package com.pritero.data.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pritero.data.local.room.dao.IPTVDao_Impl
import com.pritero.data.local.room.entity.IPTV

@Database(entities = [IPTV::class], version = 1, exportSchema = false)
abstract class IPTVDatabase : RoomDatabase() {
    abstract fun dao(): IPTVDao_Impl
}
