/*
 * Creates the workspec table, with a text id key and an integer state, when constructed.
 */
package unnamed;

public class WorkDatabase extends RoomDatabase {
    public WorkDatabase() {
        db.execSQL("CREATE TABLE workspec(id TEXT PRIMARY KEY, state INTEGER)");
    }
}
