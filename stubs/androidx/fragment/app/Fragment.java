// Stand-in for androidx Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

public class Fragment extends android.app.Fragment {
    public Context I() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public String l(int id) {
        return getString(id);
    }

    public void r(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
