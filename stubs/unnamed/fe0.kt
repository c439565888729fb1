// Stand-in for RecyclerView.Adapter (joined with AbstractItemAdapter; its `a` is the AdapterDataObservable).
package unnamed

typealias fe0 = AbstractItemAdapter
