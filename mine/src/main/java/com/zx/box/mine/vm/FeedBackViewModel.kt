/*
 * Holds the feedback form as LiveData, sends it as one submission through the repository, and
 * keeps a loading dialog open while the request runs. Picked images are kept twice: imagePaths
 * holds the strings that are sent, and selectedImages holds the display items, with the add-image
 * entry last. setImages rebuilds both lists, and removeImage removes the same index from both.
 * addFeedback does nothing until updateSubmitEnabled has seen non-empty content, and a successful
 * send clears the form through reset.
 */
package com.zx.box.mine.vm

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.model.SelectImageVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils
import java.io.File

class FeedBackViewModel : BaseDialogViewModel() {
    val maxLength = 500
    val maxImageCount = 5
    val content = MutableLiveData("")
    val contact = MutableLiveData("")
    val extraContact = MutableLiveData<String>("")

    // 最后一项为添加图片的入口
    val selectedImages = MutableLiveData<MutableList<SelectImageVo>>(ArrayList()).apply {
        // Seeds the list with only the add-image entry, so the add button shows before any image
        // is picked.
        this.value?.add(SelectImageVo(1))
    }

    var imagePaths = mutableListOf<String>()

    //提交按钮可用
    val submitEnabled = MutableLiveData(false)

    private val repository: MineRepository by lazy {
        MineRepository()
    }


    @Synchronized
    fun addFeedback() {
        // submitEnabled starts false and only updateSubmitEnabled changes it, so this returns
        // early until that method has seen non-empty content.
        if (!submitEnabled.value!!) {
            return
        }

        // Stays null when no image is picked, so the repository gets null rather than an empty
        // list.
        var imageFiles: MutableList<File>? = null
        if (imagePaths.size > 0) {
            imageFiles = mutableListOf()
            imagePaths.forEach {
                imageFiles.add(File(it))
            }
        }

        // Opened before the request; the failure branch and both result branches below close it
        // again.
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_feed_back_ing))
        launchResult2(
            {
                repository.addFeedback(
                    content.value!!,
                    imageFiles,
                    contact.value,
                    extraContact.value
                )
            },
            { e -> //http请求失败
                setError(ErrorCodeUtils.getErrorString(e))
                setLoadDialog(false)
            },
            {
                    RequestResult ->
                RequestResult.adapterUiFromResponseSingle2({
                    setSuccess(ResourceUtils.getString(R.string.mine_feed_back_success_hint))
                    setLoadDialog(false, null, LoadDialog.RequestCode.FEEDBACK_SUCCESS)
                    reset()
                }, { code, msg ->
                    setError(code, msg)
                    setLoadDialog(false)
                })
            }
        )
    }

    fun reset() {
        content.value = ""
        setExtraContact("")
        setContact("")
        imagePaths.clear()
        // An empty list leaves selectedImages holding only the add-image entry again.
        setImages(arrayListOf())
        updateSubmitEnabled()
    }

    @Synchronized
    fun setImages(list: ArrayList<String>) {
        imagePaths = list
        val listVo = mutableListOf<SelectImageVo>()
        // Each path becomes SelectImageVo(0, path) in the same order, and the add entry is
        // appended after them; two paths give three items.
        imagePaths.forEach {
            listVo.add(SelectImageVo(0, it))
        }
        listVo.add(SelectImageVo(1))
        selectedImages.value = listVo
    }


    /**
     * Asks the feedback screen to open the image picker, seeded with the images already picked;
     * the picked images come back through setImages.
     */
    fun selectImage(owner: Any) {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FEEDBACK_SELECT_IMG_EVENT()
            .post(ArrayList<Any>(imagePaths))
    }

    fun setContact(de: String) {
        contact.value = de
    }

    fun setExtraContact(de: String) {
        extraContact.value = de
    }

    @Synchronized
    fun removeImage(position: Int) {
        if (selectedImages.value == null || (selectedImages.value?.size ?: 0) <= position) {
            return
        }
        selectedImages.value?.removeAt(position)
        imagePaths.removeAt(position)
        // The list was changed in place, so assigning it again is what notifies observers.
        selectedImages.value = selectedImages.value
    }

    @Synchronized
    fun updateSubmitEnabled() {
        // Only the content decides; empty contact fields still allow submission.
        if (content.value != null && content.value!!.length > 0) {
            submitEnabled.value = true
        } else {
            submitEnabled.value = false
        }
    }


}
