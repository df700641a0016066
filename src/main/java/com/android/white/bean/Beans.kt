/*
 * PPBean is Serializable so it can travel in fragment arguments; TagDramaBean pairs a tag with
 * dramas.
 */
package com.android.white.bean

import com.bytedance.sdk.dp.DPDrama
import java.io.Serializable

class PPBean(val id: Int, val title: String, val list: List<DPDrama>) : Serializable

class TagDramaBean(val tag: String, val drama: MutableList<DPDrama>?)
