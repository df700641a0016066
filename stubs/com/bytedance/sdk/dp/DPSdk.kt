// Stand-in for the drama SDK, which is not served: it serves the dramas in catalog.
package com.bytedance.sdk.dp

import android.content.Context
import java.io.Serializable

object DPSdk {

    val catalog = mutableListOf<DPDrama>()

    fun init(context: Context, callback: (Boolean) -> Unit) {
        callback(true)
    }

    fun factory(): DPSdk? = this

    fun requestDramaCategoryList(callback: (List<String>) -> Unit) {
        callback(catalog.map { it.type }.distinct())
    }

    fun requestDrama(category: String?, callback: (List<DPDrama>) -> Unit) {
        callback(catalog.filter { category == null || it.type == category })
    }
}

class DPDrama(val title: String, val type: String) : Serializable
