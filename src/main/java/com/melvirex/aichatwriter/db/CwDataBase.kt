/*
 * Holds the app's single Room database of chat records, built when the companion object is first
 * touched and reached through db. The schema is at version 3. An upgrade from 2 to 3 runs as an
 * auto-migration that renames a column, and any other version gap falls back to dropping and
 * recreating the tables.
 */
package com.melvirex.aichatwriter.db

import android.annotation.SuppressLint
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RenameColumn
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvirex.aichatwriter.MyApp
import dao.AiChatRecordDao
import entity.ChatRecordEntity

@Database(
    entities = [ChatRecordEntity::class], version = 3, autoMigrations = [
        AutoMigration(
            from = 2,
            to = 3,
            spec = CwDataBase.AutoMigration2To3Spec::class
        )
    ]
)
abstract class CwDataBase : RoomDatabase() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        var db: CwDataBase

        const val TAG = "CwDataBase"

        init {
            // Runs on first access to CwDataBase.db, so MyApp.getAppContext() must already return
            // a context by then; allowMainThreadQueries lets DAO calls run on the UI thread.
            db = Room
                .databaseBuilder(MyApp.getAppContext(), CwDataBase::class.java, "chat.database")
                .allowMainThreadQueries()
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .fallbackToDestructiveMigration().build()
        }

    }

    @RenameColumn(
        tableName = "AiChatRecord",
        fromColumnName = "isTips",
        toColumnName = "isLoading"
    )
    /**
     * Room applies the rename during the 2-to-3 auto-migration, so existing rows keep their isTips
     * values under isLoading.
     */
    class AutoMigration2To3Spec : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }


    abstract fun getChatRecordDao(): AiChatRecordDao
}
