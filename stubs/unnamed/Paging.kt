// Stand-ins for androidx paging hint handling (ViewportHint, GenerationalViewportHint, HintHandler, PageFetcherSnapshot).
package unnamed

open class ViewportHint(@JvmField val presentedItemsBefore: Int, @JvmField val presentedItemsAfter: Int) {
    class Access(before: Int, after: Int) : ViewportHint(before, after)
}

data class GenerationalViewportHint(val generationId: Int, val hint: ViewportHint)

/**
 * Only stores the hint, while paging's HintFlow also emits each value it is given through a shared
 * flow.
 */
class HintFlow {
    @JvmField var value: ViewportHint? = null
}

fun interface StateModifier { fun modify(prepend: HintFlow, append: HintFlow) }

// Keeps, for each side, the hint that reaches furthest towards that side's end.
class PrioritizeHint(kind: Int, private val hint: ViewportHint) : StateModifier {
    override fun modify(prepend: HintFlow, append: HintFlow) {
        if (prepend.value.let { it == null || hint.presentedItemsBefore < it.presentedItemsBefore }) prepend.value = hint
        if (append.value.let { it == null || hint.presentedItemsAfter < it.presentedItemsAfter }) append.value = hint
    }
}

class PageFetcherSnapshot {
    @JvmField val hintHandler = HintHandler()

    class HintHandler {
        @JvmField val state = State()

        class State {
            @JvmField var lastAccessHint: ViewportHint.Access? = null
            @JvmField val prepend = HintFlow()
            @JvmField val append = HintFlow()
            @JvmField val lock = Any()
        }
    }
}
