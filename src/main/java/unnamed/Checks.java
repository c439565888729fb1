/*
 * An abstract Intrinsics subtype with a typeface callback and a helper that trims stack traces.
 */
package unnamed;

import android.graphics.Typeface;
import java.util.Arrays;

public abstract class Checks extends Intrinsics {
    public abstract void onTypefaceLoaded(Typeface typeface);

    public static <T extends Throwable> T sanitizeStackTrace(T t, String className) {
        StackTraceElement[] s = t.getStackTrace();
        int last = -1;
        for (int i = 0; i < s.length; i++) {
            if (className.equals(s[i].getClassName())) last = i;
        }
        // Keeps only the frames after the last frame of className: [X, C, Y, C, Z] with C keeps
        // [Z]. With no match, every frame is kept.
        t.setStackTrace(Arrays.copyOfRange(s, last + 1, s.length));
        return t;
    }
}
