/*
 * Lazy-fragment base that inflates its view from the subclass's VB binding, holding it only while
 * the view exists.
 */
package com.sytalor

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingLasyFragment<VB : ViewBinding> : LasyFragment() {

    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!
    override fun getLayoutView(container: ViewGroup?): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, this.layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the old view hierarchy so the fragment does not keep it after its view is gone.
        _binding = null
    }

    override fun getLayoutId(): Int = 0
}
