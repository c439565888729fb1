package unnamed;

public class WorkDatabase extends er0 {
    public WorkDatabase() {
        db.execSQL("CREATE TABLE workspec(id TEXT PRIMARY KEY, state INTEGER)");
    }

    public void insert(WorkRecord w) {
        db.execSQL("REPLACE INTO workspec VALUES(?, ?)", new Object[]{w.id, w.state});
    }
}
