/*
 * A LifecycleOwner that adds no members of its own.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

interface UriResultHost : LifecycleOwner
