/*
 * Room database implementation backing a single AiChatRecord table at schema version 3.
 * createOpenHelper plugs a delegate into RoomOpenHelper that creates, drops and validates that
 * table and passes lifecycle events on to any registered callbacks. getAutoMigrations supplies the
 * 2-to-3 rebuild for older files, and clearAllTables empties the table. getChatRecordDao hands out
 * one DAO per database instance, created lazily under a lock.
 */
package com.melvirex.aichatwriter.db;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import dao.AiChatRecordDao;
import dao.AiChatRecordDao_Impl;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CwDataBase_Impl extends CwDataBase {
    /**
     * Volatile so the unlocked first read in getChatRecordDao sees a fully built DAO published by
     * another thread.
     */
    public volatile AiChatRecordDao aiChatRecordDao;

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash string passed to RoomOpenHelper is the one createAllTables writes into
        // room_master_table. RoomOpenHelper compares it with the stored value when the file is
        // opened.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {

            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Column list and constraints must stay identical to the checks in onValidateSchema, or
                // validation reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AiChatRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row for the fixed id, so running this again
                // overwrites the hash instead of adding a row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da584f5e14ddac74c6fca4590427ba6d')");
            }

            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `AiChatRecord`");
                // With no callbacks registered the list is null and notification is skipped.
                // Otherwise each callback is told in list order, after the table is already gone.
                if (CwDataBase_Impl.this.mCallbacks != null) {
                    int size = CwDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CwDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (CwDataBase_Impl.this.mCallbacks != null) {
                    int size = CwDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CwDataBase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The database handle is stored before internalInitInvalidationTracker so that later calls see the opened
                // connection.
                CwDataBase_Impl.this.mDatabase = db;
                CwDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (CwDataBase_Impl.this.mCallbacks != null) {
                    int size = CwDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CwDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Runs before any migration step. The delegate's onPostMigrate does nothing, so
                // any post-migration work lives in the migration itself.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The expected schema: every column NOT NULL with no default value, and id alone
                // carrying primary-key position 1.
                HashMap columns = new HashMap(7);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isReceive", new TableInfo.Column("isReceive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("AiChatRecord", columns, foreignKeys, indices);
                // The table as it actually exists on disk. TableInfo equality compares its
                // columns, foreign keys and indices with the expected ones.
                TableInfo found = TableInfo.read(db, "AiChatRecord");
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch the message prints both the expected and the found table
                // descriptions to show which column differs.
                return new RoomOpenHelper.ValidationResult(false, "AiChatRecord(com.melvirex.aichatwriter.db.entity.AiChatRecord).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "da584f5e14ddac74c6fca4590427ba6d", "15a1af9980d3b043bc8d1913636c15c8")).build());
    }

    public List<androidx.room.migration.Migration> getAutoMigrations(@NonNull Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // The spec map is ignored. Each call builds a new migration, which makes its own spec
        // instance.
        return Arrays.asList(new AiChatRecordMigration2To3());
    }

    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so only AiChatRecord is
        // watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AiChatRecord");
    }

    public void clearAllTables() {
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction. If it throws, endTransaction in the finally
            // block ends the transaction without marking it successful, so it rolls back.
            db.execSQL("DELETE FROM `AiChatRecord`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint runs before VACUUM. VACUUM is skipped while an outer
            // transaction is still open, because it cannot run inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set, so callers never need to register an AutoMigrationSpec instance
        // themselves.
        return new HashSet();
    }

    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(AiChatRecordDao.class, AiChatRecordDao_Impl.getRequiredConverters());
        return typeConverters;
    }

    public AiChatRecordDao getChatRecordDao() {
        AiChatRecordDao dao;
        // Fast path with no locking once the DAO exists.
        if (this.aiChatRecordDao != null) {
            return this.aiChatRecordDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one DAO.
            if (this.aiChatRecordDao == null) {
                this.aiChatRecordDao = new AiChatRecordDao_Impl(this);
            }
            dao = this.aiChatRecordDao;
        }
        return dao;
    }
}
