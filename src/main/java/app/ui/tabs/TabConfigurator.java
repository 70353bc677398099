/*
 * Implements TabLayoutMediator's per-tab strategy by capturing a fixed set of styling options and
 * tab titles at construction and forwarding them, with the tab and its position, to
 * TabLayoutExtKt.setDataMarkTab whenever the mediator configures a tab. The fields are all final
 * and only set by the constructor, so each tab receives identical options and only the tab object
 * and position vary between calls.
 */
package app.ui.tabs;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zx.box.common.ext.TabLayoutExtKt;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final boolean autoRefresh;
    public final TabLayout tabLayout;
    public final int minWidth;
    public final int maxWidth;
    public final float unselectedTextSize;
    public final float selectedTextSize;
    public final Drawable indicatorDrawable;
    public final int indicatorHeight;
    /**
     * Boxed Integer rather than int, so a null color can be stored and passed through unchanged.
     */
    public final Integer unselectedColor;
    /**
     * Boxed like the unselected color, so null is possible here as well.
     */
    public final Integer selectedColor;
    public final boolean smoothScroll;
    public final boolean fillWidth;
    /**
     * A raw List whose reference is kept, not copied; changes the caller makes to it later are
     * seen by subsequent tab configurations.
     */
    public final List tabTitles;

    public TabConfigurator(boolean autoRefresh, TabLayout tabLayout, int minWidth, int maxWidth,
                    float unselectedTextSize, float selectedTextSize, Drawable indicatorDrawable,
                    int indicatorHeight, Integer unselectedColor, Integer selectedColor,
                    boolean smoothScroll, boolean fillWidth, List tabTitles) {
        this.autoRefresh = autoRefresh;
        this.tabLayout = tabLayout;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.unselectedTextSize = unselectedTextSize;
        this.selectedTextSize = selectedTextSize;
        this.indicatorDrawable = indicatorDrawable;
        this.indicatorHeight = indicatorHeight;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.smoothScroll = smoothScroll;
        this.fillWidth = fillWidth;
        this.tabTitles = tabTitles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TabLayoutExtKt.setDataMarkTab(autoRefresh, tabLayout, minWidth, maxWidth, unselectedTextSize,
                selectedTextSize, indicatorDrawable, indicatorHeight, unselectedColor, selectedColor,
                smoothScroll, fillWidth, tabTitles, tab, position);
    }
}
