/*
 * Finishes a paged list load on a BaseQuickAdapter. On success it refreshes the data, ends the
 * load-more state, and enables further loading only when the page was full. On failure it only
 * ends load-more. Both paths stop an optional swipe refresh.
 */
package com.sytalor.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytalor.R;

public class BravhTools {

    public static void LoaddingFinishSuccess(BaseQuickAdapter adapter, int listsize){
        LoaddingFinishSuccess(adapter,listsize, null);
    }
    public static void LoaddingFinishSuccess(BaseQuickAdapter adapter, int listsize, SwipeRefreshLayout swipeRefreshLayout){
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
        // A page under 10 items is taken as the last one: 7 rows turns load-more off, while 10
        // keeps it on.
        if(listsize<10){
            adapter.setEnableLoadMore(false);
        }else {
            adapter.setEnableLoadMore(true);
        }
        if(swipeRefreshLayout!=null){
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    public static void LoaddingFinishFalure(BaseQuickAdapter adapter){
        LoaddingFinishFalure(adapter,null);
    }
    public static void LoaddingFinishFalure(BaseQuickAdapter adapter, SwipeRefreshLayout swipeRefreshLayout){
        adapter.loadMoreComplete();
        if(swipeRefreshLayout!=null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }



    public static void setEmptyView(Context mContext, BaseQuickAdapter adapter, int drawableid){

      // Inflates the shared empty layout and places the given drawable above its emptyview child.
      View  emptyView = LayoutInflater.from(mContext).inflate(R.layout.emptyview, null);
        DrawableUtil.setDrawableSide(mContext, emptyView.findViewById(R.id.emptyview),
                drawableid, DrawableUtil.TOP);
        adapter.setEmptyView(emptyView);
    }

}
