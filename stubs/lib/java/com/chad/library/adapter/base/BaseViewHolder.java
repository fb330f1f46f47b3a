// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (not served here).
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(@IdRes int viewId) {
        // Searches itemView on every call, unlike the library's holder, which caches found views.
        return itemView.findViewById(viewId);
    }
}
