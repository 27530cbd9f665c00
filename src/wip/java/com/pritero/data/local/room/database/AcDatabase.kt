package com.pritero.data.local.room.database

import androidx.room.RoomDatabase

import com.pritero.data.local.room.dao.AcDao_Impl

/**
 * Room supplies the concrete subclass at runtime; data is reached only through dao().
 */
abstract class AcDatabase : RoomDatabase() {
    abstract fun dao(): AcDao_Impl
}
