/*
 * Binds each order to a list row showing its image, order number, prices and a status label with
 * one action button. The host sets the confirm and study listeners through the setters, and
 * convert forwards button clicks to them. Before forwarding, the clicked view is tagged with its
 * OrderListItem, so a listener can read the order with getTag.
 */
package com.sytalor.shop

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytalor.R
import com.sytalor.databinding.ItemRvOrderlistBinding
import com.sytalor.model.OrderListItem
import com.sytalor.util.GlideEngine

class OrderListAdapter(datas: MutableList<OrderListItem>) :
    BaseQuickAdapter<OrderListItem, BaseViewHolder>(R.layout.item_rv_orderlist, datas) {

    /**
     * Nullable, so a click that arrives before a listener is set does nothing because of the safe
     * call.
     */
    var onConfirmClickListener: View.OnClickListener? = null
    var onStudyClickListener: View.OnClickListener? = null
    fun setOnConfirmCLickListener(listener: View.OnClickListener) {
        this.onConfirmClickListener = listener
    }
    fun setOnStudyCLickListener(listener: View.OnClickListener) {
        this.onStudyClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: OrderListItem) {
        // Binds to the row's existing itemView, so recycled rows reuse their views instead of
        // inflating new ones.
        val binding = ItemRvOrderlistBinding.bind(helper.itemView)
        GlideEngine.loadImage(mContext, binding.ivMain, item.suborder.image)

        binding.tvOrdernum.text ="订单编号："+item.sn

        binding.tvPrice.text = item.suborder.price

        // Values are joined as given, with no formatting: amount "100" and discount_amount "20"
        // give "(总价 ¥  100 |  优惠 ¥ 20)".
        binding.tvDiscount.text = "(总价 ¥  "+item.amount +" |  优惠 ¥ "+item.discount_amount+")"

        binding.tvFinalprice.text ="订单金额¥"+item.real_amount

        binding.tvGoodsname.text = item.suborder.title
        // Reset on every bind because a recycled row may have hidden the button for a closed
        // order.
        binding.btnConfirm.visibility = View.VISIBLE

        // Status is compared as a string: "1" routes the button to the confirm listener, "3" to
        // the study listener, and "4" hides it.
        if(item.status.equals("1")){//待付款
            binding.tvStatus.text="待付款"
            binding.btnConfirm.text="立即支付"
            binding.tvStatus.setTextColor(Color.parseColor("#FE7024"))
            binding.btnConfirm.setOnClickListener(View.OnClickListener {
                // The tag is set when the click happens, so it always holds the item bound to this
                // row at that moment.
                it.setTag(item)
                onConfirmClickListener?.onClick(it)
            })
        }else if(item.status.equals("3")){//已完成
            binding.tvStatus.text="已完成"
            binding.btnConfirm.text="立即学习"
            binding.tvStatus.setTextColor(Color.parseColor("#E02020"))
            binding.btnConfirm.setOnClickListener(View.OnClickListener {
                it.setTag(item)
                onStudyClickListener?.onClick(it)
            })
        }else if(item.status.equals("4")){//已关闭
            binding.tvStatus.setTextColor(Color.parseColor("#9E9E9E"))
            binding.btnConfirm.visibility = View.GONE
            binding.tvStatus.text= "已关闭"
        }


    }


}
