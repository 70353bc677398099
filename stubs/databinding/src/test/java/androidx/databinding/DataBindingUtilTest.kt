package androidx.databinding

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.zx.box.LevelBindingImpl
import com.zx.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingUtilTest {

    @Test
    fun contentViewBindingFollowsLiveDataAndObservable() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding: LevelBindingImpl = DataBindingUtil.setContentView(activity, R.layout.mine_fragment_level)
        val name = MutableLiveData("Lv1")
        val show = ObservableBoolean(false)
        binding.lifecycleOwner = activity
        binding.setLevelName(name)
        binding.setIsShow(show)
        binding.executePendingBindings()
        assertEquals("Lv1", binding.mboundView2.text.toString())
        assertEquals(View.GONE, binding.mboundView2.visibility)

        name.value = "Lv2"
        show.set(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Lv2", binding.mboundView2.text.toString())
        assertEquals(View.VISIBLE, binding.mboundView2.visibility)
        // A bound root keeps its binding.
        assertSame(binding, DataBindingUtil.bind<LevelBindingImpl>(binding.root))
    }
}
