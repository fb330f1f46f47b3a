package com.sytalor

/**
 * 懒加载Fragment: onfirstVisibale runs once, on the first onResume (ViewPager2 resumes only the shown page).
 */
abstract class LasyFragment : BaseFragment() {

    private var isFirstVisible = true

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            onfirstVisibale()
        }
    }

    open fun onfirstVisibale() {}
}
