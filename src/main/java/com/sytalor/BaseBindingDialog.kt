/*
 * Dialog base whose view is inflated as the ViewBinding named by the subclass's VB type, using the
 * inflater passed to getinflateView.
 */
package com.sytalor

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.sytalor.dialog.SBDialog

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingDialog<VB : ViewBinding> : SBDialog {
    /**
     * 使用ViewBinding设置界面
     */
    lateinit var binding: VB
    constructor(context: Activity, themeResId: Int = 0) : super(context, themeResId)
    override fun getinflateView(inflate: LayoutInflater): View {
        // The lateinit binding is assigned only here, so subclass code may read it only after this
        // method has run.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflate)
        return binding.root
    }
}
