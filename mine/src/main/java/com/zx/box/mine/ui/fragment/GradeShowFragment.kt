/*
 * Shows each growth level as a page in a ViewPager2 and opens on the level passed in. newInstance
 * stores the level in the arguments, initData reads it back and asks a view model for all levels,
 * and when the observed list arrives initViewPager builds one LevelFragment per level and jumps to
 * the page for that level.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentGradeShowBinding
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.vm.MyGradeViewModel

/**
 * <pre>
 * desc   : 我的成长值等级
 * </pre>
 */
class GradeShowFragment : BaseFragment<MineFragmentGradeShowBinding>() {

    /**
     * Scoped to this fragment, so it is a different instance from the one other fragments get with
     * their own ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MyGradeViewModel::class.java)
    }

    private val fragments = arrayListOf<Fragment>()

    private var level: Int = 1

    private fun onLevelsLoaded(it: List<LevelVo>) {
        initViewPager(it)
    }

    override fun initData() {
        // A missing key yields 1, so a level of 0 or less given to newInstance, which then stores
        // nothing, opens the first page.
        level = arguments?.getInt("level", 1)!!
        // The observer is registered before the load starts so the result is not missed; each
        // emitted list sets a fresh adapter on the pager.
        viewModel.allLevels.observe(this) { onLevelsLoaded(it) }
        viewModel.loadAllLevels()
    }

    /**
     * Turns off the overscroll effect on the RecyclerView that ViewPager2 holds as its first
     * child; if that child is not a RecyclerView the cast yields null and nothing changes.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (mBinding.viewpager2.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
    }

    override fun setLayout() = R.layout.mine_fragment_grade_show

    private fun initViewPager(levels: List<LevelVo>) {
        val viewPager = mBinding.viewpager2
        // Keeps up to three pages on each side of the current one created.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return levels.size
            }

            override fun createFragment(position: Int) = LevelFragment.newInstance(levels[position])
                .apply {
                    // Appends when the position is at or past the list's size, otherwise
                    // overwrites the entry at that index.
                    if (position >= fragments.size) {
                        fragments.add(this)
                    } else {
                        fragments[position] = this
                    }
                }
        }
        viewPager.setPageTransformer(ScalePageTransformer(true))
        if (level > 0) {
            // Levels count from 1 and pages from 0, so level 3 opens page index 2; false jumps
            // there without a scroll animation.
            viewPager.setCurrentItem(level - 1, false)
        }
    }

    companion object {
        fun newInstance(level: Int): GradeShowFragment {
            return GradeShowFragment().apply {
                val args = Bundle()
                if (level > 0) {
                    args.putInt("level", level)
                }
                arguments = args
            }
        }
    }
}
