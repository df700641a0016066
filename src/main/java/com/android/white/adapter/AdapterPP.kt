/*
 * List adapter that shows each PPBean's title in the built-in simple_list_item_1 row; its drama
 * list is not shown.
 */
package com.android.white.adapter

import com.android.white.bean.PPBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdapterPP : BaseQuickAdapter<PPBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(holder: BaseViewHolder, item: PPBean) {
        holder.setText(android.R.id.text1, item.title)
    }
}
