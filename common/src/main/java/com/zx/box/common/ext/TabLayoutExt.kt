/*
 * Creates tab views for a TabLayout and links the tabs to a ViewPager2 through a
 * TabLayoutMediator, then offers helpers to restyle the layout and update tabs after they exist.
 * The four factory functions turn color resource IDs into colors and build a MarkTabView or one of
 * its marker subtypes; setDataMark chooses among them by flags, and setForumDataMark always uses
 * the forum variant. setData and setData2 use plain TextViews instead. Their color comes from a
 * ColorStateList, and a selection listener switches the bold weight and size. The updateTab
 * overloads and updateTabHide reach tabs by index, so they only affect tabs the mediator has
 * already created with attach.
 */
package com.zx.box.common.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.R
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.CustomForumMarkerTabView
import com.zx.box.common.widget.CustomGameMarkerTabView
import com.zx.box.common.widget.CustomMarkerTabView
import com.zx.box.common.widget.MarkTabView

/**
 * Resolves the two required color IDs every time it is called. Each optional light color is
 * resolved only when its ID is non-null, otherwise null is passed to the view.
 */
fun getCustomForumMarkerTabView(
    context: Context,
    normalTextColorResId: Int,
    selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    drawableTop: Drawable?,
    drawableGravity: Int,
    normalTextLightColorResId: Int?,
    selectedTextLightColorResId: Int?,
): MarkTabView {
    val selectTextColorPrimary = ResourceUtils.getColor(selectedTextColorResId)
    val unselectedTextColorPrimary =
        ResourceUtils.getColor(normalTextColorResId)
    // run executes only on a non-null ID, so a null resource ID becomes a null color rather than a
    // lookup.
    val selectTextLightColorPrimary = selectedTextLightColorResId?.run { ResourceUtils.getColor(this) }
    val unselectedTextLightColorPrimary =
        normalTextLightColorResId?.run { ResourceUtils.getColor(this) }

    return CustomForumMarkerTabView(
        context,
        normalTextColor = unselectedTextColorPrimary,
        selectedTextColor = selectTextColorPrimary,
        selectedTextSize = selectedTextSize,
        normalTextSize = normalTextSize,
        markerDrawable = drawableTop,
        markerDrawableGravity = drawableGravity,
        normalTextLightColor = unselectedTextLightColorPrimary,
        selectedTextLightColor = selectTextLightColorPrimary
    )
}

/**
 * Matches the forum factory, but also passes isCustomMarkerFill through as isFill. That parameter
 * has a default yet sits before required ones, so callers that skip it must name the later
 * arguments, as setDataMark does.
 */
fun getCustomGameMarkerTabView(
    context: Context,
    normalTextColorResId: Int,
    selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    isCustomMarkerFill: Boolean = false,
    drawableTop: Drawable?,
    drawableGravity: Int,
    normalTextLightColorResId: Int?,
    selectedTextLightColorResId: Int?,
): MarkTabView {
    val selectTextColorPrimary = ResourceUtils.getColor(selectedTextColorResId)
    val unselectedTextColorPrimary =
        ResourceUtils.getColor(normalTextColorResId)
    val selectTextLightColorPrimary = selectedTextLightColorResId?.run { ResourceUtils.getColor(this) }
    val unselectedTextLightColorPrimary =
        normalTextLightColorResId?.run { ResourceUtils.getColor(this) }

    return CustomGameMarkerTabView(
        context,
        normalTextColor = unselectedTextColorPrimary,
        selectedTextColor = selectTextColorPrimary,
        selectedTextSize = selectedTextSize,
        normalTextSize = normalTextSize,
        isFill = isCustomMarkerFill,
        markerDrawable = drawableTop,
        markerDrawableGravity = drawableGravity,
        normalTextLightColor = unselectedTextLightColorPrimary,
        selectedTextLightColor = selectTextLightColorPrimary
    )
}

