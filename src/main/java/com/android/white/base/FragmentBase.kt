/*
 * Base fragment that inflates the given layout, builds a typed view reference in onViewCreated,
 * then runs statusBar, getData and lazyLoad in that order.
 */
package com.android.white.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.android.white.ActivityInterested

abstract class FragmentBase<B : Any>(@LayoutRes layout: Int) : Fragment(layout) {

    /**
     * Set only in onViewCreated; reading it earlier throws.
     */
    lateinit var bind: B

    abstract fun createBinding(view: View): B

    abstract fun lazyLoad()

    open fun statusBar() {}

    open fun getData() {}

    open fun onKeyCodeBack() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound first so all three hooks below can use bind.
        bind = createBinding(view)
        statusBar()
        getData()
        lazyLoad()
    }

    fun showFullScreenFrag(fragment: Fragment) {
        (requireActivity() as ActivityInterested).showFullScreenFrag(fragment)
    }
}
