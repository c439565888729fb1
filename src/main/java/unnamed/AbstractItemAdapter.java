/*
 * Adapts a holder-based item API to ListView's BaseAdapter. Subclasses give the count, create
 * holders and bind them. getView reuses the holder kept in a recycled view's tag, or creates one
 * and tags its view, then binds it. getItem and getItemId both return the position.
 * DataObservable's range notices ignore their arguments and each call notifyDataSetChanged, so any
 * change redraws the whole list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class AbstractItemAdapter extends BaseAdapter {

    public final DataObservable observable = new DataObservable();

    public abstract int itemCount();

    public abstract RecyclerHolder createHolder(ViewGroup parent);

    public abstract void bindHolder(RecyclerHolder holder, int relativePos);

    @Override
    public int getCount() {
        return itemCount();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view without a holder tag gets a new holder; a tag of another type throws
        // ClassCastException.
        RecyclerHolder holder = convertView == null ? null : (RecyclerHolder) convertView.getTag();
        if (holder == null) {
            holder = createHolder(parent);
            holder.itemView.setTag(holder);
        }
        bindHolder(holder, position);
        return holder.itemView;
    }

    /**
     * As an inner class, its calls reach the enclosing adapter's notifyDataSetChanged.
     */
    public final class DataObservable {
        public void notifyItemRangeChanged(int start, int count, Object payload) {
            notifyDataSetChanged();
        }

        public void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }
    }
}
