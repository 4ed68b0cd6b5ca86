package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder app.binding3.MapRecyclerAdapter makes for each item view: it only wraps the item's
 * root view (the adapter reads itemView back from it).
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
