/*
 * Visibility helpers; hide uses INVISIBLE, so the view keeps its space.
 */
package com.android.white

import android.view.View

object ExtensionView {

    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.INVISIBLE
    }
}
