/*
 * Immutable value holding one LoadState each for refresh, prepend and append, with field-wise
 * equals, hashCode and toString. copyKeeping and reset build modified copies by returning chosen
 * fields to LoadStateNotLoading, and IDLE has all three not loading.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class LoadStates {

    public static final LoadStates IDLE;
    /**
     * Bits 1, 2 and 4 of mask keep refresh, prepend and append; a cleared bit replaces that state
     * with LoadStateNotLoading. For example, mask 5 keeps refresh and append and clears prepend.
     */
    public static LoadStates copyKeeping(LoadStates states, int mask) {
        var refreshArg = (mask & 1) != 0 ? states.refresh : LoadStateNotLoading.INSTANCE;
        var prependArg = (mask & 2) != 0 ? states.prepend : LoadStateNotLoading.INSTANCE;
        var appendArg = (mask & 4) != 0 ? states.append : LoadStateNotLoading.INSTANCE;
        return new LoadStates(refreshArg, prependArg, appendArg);
    }
    public final LoadState refresh;

    public final LoadState prepend;

    public final LoadState append;

    /**
     * Clears only the state for the given type: ordinal 0 uses mask 6 and clears refresh, 1 uses 5
     * and clears prepend, 2 uses 3 and clears append; any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final LoadStates reset(LoadType type) {
        switch (type.ordinal()){
            case 0:
                return copyKeeping(this, 6);
            case 1:
                return copyKeeping(this, 5);
            case 2:
                return copyKeeping(this, 3);
        }
        throw new NoWhenBranchMatchedException();
    }

    public String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
    }

    public int hashCode() {
        return (31 * (31 * this.refresh.hashCode() + this.prepend.hashCode()) + this.append.hashCode());
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LoadStates) {
                LoadStates other = (LoadStates) object;
                return this.refresh.equals(other.refresh) && this.prepend.equals(other.prepend) && this.append.equals(other.append);
            }
            return false;
        }
        return true;
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    static {
        var loadStateNotLoading = LoadStateNotLoading.INSTANCE;
        IDLE = new LoadStates(loadStateNotLoading, loadStateNotLoading, loadStateNotLoading);
    }
}
