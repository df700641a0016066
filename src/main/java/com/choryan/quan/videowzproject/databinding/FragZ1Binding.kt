/*
 * Looks up the home screen's views once by id so callers reach them as typed fields; the layout
 * must contain every id, or findViewById returns null and the non-null field assignment throws.
 */
package com.choryan.quan.videowzproject.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.choryan.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout

class FragZ1Binding(view: View) {

    val rvPp: RecyclerView = view.findViewById(R.id.rv_pp)

    val tvAll: View = view.findViewById(R.id.tv_all)

    val rvRecommend: RecyclerView = view.findViewById(R.id.rv_recommend)

    val tabLabel: TabLayout = view.findViewById(R.id.tab_label)

    val tvLabel: TextView = view.findViewById(R.id.tv_label)

    val vpLabel: ViewPager2 = view.findViewById(R.id.vp_label)

    companion object {
        fun bind(view: View) = FragZ1Binding(view)
    }
}