/**
 * 自定义MarkTabView
 */
fun getCustomMarkerTabView(
    context: Context,
    normalTextColorResId: Int,
    selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    drawableTop: Drawable?,
    drawableGravity: Int,
    normalTextLightColorResId: Int?,
    selectedTextLightColorResId: Int?,
): MarkTabView {
    val selectTextColorPrimary = ResourceUtils.getColor(selectedTextColorResId)
    val unselectedTextColorPrimary =
        ResourceUtils.getColor(normalTextColorResId)
    val selectTextLightColorPrimary = selectedTextLightColorResId?.run { ResourceUtils.getColor(this) }
    val unselectedTextLightColorPrimary =
        normalTextLightColorResId?.run { ResourceUtils.getColor(this) }

    // Uses the same color resolution as the other factories; the result is a CustomMarkerTabView
    // returned as its MarkTabView supertype.
    return CustomMarkerTabView(
        context,
        normalTextColor = unselectedTextColorPrimary,
        selectedTextColor = selectTextColorPrimary,
        selectedTextSize = selectedTextSize,
        normalTextSize = normalTextSize,
        markerDrawable = drawableTop,
        markerDrawableGravity = drawableGravity,
        normalTextLightColor = unselectedTextLightColorPrimary,
        selectedTextLightColor = selectTextLightColorPrimary,
    )
}

/**
 * Plain variant with no marker drawable or gravity, used by setDataMark when neither custom flag
 * is set.
 */
fun getTabView(
    context: Context,
    normalTextColorResId: Int,
    selectedTextColorResId: Int,
    normalTextSize: Float,
    selectedTextSize: Float,
    normalTextLightColorResId: Int?,
    selectedTextLightColorResId: Int?,
): MarkTabView {
    val selectTextColorPrimary = ResourceUtils.getColor(selectedTextColorResId)
    val unselectedTextColorPrimary =
        ResourceUtils.getColor(normalTextColorResId)
    val selectTextLightColorPrimary = selectedTextLightColorResId?.run { ResourceUtils.getColor(this) }
    val unselectedTextLightColorPrimary =
        normalTextLightColorResId?.run { ResourceUtils.getColor(this) }
    return MarkTabView(
        context,
        normalTextColor = unselectedTextColorPrimary,
        selectedTextColor = selectTextColorPrimary,
        selectedTextSize = selectedTextSize,
        normalTextSize = normalTextSize,
        normalTextLightColor = unselectedTextLightColorPrimary,
        selectedTextLightColor = selectTextLightColorPrimary,
    )
}

/**
 * Default sizes are already in pixels via dp2px, and every setTextSize call here uses
 * COMPLEX_UNIT_PX, so callers passing sizes must pass pixels, not sp or dp.
 */
fun TabLayout.setData(
    data: List<String>,
    viewPager2: ViewPager2,
    normalTextColorResId: Int = R.color.cl_6D6D72,
    selectedTextColorResId: Int = R.color.cl_141418,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
): TabLayoutMediator {
    // clearOnTabSelectedListeners removes every listener on this TabLayout, not only one from an
    // earlier call. The new mediator adds its own listener later, in attach, so that one survives.
    val tabLayout = this
    // Adding TabLayout.OnTabSelectedListener:
    tabLayout.clearOnTabSelectedListeners()
    // The listener changes only typeface and size; text color switches on its own through the
    // ColorStateList set on each tab. Custom views that are not TextViews are ignored.
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val view = tab?.customView
            if (view is TextView) {
                view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

            val view = tab?.customView
            if (view is TextView) {
                view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)

            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
    // The callback runs once per adapter position when tabs are populated. data[position] throws
    // if data has fewer entries than the ViewPager2 adapter has items.
    val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
        val right = TextView(tabLayout.context)
        // A ColorStateList uses the first state set that matches. The empty set matches
        // everything, so it must stay last. For example, a selected tab matches the first entry
        // and gets the selected color, and any other tab falls through to the normal color.
        val states = arrayOf(
            // 选中状态
            intArrayOf(android.R.attr.state_selected),
            // 一组状态的终止条件
            intArrayOf()
        )

        val colors = intArrayOf(
            ResourceUtils.getColor(selectedTextColorResId),
            ResourceUtils.getColor(normalTextColorResId),
        )
        val myList = ColorStateList(states, colors)
        right.gravity = Gravity.CENTER
        // Every tab starts at the normal size in regular weight; only onTabSelected enlarges and
        // bolds a tab.
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        right.setTextColor(myList)
        right.text = data[position]
        tab.customView = right
    }
    // attach throws IllegalStateException if the ViewPager2 has no adapter yet or if this mediator
    // is already attached. The mediator is returned so the caller can detach it later.
    tabLayoutMediator.attach()
    return tabLayoutMediator
}

