/*
 * Tests IndexedMap's views and iterators, and how LoadStates copies, resets, compares and prints
 * its three slots. The map test removes a key and then checks the order of entries, keys and
 * values. It also checks that an iterator throws once exhausted, and that an iterator opened
 * before a structural change throws on its next call.
 */
package unnamed

import org.junit.Assert.*
import org.junit.Test

class CollectionsTest {
    @Test fun itemIterator() {
        val m = IndexedMap(); for ((i, k) in "abc".withIndex()) m[k] = i
        m.remove('b'); val v: Map<*, *> = m
        assertEquals("[a=0, c=2]", v.entries.toString())
        assertEquals(listOf('a', 'c'), v.keys.toList()); assertEquals(listOf(0, 2), v.values.toList())
        for (c in listOf(v.entries, v.keys, v.values)) {
            val i = c.iterator(); i.next(); i.next(); assertFalse(i.hasNext())
            assertThrows(NoSuchElementException::class.java) { i.next() }
            // Adding and then removing 'd' leaves the contents unchanged, yet the pending iterator
            // is still expected to throw, so any structural change, even one that is undone,
            // invalidates open iterators.
            val j = c.iterator(); m['d'] = 3; m.remove('d')
            assertThrows(ConcurrentModificationException::class.java) { j.next() }
        }
    }

    @Test fun loadStates() {
        val t = LoadStateNotLoading(true); val n = LoadStateNotLoading.INSTANCE; val s = LoadStates(t, t, t)
        // copyKeeping(s, 5) is expected to keep refresh and append and put INSTANCE in prepend.
        // copyKeeping(s, 1) below keeps only refresh.
        assertEquals(LoadStates(t, n, t), LoadStates.copyKeeping(s, 5))
        // reset replaces exactly the slot of the given LoadType, taken in values() order, with the
        // not-loading instance.
        assertEquals(listOf(LoadStates(n, t, t), LoadStates(t, n, t), LoadStates(t, t, n)), LoadType.values().map { s.reset(it) })
        assertEquals(LoadStates(t, n, n).hashCode(), LoadStates.copyKeeping(s, 1).hashCode())
        assertNotEquals(s, LoadStates.IDLE); assertNotEquals(s.hashCode(), LoadStates.IDLE.hashCode())
        assertEquals("LoadStates(refresh=$t, prepend=$n, append=$n)", LoadStates.copyKeeping(s, 1).toString())
    }
}
