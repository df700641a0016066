/*
 * Reuses A2Fragment's list; with only a label argument, it loads that label's dramas from the SDK.
 */
package com.android.white.fragment.dj

import android.os.Bundle
import com.android.white.fragment.A1.A2Fragment

class FragDramaByLabel : A2Fragment() {

    companion object {
        fun newInstance(label: String) = FragDramaByLabel().apply {
            arguments = Bundle().apply { putString("label", label) }
        }
    }
}
