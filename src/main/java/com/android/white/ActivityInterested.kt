/*
 * Hosts the home fragment in the window's content area and stacks full-screen fragments over it on
 * the back stack.
 */
package com.android.white

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.white.fragment.A1.Z1Fragment

class ActivityInterested : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, since the fragment manager restores the home fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, Z1Fragment.newInstance()).commit()
        }
    }

    fun showFullScreenFrag(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
    }
}
