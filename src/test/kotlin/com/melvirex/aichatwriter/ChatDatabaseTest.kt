package com.melvirex.aichatwriter

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.melvirex.aichatwriter.db.CwDataBase
import entity.ChatRecordEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat database is created, migrated from version 2 and cleared. */
@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {
    @Before
    fun server() = appStarts()

    @Test
    fun createsItsTableAndClearsIt() {
        val dao = CwDataBase.db.getChatRecordDao()
        dao.insert(ChatRecordEntity("u1", "ask", "q", false, 1, false))
        assertEquals(listOf("q"), dao.getRecords("u1", "ask").map { it.content })
        // clearAllTables empties the rows but keeps the table usable.
        CwDataBase.db.clearAllTables()
        assertEquals(0, dao.getRecords("u1", "ask").size)
    }

    @Test
    fun version2KeepsIsTipsAsIsLoading() {
        val context = RuntimeEnvironment.getApplication()
        // Builds the version 2 schema by hand, with isTips where isLoading now is.
        val file = context.getDatabasePath("v2.database").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `AiChatRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isTips` INTEGER NOT NULL)")
            execSQL("INSERT INTO AiChatRecord (userId,type,content,isReceive,date,isTips) VALUES ('u','1','a',1,1,1),('u','1','b',1,2,0)")
            // Room reads this table when it opens the file.
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES (42,'version2')")
            // Room reads this as the schema version, so opening runs the migration from 2 to 3.
            version = 2
            close()
        }
        val db = Room.databaseBuilder(context, CwDataBase::class.java, "v2.database").allowMainThreadQueries().build()
        // isTips values 1 and 0 come back as isLoading true and false.
        assertEquals(listOf(true, false), db.getChatRecordDao().getRecords("u", "1").map { it.isLoading() })
        assertEquals(3, db.openHelper.readableDatabase.version)
        db.close()
    }
}
