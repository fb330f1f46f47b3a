/*
 * Shows the user's mobile number as the nickname and opens the order list from the my-order row;
 * the text is set on view creation and again on loginIn, so a later login updates it.
 */
package com.sytalor.main

import android.view.View
import com.sytalor.BaseBindingFragment
import com.sytalor.SytalorApplication
import com.sytalor.databinding.FragmentMineBinding
import com.sytalor.shop.OrderListActivity
import com.sytalor.util.startActivity

class MineFragment : BaseBindingFragment<FragmentMineBinding>(), View.OnClickListener {
    override fun getExtra() {}

    override fun onViewCreated() {
        showPersonalMsg()
    }

    override fun loginIn() {
        showPersonalMsg()
    }

    /**
     * 显示个人信息
     */
    private fun showPersonalMsg() {
        // With no logged-in user, user is null and the nickname is set to empty text.
        binding.tvNickname.text = SytalorApplication.app.user?.mobile
    }

    override fun onActivityCreated() {

    }

    override fun initListener() {
        binding.layoutMyorder.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding, and any other view does nothing.
        when (v) {
            binding.layoutMyorder -> {
                startActivity<OrderListActivity>(requireActivity()) {}
            }
            else -> {

            }
        }
    }
}
