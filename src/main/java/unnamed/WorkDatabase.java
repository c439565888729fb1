package unnamed;

public class WorkDatabase extends er0 {
    public WorkDatabase() {
        db.execSQL("CREATE TABLE workspec(id TEXT PRIMARY KEY, state INTEGER)");
    }
}
