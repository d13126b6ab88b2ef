package dbsupport;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity;
import com.cat.language.keyboard.wallpaper.model.AvatarModel;

/**
 * Room's insert adapter for both databases: kind 0 inserts a DataLocalEntity into data_local, kind
 * 1 an AvatarModel into AvatarModel. A row with the same key is replaced.
 */
public final class AvatarInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public AvatarInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `data_local` (`id`,`Uri`,`TimeCreated`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `AvatarModel` (`path`,`pathAvatar`,`arr`) VALUES (?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                DataLocalEntity local = (DataLocalEntity) entity;
                // A null id lets SQLite assign the next row id.
                if (local.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, local.getId());
                }
                statement.bindString(2, local.getUri());
                statement.bindLong(3, local.getTimeCreated());
                break;
            default:
                AvatarModel avatar = (AvatarModel) entity;
                statement.bindString(1, avatar.getPath());
                statement.bindString(2, avatar.getPathAvatar());
                statement.bindString(3, avatar.getArr());
                break;
        }
    }
}
