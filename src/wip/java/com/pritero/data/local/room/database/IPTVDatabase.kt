package com.pritero.data.local.room.database

import androidx.room.RoomDatabase

import com.pritero.data.local.room.dao.IPTVDao_Impl

/**
 * Room supplies the concrete subclass at runtime; data is reached only through dao().
 */
abstract class IPTVDatabase : RoomDatabase() {
    abstract fun dao(): IPTVDao_Impl
}
