/*
 * Extends the prompt dialog by inflating a contact-service layout into its expand area after the
 * parent has built its views. The companion show builds one with the title and hint from string
 * resources and shows it at once.
 */
package com.zx.box.common.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentManager

import com.zx.box.common.R
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.util.QQUtils
import com.zx.box.common.util.ResourceUtils

class ContactServiceDialog : PromptDialog() {

    private val target: String = "示例应用"

    override fun initView(v: View?) {
        super.initView(v)
        val inflater = BaseApplication.context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // The layout is inflated with no parent, so its root layout params are not applied here;
        // addCustomView places it in expandLayout.
        val contactView = inflater.inflate(R.layout.dialog_contact_service, null)
        addCustomView(mBinding?.expandLayout, contactView)
    }

    class Builder : BaseBuildDialog.Builder() {

        /**
         * Defaults to the group number QQUtils returns when the builder is created; setQQ replaces
         * it.
         */
        var qq: String = QQUtils.getQQGroup()

        fun setQQ(qq: String): Builder {
            this.qq = qq
            return this
        }

        override fun build(): ContactServiceDialog {
            return ContactServiceDialog().apply {
                this.builder = this@Builder
            }
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            listener: BaseDialog.OnClickListener?
        ): ContactServiceDialog {
            val title = ResourceUtils.getString(R.string.contact_service_title)
            val content = ResourceUtils.getString(R.string.contact_service_hint)
            // build() is asserted non-null, and the shown dialog is cast back to
            // ContactServiceDialog, the type Builder.build returns.
            return Builder().setTitle(title).setContent(content)
                .setOnClickListener(listener).build()!!.apply {
                    show(fragmentManager)
                } as ContactServiceDialog
        }

    }

}
