/*
 * Shows a drama home screen with a horizontal recommended row, two ranking cards, and label tabs,
 * each tab backed by its own pager page. Loading starts in lazyLoad and is chained through
 * LiveData. Once the app-wide init flag is true and DPSdk.factory() is non-null, the view model
 * fetches the category list. That list then triggers the recommendation request and builds the
 * tabs. The content list fills the ranking cards a single time, and taps open full-screen
 * fragments.
 */
package com.android.white.fragment.A1

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.white.ActivityInterested
import com.android.white.AppBase
import com.android.white.ExtensionView.hide
import com.android.white.ExtensionView.show
import com.android.white.FragDramaShow
import com.android.white.adapter.AdapterA1Rv
import com.android.white.adapter.AdapterPP
import com.android.white.base.FragmentBase
import com.android.white.bean.PPBean
import com.android.white.fragment.dj.FragDramaByLabel
import com.android.white.vm.VMDramaContent
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.choryan.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator

import com.chad.library.adapter.base.listener.OnItemClickListener

import com.choryan.quan.videowzproject.databinding.FragZ1Binding

import kotlin.random.Random

class Z1Fragment(@LayoutRes layout: Int = R.layout.frag_z1) : FragmentBase<FragZ1Binding>(layout), OnItemClickListener {

    /**
     * Created on first access, with the fragment itself registered as the click listener, so taps
     * on this row reach onItemClick below.
     */
    private val adapterDramaDetail: AdapterA1Rv by lazy {
        val rv = AdapterA1Rv ()
        rv.setOnItemClickListener(this@Z1Fragment)
        rv
    }

    /**
     * Set by the first content-list emission so that later emissions leave the ranking cards as
     * they are.
     */
    private var isUpdate = false

    // 获取Drama数据的ViewModel
    val vmAssortViewModel: VMDramaContent by lazy {
        ViewModelProvider(this@Z1Fragment)[VMDramaContent::class.java]
    }

    /**
     * Tapping a ranking card opens A2Fragment full screen with that card's item.
     */
    private val adapterPp: AdapterPP by lazy {
        val pp = AdapterPP()
        pp.setOnItemClickListener { adapter, view, position ->
            if (adapter is AdapterPP) {
                val item = adapter.getItem(position)
                showFullScreenFrag(A2Fragment.newInstance(item))
            }
        }
        pp
    }

    /**
     * Picks up to num distinct dramas without replacement. A list of num items or fewer comes back
     * whole in its original order, and an empty list comes back empty. Otherwise each round draws
     * a random index from a working copy and removes that entry so it cannot be drawn twice. For
     * example, 12 dramas with num 10 give 10 distinct picks, and 2 are left out.
     */
    private fun getRandomDramas(dramaList: List<DPDrama>, num:Int=3): List<DPDrama> {
        val randomList = mutableListOf<DPDrama>()
        if (dramaList.size <= num) {
            randomList.addAll(dramaList)
            return randomList
        }
        // The picks are removed from this copy, so the caller's list stays unchanged.
        val dual = dramaList.toMutableList()
        repeat(num) {
            val randomIndex = Random.nextInt(dual.size)
            randomList.add(dual[randomIndex])
            dual.removeAt(randomIndex)
        }
        return randomList
    }

