package com.zx.box.bbs

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zx.box.bbs.BbsTestEnv.add
import com.zx.box.bbs.BbsTestEnv.waitFor
import com.zx.box.bbs.ui.activity.BbsManageActivity
import com.zx.box.bbs.ui.activity.CommentPraiseActivity
import com.zx.box.bbs.ui.activity.ForumDetailActivity
import com.zx.box.bbs.ui.activity.PostManageActivity
import com.zx.box.bbs.ui.activity.PostCollectionActivity
import com.zx.box.bbs.ui.activity.PostDetailActivity
import com.zx.box.bbs.ui.activity.TopicDetailActivity
import com.zx.box.bbs.ui.fragment.BBSFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The forum's screens as the app opens them: the community tab and a post's page. */
@RunWith(RobolectricTestRunner::class)
class BbsScreensTest {

    @Test
    fun communityTabShowsItsTabs() {
        BbsTestEnv.setUp()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BBSFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.view != null }
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(activity.resources.getStringArray(R.array.bbs_community_nav_list).size, tabs.tabCount)
    }

    @Test
    fun postPageShowsThePost() {
        BbsTestEnv.setUp()
        val post = add("bbs_post", "forumId" to 61, "content" to "<p>帖子正文</p>")
        post.add("userInfo", JsonObject().apply { addProperty("userId", 19); addProperty("nikeName", "作者") })
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java)
            .putExtra("postId", post.get("id").asLong)
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "作者" }
    }

    @Test
    fun topicAndCollectionPagesShowTheirPosts() {
        BbsTestEnv.setUp()
        val topic = add("bbs_topic", "topicName" to "页面话题").get("id").asLong
        add("bbs_post", "forumId" to 62, "content" to "说说 #页面话题# 吧")
        val posts = add("bbs_posts", "title" to "页面合集").get("id").asLong
        add("bbs_post", "postsId" to posts, "content" to "合集帖")
        val app = RuntimeEnvironment.getApplication()
        val topicPage = Robolectric.buildActivity(TopicDetailActivity::class.java,
            Intent(app, TopicDetailActivity::class.java).putExtra("topicId", topic)).setup().get()
        val collection = Robolectric.buildActivity(PostCollectionActivity::class.java,
            Intent(app, PostCollectionActivity::class.java).putExtra("postsId", posts)).setup().get()
        waitFor {
            topicPage.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "页面话题" &&
                collection.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "页面合集"
        }
        waitFor { topicPage.viewModel.list.value!!.size == 1 && collection.viewModel.list.value!!.size == 1 }
    }

    @Test
    fun manageScreenListsTheBoardsReports() {
        BbsTestEnv.setUp()
        val forum = add("bbs_forum", "name" to "管理板").get("id").asLong
        add("bbs_report", "forumId" to forum, "contentId" to 1, "contentType" to 1, "accusationReason" to "灌水")
        val loads = BbsTestEnv.server.count("/api/bbs/getReportList")
        val intent = Intent(RuntimeEnvironment.getApplication(), BbsManageActivity::class.java).putExtra("forumId", forum)
        val activity = Robolectric.buildActivity(BbsManageActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        waitFor { tabs.tabCount == 3 }
        waitFor { BbsTestEnv.server.count("/api/bbs/getReportList") == loads + 1 }
    }

    @Test
    fun boardPageListsItsPosts() {
        BbsTestEnv.setUp()
        val forum = add("bbs_forum", "name" to "详情板").get("id").asLong
        add("bbs_post", "forumId" to forum, "content" to "板里的帖")
        val intent = Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity::class.java).putExtra("forumId", forum)
        val activity = Robolectric.buildActivity(ForumDetailActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "详情板" }
        waitFor { activity.viewModel.list.value!!.map { it.content } == listOf("板里的帖") }
    }

    @Test
    fun postManageRewardsTheFloor() {
        BbsTestEnv.setUp()
        val post = add("bbs_post", "forumId" to 63, "content" to "被奖励的帖")
        post.add("userInfo", JsonObject().apply { addProperty("userId", 19) })
        val intent = Intent(RuntimeEnvironment.getApplication(), PostManageActivity::class.java).putExtra("postId", post.get("id").asLong)
        val activity = Robolectric.buildActivity(PostManageActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(R.id.et_reward)!!.text = "5"
        waitFor { activity.findViewById<android.view.View>(R.id.tv_ok)!!.isEnabled }
        activity.findViewById<android.view.View>(R.id.tv_ok)!!.performClick()
        waitFor { BbsTestEnv.server.list("bbs_reward").any { it.get("postId")?.asLong == post.get("id").asLong } }
    }

    @Test
    fun likedCommentPageLikesTheComment() {
        BbsTestEnv.setUp()
        val comment = add("bbs_comment", "postId" to 1, "forumId" to 64, "content" to "<p>被赞的评论</p>", "createUserId" to 19)
        comment.add("userDetail", JsonObject().apply { addProperty("userId", 19) })
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentPraiseActivity::class.java).putExtra("commentId", comment.get("id").asLong)
        val activity = Robolectric.buildActivity(CommentPraiseActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_name) != null && BbsTestEnv.server.count("/api/bbs/getCommentInfo") >= 1 }
        waitFor { activity.findViewById<android.view.View>(R.id.tv_like)!!.let { it.performClick(); comment.get("likesNumCount")?.asInt == 1 } }
    }
}
