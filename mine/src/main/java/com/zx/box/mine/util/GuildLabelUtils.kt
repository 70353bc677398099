package com.zx.box.mine.util

import com.zx.box.mine.model.GuildLabelVo

/**
 * The guild label lists of the create, manage and my-guild screens. Lists come back as new lists
 * so that setting them on a LiveData notifies its observers; label ids travel as "1,2,3".
 */
object GuildLabelUtils {

    /** Create: flips the selection of the label at position. */
    fun toggle(labels: List<GuildLabelVo>?, position: Int): MutableList<GuildLabelVo> {
        val list = labels?.toMutableList() ?: mutableListOf()
        list.getOrNull(position)?.let { it.isSelected = !it.isSelected }
        return list
    }

    /** Create: how many labels are selected. */
    fun checkedSize(labels: List<GuildLabelVo>?): Int = labels?.count { it.isSelected } ?: 0

    /** Create: the ids of the selected labels. */
    fun checkedId(labels: List<GuildLabelVo>?): String =
        labels.orEmpty().filter { it.isSelected }.joinToString(",") { it.id.toString() }

    /** Manage: of all labels, the ones the guild has (ids). */
    fun mergeLabels(labels: List<GuildLabelVo>?, ids: String?): MutableList<GuildLabelVo> {
        val own = ids.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        return labels.orEmpty().filter { own.contains(it.id.toString()) }.toMutableList()
    }

    /** Manage: the guild's labels without the one at position. */
    fun removeLabel(labels: List<GuildLabelVo>?, position: Int): MutableList<GuildLabelVo> {
        val list = labels?.toMutableList() ?: mutableListOf()
        if (position in list.indices) list.removeAt(position)
        return list
    }

    /** Manage: how many labels the guild keeps. */
    fun countLabels(labels: List<GuildLabelVo>?): Int = labels?.size ?: 0

    /** Manage: the ids of the guild's labels. */
    fun joinIds(labels: List<GuildLabelVo>?): String = labels.orEmpty().joinToString(",") { it.id.toString() }

    /** My guild: labels from the guild's label names ("a,b"). */
    fun buildLabels(names: String?): List<GuildLabelVo> =
        names.orEmpty().split(",").filter { it.isNotBlank() }.map { GuildLabelVo(it) }
}
