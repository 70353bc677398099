/*
 * Facade over H5 games for the current user: reads stored games through H5GameDbHelper, validates
 * start requests and posts them on the BoxBus start-up event, posts stop requests by process id,
 * and relays H5GameProcessManager start and stop callbacks to a single registered listener.
 */
package com.zx.box.common.h5

import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusH5GameEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils

object H5GameController {

    /**
     * Single slot: each setOnGameProcessStatusChangedListener call replaces the previous listener,
     * and callbacks arriving while it is null are dropped.
     */
    private var mListener: OnGameProcessStatusChangedListener? = null

    /**
     * Runs once, on first access to the object, so the process-manager callback is registered
     * before any call here proceeds.
     */
    init {
        H5GameProcessManager.setH5GameProcessCallback(object : H5GameProcessManager.H5GameProcessCallback {
            override fun onStart(h5ameVo: H5GameVo) {
                mListener?.onStarted(h5ameVo)
            }

            override fun onStop(h5ameVo: H5GameVo) {
                mListener?.onStopped(h5ameVo)
            }
        })
    }

    /**
     * Every query passes UserInfoUtils.getUserId(), so results change with the current user.
     */
    fun findH5GameByGameId(gameId: Long): ArrayList<H5GameVo>? {
        return H5GameDbHelper.H5Game.findH5GameByGameId(UserInfoUtils.getUserId(), gameId)
    }

    fun findH5Games(gameIds: MutableList<Long>): ArrayList<H5GameVo> {
        return H5GameDbHelper.H5Game.findH5Games(UserInfoUtils.getUserId(), gameIds)
    }

    fun getRecentPlayH5Game(): ArrayList<H5GameVo> {
        return H5GameDbHelper.H5Game.getAllGame(UserInfoUtils.getUserId())
    }

    fun setOnGameProcessStatusChangedListener(listener: OnGameProcessStatusChangedListener) {
        mListener = listener
    }

    /**
     * Checks run in order: a busy process manager fails with game_h5_process_full, an empty router
     * path with game_h5_process_launch_error, and an empty URL with game_h5_process_url_error. For
     * example, an idle manager with a route and an empty h5Url yields only the URL error.
     */
    fun start(
        h5GameVo: H5GameVo,
        listener: OnGameStartListener? = null,
        isAcrossProcess: Boolean = false
    ) {
        scopeIo {
            if (H5GameProcessManager.isIdle()) {
                var routePath = H5GameProcessManager.getRouterPath(h5GameVo)
                if (routePath.isNullOrEmpty()) {
                    // Failure callbacks are wrapped in scope, whereas onStartSuccess below is
                    // called directly inside the scopeIo block.
                    scope {
                        listener?.onStartFailure(
                            h5GameVo,
                            ResourceUtils.getString(R.string.game_h5_process_launch_error)
                        )
                    }

                } else {
                    val h5Url: String? = h5GameVo.h5Url
                    if (h5Url.isNullOrEmpty()) {
                        scope {
                            listener?.onStartFailure(
                                h5GameVo,
                                ResourceUtils.getString(R.string.game_h5_process_url_error)
                            )
                        }
                        // Leaves the block, so nothing is stored on the object and nothing is
                        // posted for a game without a URL.
                        return@scopeIo
                    }
                    // Mutates the caller's object so that receivers of the start-up event get the
                    // resolved route.
                    h5GameVo.routerPath = routePath
                    if (isAcrossProcess) {
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .COMMON_H5_GAME_START_UP().postAcrossProcess(h5GameVo)
                    } else {
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .COMMON_H5_GAME_START_UP().post(h5GameVo)
                    }
                    listener?.onStartSuccess(h5GameVo)
                }
            } else {
                scope {
                    listener?.onStartFailure(
                        h5GameVo,
                        ResourceUtils.getString(R.string.game_h5_process_full)
                    )
                }
            }
        }
    }

    fun stopH5Game(processId: Int) {
        BoxBus.get().of(BoxBusH5GameEventISubject::class.java)
            .PROCESS_DETACH_BY_PROCESS_ID_EVENT().postAcrossProcess(processId)
    }

    interface OnGameProcessStatusChangedListener {
        fun onStarted(h5GameVo: H5GameVo)
        fun onStopped(h5GameVo: H5GameVo)
    }

    interface OnGameStartListener {
        fun onStartSuccess(h5GameVo: H5GameVo)
        fun onStartFailure(h5GameVo: H5GameVo, errorMsg: String)
    }
}
