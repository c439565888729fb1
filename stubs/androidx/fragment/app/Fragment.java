// Stand-in for androidx Fragment.
package androidx.fragment.app;

import android.content.Context;

/**
 * Extends the framework Fragment, unlike androidx.
 */
public class Fragment extends android.app.Fragment {
    public Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }
}