/**
 * Same flow as setData, plus a fixed pixel width on each tab's TextView (46dp by default).
 */
fun TabLayout.setData2(
    data: List<String>,
    viewPager2: ViewPager2,
    normalTextColorResId: Int = R.color.cl_6D6D72,
    selectedTextColorResId: Int = R.color.cl_141418,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
    tabWidth: Int = DensityUtil.dp2pxInt(dpValue = 46f),
): TabLayoutMediator {
    val tabLayout = this
    // Adding TabLayout.OnTabSelectedListener:
    tabLayout.clearOnTabSelectedListeners()
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val view = tab?.customView
            if (view is TextView) {
                view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

            val view = tab?.customView
            if (view is TextView) {
                view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)

            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
    val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
        val right = TextView(tabLayout.context)
        val states = arrayOf(
            // 选中状态
            intArrayOf(android.R.attr.state_selected),
            // 一组状态的终止条件
            intArrayOf()
        )

        val colors = intArrayOf(
            ResourceUtils.getColor(selectedTextColorResId),
            ResourceUtils.getColor(normalTextColorResId),
        )
        val myList = ColorStateList(states, colors)
        right.gravity = Gravity.CENTER
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        right.setTextColor(myList)
        // The width is in pixels and the height wraps the text.
        right.layoutParams = ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        right.text = data[position]
        tab.customView = right
    }
    tabLayoutMediator.attach()
    return tabLayoutMediator
}

/**
 * 自定义tab view带标题和标签mark标识
 */
