package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One chat message of table AiChatRecord; columns as CwDataBase_Impl creates them. isLoading marks
 * the placeholder reply shown while the answer is on its way.
 */
@Entity(tableName = "AiChatRecord")
public class ChatRecordEntity {

    /**
     * Leave id at 0 on a new record so the insert assigns one; ChatDatabaseTest inserts this way.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    @NonNull
    private String userId;

    @NonNull
    private String type;

    @NonNull
    private String content;

    private boolean isReceive;

    private long date;

    /**
     * Stored as a column, so a placeholder reply keeps this flag in the table. A version 2 isTips
     * value is carried into it.
     */
    private boolean isLoading;

    /**
     * A new record; id stays 0 until insert assigns one.
     */
    public ChatRecordEntity(@NonNull String userId, @NonNull String type, @NonNull String content,
                            boolean isReceive, long date, boolean isLoading) {
        this.userId = userId;
        this.type = type;
        this.content = content;
        this.isReceive = isReceive;
        this.date = date;
        this.isLoading = isLoading;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    /**
     * content, isLoading and id are the only fields that change after construction.
     */
    public void setContent(@NonNull String content) {
        this.content = content;
    }

    /**
     * true for the AI's reply, false for the user's own message.
     */
    public boolean isReceived() {
        return isReceive;
    }

    public long getDate() {
        return date;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * The copy button is hidden while the reply is still loading.
     */
    public boolean isCopyHidden() {
        return isLoading;
    }
}
