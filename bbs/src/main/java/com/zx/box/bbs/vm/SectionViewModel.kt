/*
 * Holds the section list for a selection dialog and tracks the choice through each item's
 * isSelected flag. Both setSelected overloads rewrite every flag in place and then pass the same
 * list back through setList so observers are notified. getSelected returns the first flagged item,
 * or null.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.model.SectionVo
import com.zx.box.common.base.BaseDialogViewModel

class SectionViewModel : BaseDialogViewModel() {

    /**
     * 板块列表
     */
    var list = MutableLiveData<MutableList<SectionVo>>(mutableListOf())

    /**
     * description 获取被选中的板块数据
     *
     * @return 选中的板块数据
     */
    fun getSelected(): SectionVo? {
        if (list.value == null) return null
        list.value?.forEach {
            if (it.isSelected) return it
        }

        return null
    }

    fun setList(list: MutableList<SectionVo>?) {
        // A null input becomes an empty list, so observers never receive null from here.
        this.list.value = list ?: mutableListOf()

    }

    /**
     * description 设置选中的板块信息
     *             传入一个位置，将该位置的板块设置为选中状态，其他设置为非选中状态
     *             注意：若传入的位置超出板块列表范围，则不做任何修改
     * param position     板块位置
     * return      void
     */
    fun setSelected(position: Int) {
        // A position equal to or past the size leaves all flags as they were. For example, with
        // size 3, position 3 returns at once.
        if (list.value == null || position >= list.value!!.size) return
        val len = list.value?.size ?: 0
        if (len > 0) {
            //遍历选中状态
            for (i in 0 until len) {
                // For example, with position 1 and size 3, the flags become false, true, false.
                list.value?.get(i)?.isSelected = i == position
            }
        }
        // Setting value must happen on the main thread, unlike postValue.
        setList(list.value)
    }

    /**
     * description 设置选中的板块信息
     *             传入一个板块，将gameId与forumId都相同的板块设置为选中状态，其他设置为非选中状态
     *             注意：若传入的板块不在板块列表中，便会出现没有选中数据的情况
     * param obj     板块
     * return      void
     */
    fun setSelected(obj: SectionVo?) {
        if (obj ==null)return
        if (list.value == null) return

        list.value!!.forEach {
            // Both ids must match. Every matching entry is flagged, and getSelected returns the
            // first of them.
            it.isSelected = (it.gameId == obj.gameId) && (it.forumId == obj.forumId)
        }

        setList(list.value)
    }

}