fun TabLayout.setDataMark(
    data: List<MarkTab>,
    viewPager2: ViewPager2,
    normalTextColorResId: Int = R.color.cl_6D6D72,
    selectedTextColorResId: Int = R.color.cl_141418,
    normalTextLightColorResId: Int? = null,
    selectedTextLightColorResId: Int? = null,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
    isCustomMarker: Boolean = false,
    isCustomGameMarker: Boolean = false,
    isCustomMarkerFill: Boolean = false,
    drawableTop: Drawable? = null,
    drawableGravity: Int = Gravity.TOP,
): TabLayoutMediator {
    val tabLayout = this
    // Adding TabLayout.OnTabSelectedListener:
    tabLayout.clearOnTabSelectedListeners()
    // Styles the titleView inside a MarkTabView rather than the view itself. A null titleView or a
    // non-MarkTabView custom view is skipped.
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val view = tab?.customView
            (view as? MarkTabView)?.apply {
                titleView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val view = tab?.customView
            (view as? MarkTabView)?.apply {
                titleView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
    val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
        var markTabView: MarkTabView? = null
        // isCustomMarker wins over isCustomGameMarker. For example, with both true a
        // CustomMarkerTabView is built and isCustomMarkerFill is ignored. With both false,
        // drawableTop and drawableGravity go unused.
        markTabView = if (isCustomMarker) {
            getCustomMarkerTabView(
                context = tabLayout.context,
                normalTextColorResId = normalTextColorResId,
                selectedTextColorResId = selectedTextColorResId,
                normalTextSize = normalTextSize,
                selectedTextSize = selectedTextSize,
                drawableTop = drawableTop,
                drawableGravity = drawableGravity,
                normalTextLightColorResId = normalTextLightColorResId,
                selectedTextLightColorResId = selectedTextLightColorResId
            )
        } else if (isCustomGameMarker) {
            getCustomGameMarkerTabView(
                context = tabLayout.context,
                normalTextColorResId = normalTextColorResId,
                selectedTextColorResId = selectedTextColorResId,
                normalTextSize = normalTextSize,
                selectedTextSize = selectedTextSize,
                isCustomMarkerFill = isCustomMarkerFill,
                drawableTop = drawableTop,
                drawableGravity = drawableGravity,
                normalTextLightColorResId = normalTextLightColorResId,
                selectedTextLightColorResId = selectedTextLightColorResId
            )
        } else {
            getTabView(
                context = tabLayout.context,
                normalTextColorResId = normalTextColorResId,
                selectedTextColorResId = selectedTextColorResId,
                normalTextSize = normalTextSize,
                selectedTextSize = selectedTextSize,
                normalTextLightColorResId = normalTextLightColorResId,
                selectedTextLightColorResId = selectedTextLightColorResId
            )
        }
        // Fills the view from the MarkTab at this position; a data list shorter than the adapter
        // throws here.
        markTabView?.setMarkTab(data[position])
        tab.customView = markTabView
    }
    tabLayoutMediator.attach()
    return tabLayoutMediator
}

/**
 * 论坛专用
 */
fun TabLayout.setForumDataMark(
    data: List<MarkTab>,
    viewPager2: ViewPager2,
    normalTextColorResId: Int = R.color.cl_6D6D72,
    selectedTextColorResId: Int = R.color.cl_141418,
    normalTextLightColorResId: Int? = null,
    selectedTextLightColorResId: Int? = null,
    normalTextSize: Float = DensityUtil.dp2px(dpValue = 14f),
    selectedTextSize: Float = DensityUtil.dp2px(dpValue = 16f),
    drawableTop: Drawable? = null,
    drawableGravity: Int = Gravity.TOP,
): TabLayoutMediator {
    // Unlike setDataMark, this neither clears existing selection listeners nor adds one, so
    // nothing here switches title weight or size on selection.
    val tabLayout = this

    // context here is the TabLayout's own context, reached through the extension receiver.
    val tabLayoutMediator =
        TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int ->
            val markTabView = getCustomForumMarkerTabView(
                context = context,
                normalTextColorResId = normalTextColorResId,
                selectedTextColorResId = selectedTextColorResId,
                normalTextSize = normalTextSize,
                selectedTextSize = selectedTextSize,
                drawableTop = drawableTop,
                drawableGravity = drawableGravity,
                normalTextLightColorResId = normalTextLightColorResId,
                selectedTextLightColorResId = selectedTextLightColorResId,
            )
            markTabView.setMarkTab(data[position])
            tab.customView = markTabView
            // The MarkTab is also stored as the tab's tag, so code holding only a Tab can read its
            // data back.
            tab.tag = data[position]
        }

    tabLayoutMediator.attach()
    return tabLayoutMediator
}

/**
 * tabLayout样式
 */
