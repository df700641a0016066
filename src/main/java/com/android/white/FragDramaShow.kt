/*
 * Shows one drama's title full screen, with the layout's root view being the TextView itself.
 */
package com.android.white

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.white.base.FragmentBase
import com.bytedance.sdk.dp.DPDrama
import com.choryan.quan.videowzproject.R

class FragDramaShow : FragmentBase<TextView>(R.layout.frag_drama_show) {

    override fun createBinding(view: View) = view as TextView

    override fun lazyLoad() {
        // Needs newInstance arguments: requireArguments throws without them, and the non-null cast
        // fails if the drama is absent.
        bind.text = (requireArguments().getSerializable("drama") as DPDrama).title
    }

    companion object {
        fun newInstance(drama: DPDrama) = FragDramaShow().apply {
            arguments = Bundle().apply { putSerializable("drama", drama) }
        }
    }
}
