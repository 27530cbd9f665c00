/*
 * Hilt singleton bindings that build three Room databases and hand out one DAO from each. The TV
 * and AC databases are filled from bundled asset files when their database file does not exist
 * yet. The IPTV database starts with only the schema Room creates. All three allow queries on the
 * main thread. Each DAO provider takes its database as a parameter, so Hilt builds the database
 * singleton before it returns the DAO.
 */
package com.pritero.di

import android.content.Context
import androidx.room.Room
import com.pritero.data.local.room.dao.AcDao
import com.pritero.data.local.room.dao.IPTVDao
import com.pritero.data.local.room.dao.TvDao
import com.pritero.data.local.room.database.AcDatabase
import com.pritero.data.local.room.database.IPTVDatabase
import com.pritero.data.local.room.database.TvDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide bindings: the three Room databases and their DAOs. The singleton component keeps one
 * instance of this module and calls these methods from its SwitchingProviders.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModules {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): TvDatabase =
        Room.databaseBuilder(context, TvDatabase::class.java, "RemoteX_TV.db")
            .createFromAsset("tv_ir_remote.db")
            .allowMainThreadQueries()
            .build()

    @Provides
    @Singleton
    fun provideAcDatabase(@ApplicationContext context: Context): AcDatabase =
        Room.databaseBuilder(context, AcDatabase::class.java, "RemoteX_AC.db")
            .createFromAsset("ac_ir_remote.db")
            .allowMainThreadQueries()
            .build()

    /**
     * This builder has no createFromAsset call, so a fresh install gets an empty database.
     */
    @Provides
    @Singleton
    fun provideIPTVDatabase(@ApplicationContext context: Context): IPTVDatabase =
        Room.databaseBuilder(context, IPTVDatabase::class.java, "RemoteX_IPTV.db")
            .allowMainThreadQueries()
            .build()

    /**
     * These DAO providers are unscoped, so each injection calls dao() again on the same singleton
     * database.
     */
    @Provides
    fun provideTvDao(tvDatabase: TvDatabase): TvDao = tvDatabase.dao()

    @Provides
    fun provideAcDao(acDatabase: AcDatabase): AcDao = acDatabase.dao()

    @Provides
    fun provideIPTVDao(iptvDatabase: IPTVDatabase): IPTVDao = iptvDatabase.dao()
}
