/*
 * Keeps a static reference to the running application and initializes the drama SDK at startup,
 * posting its success flag to dramaInitLiveData.
 */
package com.android.white

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk

class AppBase : Application() {

    val dramaInitLiveData = MutableLiveData<Boolean>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        DPSdk.init(this) { dramaInitLiveData.postValue(it) }
    }

    companion object {
        lateinit var instance: AppBase
    }
}
