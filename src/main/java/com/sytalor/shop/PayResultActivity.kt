/*
 * Shows the outcome of a payment described by a PayInfo extra. startAction puts the PayInfo into
 * the intent, and getExtra reads it back into payInfo. initView then chooses the success or
 * failure text and icon. On success the next button only finishes. On failure it opens
 * OrderInfoActivity for the same order id and then finishes.
 */
package com.sytalor.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.sytalor.BaseBindingActivity
import com.sytalor.R
import com.sytalor.databinding.ActivityPayresultBinding
import com.sytalor.model.PayInfo
import com.sytalor.util.DrawableUtil

class PayResultActivity : BaseBindingActivity<ActivityPayresultBinding>() {

    companion object {
        @JvmStatic
        fun startAction(
            context: Context,
            payInfo: PayInfo,
        ) {
            val intent = Intent(context, PayResultActivity::class.java)
            // Stored as Serializable under the "payinfo" key that getExtra reads back.
            intent.putExtra("payinfo", payInfo)
            // Starting an activity from a non-Activity context such as the application context
            // requires FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
    /**
     * Must be assigned by getExtra before initView or setListener read it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var payInfo : PayInfo
    override fun getExtra(intent: Intent) {
        // The cast to the non-null PayInfo type throws if the extra is missing or holds another
        // type.
        this.payInfo = intent.getSerializableExtra("payinfo") as PayInfo
    }

    override fun initView() {
        if(payInfo.isSuccess){
            binding.tvStatus.text="支付完成"
            binding.tvStatuswithicon.visibility =View.VISIBLE
            DrawableUtil.setDrawableSide(
                mContext,
                binding.tvStatuswithicon,
                R.drawable.icon_paysuccess,
                DrawableUtil.TOP
            )
            // The text is emptied so that only the success icon, drawn above it, is shown.
            binding.tvStatuswithicon.text = ""
            binding.tvNext.text="完成"
            binding.tvNext.setOnClickListener(View.OnClickListener {
                finish()
            })
        }else{
            binding.tvStatus.text="支付失败"
            binding.tvStatuswithicon.visibility = View.VISIBLE
            DrawableUtil.setDrawableSide(
                mContext,
                binding.tvStatuswithicon,
                R.drawable.icon_payfailure,
                DrawableUtil.TOP
            )
            binding.tvStatuswithicon.text = "支付遇到问题，请返回重新支付"
            binding.tvNext.text="重新支付"
            binding.tvNext.setOnClickListener(View.OnClickListener {
                // Reopens the order by the id carried in payInfo, so the user can pay it again.
                OrderInfoActivity.startAction(
                    mContext ,
                    payInfo.orderId
                )
                finish()
            })
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.toolbar.ivBack.setOnClickListener(View.OnClickListener {
           // Back from the toolbar closes the screen only after a failed payment, and after a
           // success the tap does nothing.
           if(!payInfo.isSuccess)
               finish()
        })
    }
}
