/*
 * Shows search history entries as tags in a flow layout, inflating and data-binding one view per
 * item and forwarding its taps to the registered ClickListener, one listener method each for
 * delete, label, unfold and fold; with no listener set, taps do nothing.
 */
package com.zx.box.game.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.bean.SearchHistoryVo
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemSearchHistoryBinding
import java.util.ArrayList

class SearchHistoryAdapter() : TagAdapter<SearchHistoryVo>(ArrayList<SearchHistoryVo>()) {

    private val layoutRes = R.layout.game_item_search_history

    /**
     * Replaced on each call to setOnclickListener; the click lambdas read this field when tapped,
     * so views created earlier also report to a later listener.
     */
    private var listener: ClickListener? = null

    fun setOnclickListener(OnClickListener: ClickListener) {
        this.listener = OnClickListener
    }

    interface ClickListener {
        fun onSearchGame(searchTxt: String)
        fun onDeleteItem(searchTxt: String)
        fun unfoldItem()
        fun foldItem()
    }

    override fun getView(parent: FlowLayout?, position: Int, item: SearchHistoryVo): View? {
        val inflater = LayoutInflater.from(parent!!.context)
        val view: View = inflater.inflate(layoutRes, null, false)
        val binding = DataBindingUtil.bind<GameItemSearchHistoryBinding>(view)
        binding?.setData(item)
        // Runs the bindings now so tvLabel already holds the item's text when its length is read
        // below.
        binding?.executePendingBindings()

        binding?.tvLabelDelete?.setOnClickListener {
            listener?.onDeleteItem(item.searchTxt)
        }

        binding?.tvLabel?.setOnClickListener {
            // in delete mode a tap on the label does not start a search
            if (item.isDeleteVisible) return@setOnClickListener
            listener?.onSearchGame(item.searchTxt)
        }

        binding?.ivUnfold?.setOnClickListener {
            listener?.unfoldItem()
        }
        binding?.ivFold?.setOnClickListener {
            listener?.foldItem()
        }

        // labels longer than nine characters are shortened with an ellipsis
        var text = if ((binding?.tvLabel?.text?.length ?: 0) > 9) {
            "${binding?.tvLabel?.text?.subSequence(0, 9)}..."
        } else {
            binding?.tvLabel?.text
        }
        // Example: a 12-character label becomes its first nine characters plus "...", 12
        // characters in all; a label of nine or fewer characters is set back unchanged.
        binding?.tvLabel?.text = text

        return view
    }
}