fun TabLayout.setStyle(
    normalTextColorResId: Int = R.color.cl_6D6D72,
    selectedTextColorResId: Int = R.color.cl_141418,
    tabMode: Int = TabLayout.MODE_SCROLLABLE,
    tabSelectedIndicatorColor: Int = R.color.cl_EE4D4D,
    tabSelectedIndicatorResId: Int = R.drawable.common_shape_view_pager_tab_indicator,
    tabHeight: Float = 34f,
    isTabIndicatorFullWidth: Boolean = false,
    tabMarginTop: Float = 0f
) {
    // Sizes given to this function are in dp and converted here, unlike the pixel sizes taken by
    // the setData functions.
    val tabLayout = this


    tabLayout.tabMode = tabMode
    tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    // These colors apply to the tabs' built-in text; custom views created by the setData functions
    // carry their own colors.
    tabLayout.setTabTextColors(
        ResourceUtils.getColor(normalTextColorResId),
        ResourceUtils.getColor(selectedTextColorResId)
    )


    // The indicator drawable is set first and then tinted by setSelectedTabIndicatorColor below.
    tabLayout.setSelectedTabIndicator(ResourceUtils.getDrawable(tabSelectedIndicatorResId))


    tabLayout.isTabIndicatorFullWidth = isTabIndicatorFullWidth

    tabLayout.setBackgroundResource(R.color.transparent)
    tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(tabSelectedIndicatorColor))

    tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM)


    // The cast requires the layout to already have MarginLayoutParams from its parent. A different
    // params type, or none yet, makes this line throw. The layoutParams are assigned back so the
    // new height and top margin are applied.
    val layoutParams = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = DensityUtil.dp2pxInt(dpValue = tabHeight)
    layoutParams.topMargin = DensityUtil.dp2pxInt(dpValue = tabMarginTop)
    tabLayout.layoutParams = layoutParams
}

fun TabLayout.updateTab(
    position: Int,
    item: String
) {
    // A position at or beyond tabCount gives a null tab, so the call does nothing; getTabAt also
    // returns null for a negative index.
    val tab = if (tabCount > position) {
        getTabAt(position)
    } else null
    val view = tab?.customView
    // A TextView custom view, as made by setData or setData2, gets the text directly.
    if (view is TextView) {
        view.text = item
    } else {
        // Tabs without a custom view get their built-in text. A custom view of any other type,
        // such as a MarkTabView, is left unchanged.
        if (tab?.customView == null) {
            tab?.text = item
        }
    }
}

fun TabLayout.updateTabHide(
    position: Int,
    isHide: Boolean
) {
    if (tabCount>position){
        val tab = getTabAt(position)
        // INVISIBLE keeps the tab's space, so neighboring tabs do not shift.
        val visibility = if (isHide) View.INVISIBLE else View.VISIBLE
        val customView = tab?.customView
        // When a custom view exists only it is hidden, and the tab's own view stays visible in the
        // layout. Without one, the whole tab view is hidden.
        if ( customView != null){
            customView.visibility = visibility
        }else{
            tab?.view
                ?.let {
                    it.visibility = visibility
                }
        }
    }
}

/**
 * Same lookup as the String overload. A MarkTabView is refilled from the whole MarkTab, while a
 * tab with no custom view gets only its title.
 */
fun TabLayout.updateTab(
    position: Int,
    item: MarkTab
) {
    val tab = if (tabCount > position) {
        getTabAt(position)
    } else null
    val view = tab?.customView
    if (view is MarkTabView) {
        view.setMarkTab(item)
    } else {
        if (tab?.customView == null) {
            tab?.text = item.title
        }
    }
}

/**
 * Pairs tabs and list items by index and updates only the shorter range. For example, with 5 tabs
 * and 3 items, tabs 0 to 2 are updated and tabs 3 and 4 keep their old content.
 */
fun TabLayout.updateTab(
    list: List<MarkTab>?
) {

    if (list == null) return
    val tabCount = tabCount
    for (index in 0 until tabCount){
        // Stops the whole function once the list runs out, since later indices have no item.
        if (index >= list.size){
            return
        }
        val tab = getTabAt(index)
        // let, unlike ?.let, runs for a null custom view too, so a tab without one reaches the
        // else branch and gets the item's title.
        tab?.customView.let {
            if (it is MarkTabView){
                it.setMarkTab(list[index])
            }else{
                if (tab?.customView == null) {
                    tab?.text = list[index].title
                }
            }
        }
    }
}
