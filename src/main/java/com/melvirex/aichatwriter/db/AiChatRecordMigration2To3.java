package com.melvirex.aichatwriter.db;

import a3.b_2;
import a3.c_2;

import d.n0_2;

import e3.e_2;

public class AiChatRecordMigration2To3 extends c_2 {
    public final b_2 autoMigrationSpec = new CwDataBase.Migration2To3Spec();

    public AiChatRecordMigration2To3() {
        super(2, 3);
    }

    @Override
    public void a(@n0_2 e_2 database) {
        // Table is rebuilt under a temporary name because the column set changes.
        database.w(
                "CREATE TABLE IF NOT EXISTS `_new_AiChatRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL)");
        // The old isTips column is carried over into isLoading
        database.w(
                "INSERT INTO `_new_AiChatRecord` (`date`,`isLoading`,`isReceive`,`id`,`type`,`userId`,`content`) SELECT `date`,`isTips`,`isReceive`,`id`,`type`,`userId`,`content` FROM `AiChatRecord`");
        // The old table is dropped only after its rows were copied, and the rename restores the
        // expected name.
        database.w("DROP TABLE `AiChatRecord`");
        database.w("ALTER TABLE `_new_AiChatRecord` RENAME TO `AiChatRecord`");
        // The spec hook runs last, on the final table layout.
        autoMigrationSpec.a(database);
    }
}
