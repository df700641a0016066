/*
 * Fills a RecyclerView with drama titles, taken from a PPBean in the arguments or, when none was
 * passed, requested from the SDK by a label.
 */
package com.android.white.fragment.A1

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.white.adapter.AdapterA1Rv
import com.android.white.base.FragmentBase
import com.android.white.bean.PPBean
import com.bytedance.sdk.dp.DPSdk
import com.choryan.quan.videowzproject.R

/**
 * Open so FragDramaByLabel can reuse lazyLoad with its own arguments.
 */
open class A2Fragment : FragmentBase<RecyclerView>(R.layout.frag_drama_list) {

    override fun createBinding(view: View) = view as RecyclerView

    override fun lazyLoad() {
        val adapter = AdapterA1Rv()
        bind.adapter = adapter
        val item = arguments?.getSerializable("item") as PPBean?
        if (item != null) {
            adapter.setList(item.list)
        } else {
            // With neither item nor label the category is null, which returns every drama; a null
            // factory leaves the list empty.
            DPSdk.factory()?.requestDrama(arguments?.getString("label")) { adapter.setList(it) }
        }
    }

    companion object {
        fun newInstance(item: PPBean? = null) = A2Fragment().apply {
            arguments = Bundle().apply { putSerializable("item", item) }
        }
    }
}
