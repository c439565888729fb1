/*
 * An abstract base for Parcelable items that adds no members.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableItem implements Parcelable {
}
