// Stand-in for BaseRecyclerViewAdapterHelper's quick adapter (renamed x1.b_2 in the build): a
// RecyclerView adapter over one list of items, one layout per row, binding each row through n().
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> items = new ArrayList<>();

    /**
     * The third argument is the library's flags word; it is not used here.
     */
    public b_2(int layoutResId, List<T> data, int unusedFlags) {
        this.layoutResId = layoutResId;
        if (data != null) {
            items.addAll(data);
        }
    }

    /**
     * Fills one row with its item.
     */
    public abstract void n(VH holder, T item);

    /**
     * Replaces the items with a copy of the given list (null means none) and redraws the rows.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        n(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
