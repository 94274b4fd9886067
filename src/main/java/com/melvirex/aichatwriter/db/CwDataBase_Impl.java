package com.melvirex.aichatwriter.db;

import androidx.room.RoomDatabase;
import androidx.room.h1_2;
import androidx.room.m0_2;
import androidx.room.w2_2;

import c3.i_2;

import dao.AiChatRecordDao;
import dao.AiChatRecordDao_Impl;

import d.n0_2;

import e3.f_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the AiChatRecord table, at schema version 3; the DAO is created lazily and
 * cached in a volatile field.
 */
public final class CwDataBase_Impl extends CwDataBase {
    public volatile AiChatRecordDao aiChatRecordDao;

    /**
     * Builds the open helper; the identity hash passed in must match the one written into
     * room_master_table, or opening fails.
     */
    public f_2 j(m0_2 config) {
        return config.a.a(f_2.b_2.a(config.b).c(config.c).b(new w2_2(config, new w2_2.a_2(3) {

            public void a(e3.e_2 db) {
                // Column list and constraints must stay identical to the checks in g, or
                // validation reports a mismatch.
                db.w("CREATE TABLE IF NOT EXISTS `AiChatRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL)");
                db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash; replacing it keeps exactly one row.
                db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da584f5e14ddac74c6fca4590427ba6d')");
            }

            public void b(e3.e_2 db) {
                // Destructive path drops the only table, so all chat records are lost before
                // callbacks run.
                db.w("DROP TABLE IF EXISTS `AiChatRecord`");
                if (CwDataBase_Impl.this.h != null) {
                    int size = CwDataBase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b_2) CwDataBase_Impl.this.h.get(i)).b(db);
                    }
                }
            }

            public void c(e3.e_2 db) {
                if (CwDataBase_Impl.this.h != null) {
                    int size = CwDataBase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b_2) CwDataBase_Impl.this.h.get(i)).a(db);
                    }
                }
            }

            public void d(e3.e_2 db) {
                // The database handle is stored before A so that later calls see the opened
                // connection.
                CwDataBase_Impl.this.a = db;
                CwDataBase_Impl.this.A(db);
                if (CwDataBase_Impl.this.h != null) {
                    int size = CwDataBase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b_2) CwDataBase_Impl.this.h.get(i)).c(db);
                    }
                }
            }

            public void e(e3.e_2 db) {
            }

            public void f(e3.e_2 db) {
                c3.c_2.b(db);
            }

            // Compares the live table against the expected columns; every column is NOT NULL and
            // only id is primary key position 1.
            public w2_2.b_2 g(e3.e_2 db) {
                HashMap hashMap = new HashMap(7);
                hashMap.put("id", new i_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("userId", new i_2.a_2("userId", "TEXT", true, 0, null, 1));
                hashMap.put("type", new i_2.a_2("type", "TEXT", true, 0, null, 1));
                hashMap.put("content", new i_2.a_2("content", "TEXT", true, 0, null, 1));
                hashMap.put("isReceive", new i_2.a_2("isReceive", "INTEGER", true, 0, null, 1));
                hashMap.put("date", new i_2.a_2("date", "INTEGER", true, 0, null, 1));
                hashMap.put("isLoading", new i_2.a_2("isLoading", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                i_2 expected = new i_2("AiChatRecord", hashMap, hashSet, hashSet2);
                i_2 found = i_2.a(db, "AiChatRecord");
                if (expected.equals(found)) {
                    return new w2_2.b_2(true, null);
                }
                // On mismatch the message lists expected and found schemas side by side for
                // diagnosis.
                return new w2_2.b_2(false, "AiChatRecord(com.melvirex.aichatwriter.db.entity.AiChatRecord).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "da584f5e14ddac74c6fca4590427ba6d", "15a1af9980d3b043bc8d1913636c15c8")).a());
    }

    public List<a3.c_2> l(@n0_2 Map<Class<? extends a3.b_2>, a3.b_2> map) {
        // Only the 2 to 3 step is registered; opening a version 1 file has no path here.
        return Arrays.asList(new AiChatRecordMigration2To3());
    }

    public h1_2 i() {
        return new h1_2(this, new HashMap(0), new HashMap(0), "AiChatRecord");
    }

    /**
     * Deletes all rows inside a transaction, then checkpoints the WAL and vacuums only when no
     * transaction is still open, since VACUUM cannot run inside one.
     */
    public void f() {
        super.c();
        e3.e_2 db = super.p().y0();
        try {
            super.e();
            db.w("DELETE FROM `AiChatRecord`");
            super.K();
        } finally {
            super.k();
            db.A0("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.h1()) {
                db.w("VACUUM");
            }
        }
    }

    public Set<Class<? extends a3.b_2>> r() {
        return new HashSet();
    }

    public Map<Class<?>, List<Class<?>>> s() {
        HashMap hashMap = new HashMap();
        hashMap.put(AiChatRecordDao.class, AiChatRecordDao_Impl.getRequiredConverters());
        return hashMap;
    }

    public AiChatRecordDao getChatRecordDao() {
        AiChatRecordDao aiChatRecordDao2;
        // Double-checked locking: the volatile read skips the lock once the DAO exists.
        if (this.aiChatRecordDao != null) {
            return this.aiChatRecordDao;
        }
        synchronized (this) {
            if (this.aiChatRecordDao == null) {
                this.aiChatRecordDao = new AiChatRecordDao_Impl(this);
            }
            aiChatRecordDao2 = this.aiChatRecordDao;
        }
        return aiChatRecordDao2;
    }
}
