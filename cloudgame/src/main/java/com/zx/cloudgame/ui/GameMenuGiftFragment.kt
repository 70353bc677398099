/*
 * Shows two gift lists, rvGiftGainAtOnce and rvGiftGainDownload, each driven by its own
 * MenuGiftGainAdapter, and binds a fragment-scoped CloudGameViewModel to the layout. Both adapters
 * share one click handler that acts on the tapped gift's receiveStatus: it either copies the gift
 * code to the clipboard or opens a web page in a browser. The lists are set up in initView, once
 * the binding exists.
 */
package com.zx.cloudgame.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameFragmentMenuGiftListBinding

class GameMenuGiftFragment : BaseFragment<GameFragmentMenuGiftListBinding>() {

    /**
     * Scoped to this fragment, so it is a separate instance from the activity-scoped one used by
     * the menu setting fragment and the queuing dialog.
     */
    private val giftViewModel: CloudGameViewModel by lazy {
        ViewModelProvider(this)[CloudGameViewModel::class.java]
    }

    private val giftAdapter: MenuGiftGainAdapter by lazy {
        MenuGiftGainAdapter()
    }

    private val downloadAdapter: MenuGiftGainAdapter by lazy {
        MenuGiftGainAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.data = giftViewModel

        // Defined locally so both adapters get identical handling. The item is looked up again by
        // position inside the listener, so it reflects the adapter's data at the moment of the
        // tap. Status values other than 1 and 2 do nothing.
        fun setItemClickEvent(adapter: MenuGiftGainAdapter) {
            adapter.setOnItemClickListener { _, _, position ->
                when (adapter.getItem(position).receiveStatus) {
                    1 -> { //复制
                        val cmb = requireActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(
                            ClipData.newPlainText(
                                "label",
                                adapter.getItem(position).giftId
                            )
                        )
                    }
                    2 -> { //跳转
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse("https://www.gamebox.example/")
                        startActivity(intent)
                    }
                }
            }
        }

        setItemClickEvent(giftAdapter)
        setItemClickEvent(downloadAdapter)

        mBinding.rvGiftGainAtOnce.run {
            adapter = giftAdapter
            layoutManager = LinearLayoutManager(context)
        }

        mBinding.rvGiftGainDownload.run {
            adapter = downloadAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setLayout(): Int = R.layout.game_fragment_menu_gift_list

}