    private fun initViewPagerData(data: List<String>) {
        val adapter =
            AdapterDramaByLabelPager(data, childFragmentManager, lifecycle)
        bind.vpLabel.adapter = adapter
        // Keeps every label page retained beside the visible one, so switching tabs does not
        // recreate pages.
        bind.vpLabel.offscreenPageLimit = data.size
        // Clearing first stops listeners from stacking when a new category list rebuilds the tabs.
        bind.tabLabel.clearOnTabSelectedListeners()
        bind.tabLabel.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view?.textSize = 18f
                // The header text follows the label of whichever tab is selected.
                bind.tvLabel.text = data[tab?.position!!]
                view?.setTextColor(Color.parseColor("#fb548f"))
                tab.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.let {
                    it.show()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view?.textSize = 16f
                view?.setTextColor(Color.parseColor("#333333"))
                tab?.customView?.findViewById<ImageView>(R.id.iv_label_indicator)?.let {
                    it.hide()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }

        })
        // The mediator makes one tab per pager page and gives each a custom view holding its
        // label. The select and unselect callbacks above restyle that custom view.
        TabLayoutMediator(bind.tabLabel, bind.vpLabel) { tab, position ->
            val view =
                LayoutInflater.from(requireActivity()).inflate(R.layout.tab_lable_item,bind.tabLabel,false)
            view.findViewById<TextView>(R.id.tv_label_title).text = data[position]
            tab.setCustomView(view)
        }.attach()
        // Only the first tab gets its left padding overridden, while the other sides keep their
        // current values.
        val firstTab: TabLayout.Tab? = bind.tabLabel.getTabAt(0)
        firstTab?.view?.setPadding(-3,firstTab.view.paddingTop,firstTab.view.paddingRight,firstTab.view.paddingBottom)
    }

    override fun lazyLoad() {
        bind.rvRecommend.setNestedScrollingEnabled(false)
        bind.rvRecommend.adapter = adapterDramaDetail
        bind.rvPp.adapter = adapterPp
        bind.rvRecommend.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        // Only emissions with the 推荐 tag are used, and only while the row is still empty, so the
        // first matching emission wins. Its drama list is shuffled in place and then cut to at
        // most 10 items.
        vmAssortViewModel.allTagDrama.observe(this) { item ->
            if (item.tag != "推荐") {
                return@observe
            }
            if (adapterDramaDetail.data.isNotEmpty()) {
                return@observe
            }
            item.drama?.shuffle()
            adapterDramaDetail.setNewInstance(item.drama?.take(10)?.toMutableList())
        }
        bind.tvAll.setOnClickListener {
            showFullScreenFrag(A2Fragment.newInstance())
        }

        // Both cards draw independently from the same list, so a drama can appear on both.
        vmAssortViewModel.dramaContentListLiveData.observe(this) { list ->
            if (isUpdate) return@observe
            isUpdate = true
            val pp: MutableList<PPBean> = mutableListOf()
            pp.add(PPBean(0, "最热榜单", getRandomDramas(list, 10)))
            pp.add(PPBean(1, "热搜好剧", getRandomDramas(list, 10)))
            adapterPp.setNewInstance(pp)
        }
        // Each category list triggers a recommendation fetch and rebuilds the pager and tabs from
        // the new labels.
        vmAssortViewModel.dramaCategoryListLiveData.observe(this) {
            vmAssortViewModel.getDramaByRecommend()
            initViewPagerData(it)
        }
        // Category loading waits until the init flag is true and the SDK factory is available. A
        // false value or a null factory does nothing.
        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it && DPSdk.factory() != null) {
                vmAssortViewModel.getDramaCategoryList()
            }
        }
    }

    /**
     * Only taps on the recommended row are handled here. The drama opens through the host only
     * when the context implements ActivityInterested, and nothing happens otherwise.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterA1Rv) {
            val item = adapter.getItem(position)
            if (context is ActivityInterested) {
                (context as ActivityInterested).showFullScreenFrag(FragDramaShow.newInstance(item))
            }
        }
    }


    override fun createBinding(view: View): FragZ1Binding {
        return FragZ1Binding.bind(view)
    }

    override fun statusBar() {

    }

    override fun getData() {

    }

    companion object {
        fun newInstance(): Z1Fragment {
            val args = Bundle()
            val fragment = Z1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reports true to the base class's back-key handling every time.
     */
    override fun onKeyCodeBack(): Boolean {
        return true
    }


    /**
     * Builds one FragDramaByLabel page per label string, in list order.
     */
    inner class AdapterDramaByLabelPager(
        val item: List<String>,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
           return FragDramaByLabel.newInstance(item[position])
        }

        override fun getItemCount(): Int {
            return item.size
        }
    }
}
