/*
 * Pairs a diff result with an anyKept flag that its builder sets.
 */
package unnamed;

public final class DiffOutcome {
    public final DiffResult result;
    public final boolean anyKept;

    public DiffOutcome(DiffResult result, boolean anyKept) {
        this.result = result;
        this.anyKept = anyKept;
    }
}
