/*
 * Holds drama data as LiveData; each request method asks the SDK and posts the result, so
 * observers receive it on the main thread.
 */
package com.android.white.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.white.bean.TagDramaBean
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk

class VMDramaContent : ViewModel() {

    val allTagDrama = MutableLiveData<TagDramaBean>()

    val dramaContentListLiveData = MutableLiveData<List<DPDrama>>()

    val dramaCategoryListLiveData = MutableLiveData<List<String>>()

    fun getDramaCategoryList() {
        DPSdk.factory()?.requestDramaCategoryList { dramaCategoryListLiveData.postValue(it) }
    }

    fun getDramaByRecommend() {
        // A null category asks for dramas without a category filter.
        DPSdk.factory()?.requestDrama(null) {
            dramaContentListLiveData.postValue(it)
            // The same recommended list is also posted under a fixed tag.
            allTagDrama.postValue(TagDramaBean("推荐", it.toMutableList()))
        }
    }
}
