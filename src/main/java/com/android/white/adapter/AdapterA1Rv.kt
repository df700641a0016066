/*
 * List adapter that shows each drama's title in the text1 view of the built-in simple_list_item_1
 * row.
 */
package com.android.white.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdapterA1Rv : BaseQuickAdapter<DPDrama, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(holder: BaseViewHolder, item: DPDrama) {
        holder.setText(android.R.id.text1, item.title)
    }
}
