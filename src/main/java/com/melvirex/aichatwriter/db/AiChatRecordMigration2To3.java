/*
 * Moves the AiChatRecord table from schema version 2 to 3 by rebuilding it: a new table with an
 * isLoading column is created, the old rows are copied in, the old table is dropped, and the new
 * one is renamed into its place. The spec's post-migrate hook runs last, on the finished table.
 */
package com.melvirex.aichatwriter.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class AiChatRecordMigration2To3 extends Migration {
    public final AutoMigrationSpec autoMigrationSpec = new CwDataBase.AutoMigration2To3Spec();

    public AiChatRecordMigration2To3() {
        // Room applies this migration only to a database whose stored version is 2, and records
        // version 3 afterwards.
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_AiChatRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL)");
        // The old isTips column is carried over into isLoading
        database.execSQL(
                "INSERT INTO `_new_AiChatRecord` (`date`,`isLoading`,`isReceive`,`id`,`type`,`userId`,`content`) SELECT `date`,`isTips`,`isReceive`,`id`,`type`,`userId`,`content` FROM `AiChatRecord`");
        // The drop comes after the copy so no rows are lost, and the rename must follow it because
        // the target name is free only once the old table is gone.
        database.execSQL("DROP TABLE `AiChatRecord`");
        database.execSQL("ALTER TABLE `_new_AiChatRecord` RENAME TO `AiChatRecord`");
        autoMigrationSpec.onPostMigrate(database);
    }
}
