package g2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.choryan.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout

// The view binding of frag_z1.
class r0_2(view: View) {

    val c: RecyclerView = view.findViewById(R.id.rv_pp)

    val d: View = view.findViewById(R.id.tv_all)

    val e: RecyclerView = view.findViewById(R.id.rv_recommend)

    val f: TabLayout = view.findViewById(R.id.tab_label)

    val g: TextView = view.findViewById(R.id.tv_label)

    val h: ViewPager2 = view.findViewById(R.id.vp_label)

    companion object {
        fun a(view: View) = r0_2(view)
    }
}
