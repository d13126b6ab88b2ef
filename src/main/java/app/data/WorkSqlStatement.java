/*
 * Supplies the SQL text of a Room shared statement chosen by kind, which the base class compiles
 * for the given database. Kinds 0 and 1 delete local data and avatar rows. Kinds 2–5 delete rows
 * keyed by work_spec_id or workspec id, and kinds 6–10 update a single workspec row by id.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public WorkSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM data_local WHERE Uri = ?";
            case 1:
                // Deletes the exact path plus its numbered variants: for 'a/b.png' the pattern
                // becomes 'a/b0%.png', which matches 'a/b0.png' or 'a/b01.png'.
                return " DELETE FROM AvatarModel WHERE path = ? OR path LIKE REPLACE(?, '.png', '') || '0%.png'";
            case 2:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 3:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 4:
                return "DELETE FROM WorkProgress";
            case 5:
                return "DELETE FROM workspec WHERE id=?";
            case 6:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 7:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            case 8:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 9:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 10:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            default:
                // Any kind above 10 or below 0 lands here and clears schedule_requested_at on
                // every workspec whose state is not 2, 3 or 5.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
        }
    }
}
