/*
 * List fragment base whose view is the subclass's VB binding, held only between view creation and
 * onDestroyView.
 */
package com.sytalor

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseBindingListFragment<VB : ViewBinding, T> : BaseListFragment<T>() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    override fun getLayoutView(container: ViewGroup?): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, this.layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment itself
        // lives on.
        _binding = null
    }
}
