/*
 * Activity base that takes its content view from a ViewBinding of the subclass's VB type instead
 * of a layout id.
 */
package com.sytalor

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil

@Suppress("UNCHECKED_CAST")
/**
 * 获取ViewBinding  的Activity基类
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {
    /**
     * 本页面的binding
     */
    lateinit var binding: VB

    override fun getLayoutView(): View {
        // binding is lateinit, so subclass code must not read it before this method has run.
        binding = ViewBindingUtil.inflateWithGeneric(this, this.layoutInflater)
        return binding.root
    }

    /**
     * 布局由binding提供，不使用布局id
     */
    override fun getLayoutid(): Int {
        return 0
    }
}
