/*
 * Immutable pair of a work id and its integer state.
 */
package unnamed;

public class WorkRecord {
    public final String id;
    public final int state;

    public WorkRecord(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
