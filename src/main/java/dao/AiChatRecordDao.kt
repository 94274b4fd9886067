package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import entity.ChatRecordEntity

/**
 * 聊天记录；实现是手写的 AiChatRecordDao_Impl
 */
@Dao
interface AiChatRecordDao {

    /** 返回新记录的 id */
    @Insert
    fun insert(record: ChatRecordEntity): Long

    /**
     * The row is matched by primary key id. A record whose id matches no row changes nothing.
     */
    @Update
    fun update(record: ChatRecordEntity)

    /** 某用户在某类型下的记录，按时间先后 */
    @Query("SELECT * FROM AiChatRecord WHERE userId = ? AND type = ? ORDER BY date ASC, id ASC")
    fun getRecords(userId: String, type: String): List<ChatRecordEntity>
}
