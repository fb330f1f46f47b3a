/*
 * Shows a grouped goods list made of two kinds of rows: a title row with a category name, and a
 * list row holding a nested two-column grid of goods. Each list row gets a new GridLayoutManager
 * and a new ItemAdapter from its own goods every time it is bound. The nested adapter fills in
 * each cell's image, formatted price and title. Tapping a cell opens the shop detail screen with
 * that goods id.
 */
package com.sytalor.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.BaseBindingQuickAdapter
import com.sytalor.R
import com.sytalor.databinding.ItemRvGoodsitemBinding
import com.sytalor.forMoney
import com.sytalor.model.GoodsItem
import com.sytalor.model.Goodsinfo
import com.sytalor.shop.ShopDetailActivity
import com.sytalor.util.GlideEngine
import android.widget.TextView

class GoodsListAdapter(list: MutableList<GoodsItem>) : BaseMultiItemQuickAdapter<GoodsItem, BaseViewHolder>(list) {
    init {
        addItemType(GoodsItem.TYPE_TITLE,R.layout.item_rv_titlelayout)
        addItemType(GoodsItem.TYPE_LIST,R.layout.item_rv_grid)
    }
    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        // The item's own type field picks the branch. A title row needs a non-null category, or
        // the !! throws.
        if(item.type== GoodsItem.TYPE_TITLE){
            val category= item.category!!
            val destext=helper.getView<TextView>(R.id.destext)
            val tvTitle=helper.getView<TextView>(R.id.tv_title)
            tvTitle.text=category.title
        }else if(item.type== GoodsItem.TYPE_LIST){
            val rvGrid=helper.getView<RecyclerView>(R.id.rv_grid)
            // If goodlist is null, the grid's layout manager and adapter are not set on this bind.
            item.goodlist?.let { list->
                rvGrid.layoutManager=GridLayoutManager(mContext,2)
                // toMutableList gives the nested adapter its own new list instead of the row's
                // list.
                rvGrid.adapter=ItemAdapter(list.toMutableList())
            }
        }

    }

    class ItemAdapter(list: MutableList<Goodsinfo>) :
        BaseBindingQuickAdapter<Goodsinfo, ItemRvGoodsitemBinding>(list) {
        override fun convert(helper: BaseBindingHolder, item: Goodsinfo) {
            helper.getViewBinding< ItemRvGoodsitemBinding>().apply {
                GlideEngine.loadImage(mContext, ivGoodimg, item.thumb)
                tvPrice.text=item.price.forMoney()
                tvGoodtitle.text=item.title
            }
            //点击事件
            helper.itemView.setOnClickListener {
                //跳转
                ShopDetailActivity.startAction(mContext,item.id)
            }

        }
    }
}
