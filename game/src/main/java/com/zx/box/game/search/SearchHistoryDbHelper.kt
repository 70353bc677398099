/*
 * Reads, writes and deletes search-history rows through one DAO, fetched from the app database
 * when the object is first used, and turns rows into SearchHistoryVo for callers. Saving inserts a
 * row stamped with the current time and then calls the DAO's top-ten pruning query, so that query
 * already sees the new row.
 */
package com.zx.box.game.search

import com.zx.box.base.utils.AppCore
import com.zx.box.common.bean.SearchHistoryVo
import com.zx.box.db.AppDatabase
import com.zx.box.db.dao.SearchHistoryDao
import com.zx.box.db.entity.TSearchHistory

/**
 * 搜索历史数据库帮助类
 */
object SearchHistoryDbHelper {

    private val searchHistoryDao: SearchHistoryDao =
        AppDatabase.getInstance(AppCore.appContext).searchHistoryDao()

    object SearchHistoryDb {

        /**
         * 获取所有搜索历史记录
         */
        fun getAllSearchHistory(): ArrayList<SearchHistoryVo> {
            val searchHistory = ArrayList<SearchHistoryVo>()
            // A null or empty result from the DAO leaves the list empty, so callers get an empty
            // list rather than null.
            searchHistoryDao.getSearchHistory()?.let { itemList ->
                if (itemList.isNotEmpty()) {
                    itemList.forEach { searchHistory.add(it.toSearchHistoryVo()) }
                }
            }
            return searchHistory
        }

        /** 保存数据 */
        fun saveOrUpdate(searchHistoryVo: SearchHistoryVo) {
            searchHistoryDao.insert(
                TSearchHistory().apply {
                    searchTxt = searchHistoryVo.searchTxt
                    // The time is taken here rather than from the argument, so searchTxt is the
                    // only field read from searchHistoryVo.
                    searchTime = System.currentTimeMillis()
                }
            )
            searchHistoryDao.deleteHistoryOutsideOfTopTen()
        }

        /**
         * 删除指定搜索历史记录
         * @param searchTxt 搜索词
         */
        fun deleteSearchHistory(searchTxt: String) {
            searchHistoryDao.deleteHistory(searchTxt)
        }

        /** 清空所有搜索历史记录 */
        fun deleteAllSearchHistory() {
            searchHistoryDao.clearAllHistory()
        }
    }

    /**
     * 转为搜索历史Vo
     * @receiver TSearchHistory
     * @return SearchHistoryVo
     */
    private fun TSearchHistory.toSearchHistoryVo(): SearchHistoryVo =
        SearchHistoryVo().obtain(searchTxt, searchTime.toString())

}
