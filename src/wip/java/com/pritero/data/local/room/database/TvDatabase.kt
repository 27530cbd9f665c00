package com.pritero.data.local.room.database

import androidx.room.RoomDatabase

import com.pritero.data.local.room.dao.TvDao_Impl

/**
 * Room supplies the concrete subclass at runtime; data is reached only through dao().
 */
abstract class TvDatabase : RoomDatabase() {
    abstract fun dao(): TvDao_Impl
}
