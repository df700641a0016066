/*
 * Robolectric tests that fill the SDK catalog, start the activity and drive the home screen
 * through clicks, checking list sizes and which fragment ends up on top. Because the SDK answers
 * synchronously, idling the main looper after each step lets posted LiveData values and fragment
 * transactions run.
 */
package com.android.white

import com.android.white.adapter.AdapterA1Rv
import com.android.white.adapter.AdapterPP
import com.android.white.fragment.A1.A2Fragment
import com.android.white.fragment.A1.Z1Fragment
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private fun start(count: Int): Z1Fragment {
        DPSdk.catalog.clear()
        // Titles are unique and types alternate, so 25 dramas give 13 of type 0 and 12 of type 1.
        repeat(count) { DPSdk.catalog.add(DPDrama("drama $it", "type ${it % 2}")) }
        val home = Robolectric.setupActivity(ActivityInterested::class.java).supportFragmentManager.fragments[0]
        idle()
        return home as Z1Fragment
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    /**
     * Newest fragment in the activity's manager, the one a click just opened.
     */
    private fun Z1Fragment.top() = parentFragmentManager.fragments.last()

    @Test
    fun homeShowsLabelsRecommendedAndRankings() {
        val home = start(25)
        // One child list per type, holding 13 and 12 items to match that split.
        assertEquals(listOf(13, 12), home.childFragmentManager.fragments.map { (it as A2Fragment).bind.adapter!!.itemCount })
        assertEquals(10, home.bind.rvRecommend.adapter!!.itemCount)
        home.bind.rvPp.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The second ranking entry opens a list of 10 distinct dramas.
        assertEquals(10, ((home.top() as A2Fragment).bind.adapter as AdapterA1Rv).data.distinct().size)
        home.vmAssortViewModel.dramaCategoryListLiveData.value = listOf("a", "b", "c")
        home.bind.tabLabel.getTabAt(2)!!.select()
        assertEquals("c", home.bind.tvLabel.text)
    }

    @Test
    fun fewDramasOpenAllAndShow() {
        val home = start(3)
        // With 3 dramas the second ranking holds the whole catalog in order.
        assertEquals(DPSdk.catalog, (home.bind.rvPp.adapter as AdapterPP).data[1].list)
        home.bind.tvAll.performClick()
        idle()
        assertEquals(3, (home.top() as A2Fragment).bind.adapter!!.itemCount)
        home.bind.rvRecommend.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals((home.bind.rvRecommend.adapter as AdapterA1Rv).data[0].title, (home.top() as FragDramaShow).bind.text)
    }
}
