package com.previewlibrary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BaseFragment;
import com.previewlibrary.view.BasePhotoBigFragment;
import com.previewlibrary.wight.PhotoViewPager;
import com.previewlibrary.wight.SmoothImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen picture preview opened by GPreviewBuilder: a pager of pictures (one page
 * fragment each), the first growing out of its thumbnail, and each shrinking back into it on
 * back or a drag down. Subclasses give their own layout (with a PhotoViewPager of id viewPager)
 * and hook into the steps: initData, setContentView, initView, setEvent, observeLiveData,
 * loadData, and the start and end of the animations.
 */
public class GPreviewActivity extends AppCompatActivity {

    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_POSITION = "position";
    public static final String KEY_DRAG = "isDrag";
    public static final String KEY_SENSITIVITY = "sensitivity";
    public static final String KEY_CLASS = "className";

    protected List<IThumbViewInfo> imgUrls = new ArrayList<>();
    protected int currentIndex;
    protected final List<BaseFragment> fragments = new ArrayList<>();
    protected PhotoViewPager viewPager;
    private TextView indexText;
    private boolean transformOut;
    private boolean dragEnabled;
    private float sensitivity = 0.5f;
    private Class<? extends BaseFragment> fragmentClass = BasePhotoBigFragment.class;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView();
        initView(savedInstanceState);
        setEvent();
        observeLiveData();
        loadData();
    }

    @SuppressWarnings("unchecked")
    protected void initData() {
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        if (list != null) {
            imgUrls = list;
        }
        currentIndex = getIntent().getIntExtra(KEY_POSITION, 0);
        dragEnabled = getIntent().getBooleanExtra(KEY_DRAG, false);
        sensitivity = getIntent().getFloatExtra(KEY_SENSITIVITY, 0.5f);
        Object cls = getIntent().getSerializableExtra(KEY_CLASS);
        if (cls instanceof Class) {
            fragmentClass = (Class<? extends BaseFragment>) cls;
        }
    }

    /** The layout: it must hold a PhotoViewPager with the id viewPager. */
    public int setContentLayout() {
        return R.layout.activity_image_preview_photo;
    }

    protected void setContentView() {
        setContentView(setContentLayout());
    }

    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        indexText = findViewById(R.id.ltAddDot);
        for (int i = 0; i < imgUrls.size(); i++) {
            fragments.add(BaseFragment.getInstance(fragmentClass, imgUrls.get(i), i == currentIndex, dragEnabled, sensitivity));
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }
        });
        viewPager.setCurrentItem(currentIndex);
        updateIndex();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndex();
            }
        });
        // The first page grows in once it is laid out.
        viewPager.post(() -> {
            if (currentIndex < fragments.size() && fragments.get(currentIndex).getView() != null) {
                fragments.get(currentIndex).startEnterAnimation(status -> onTransformInEnd());
            }
        });
    }

    private void updateIndex() {
        if (indexText != null) {
            indexText.setText(imgUrls.isEmpty() ? "" : (currentIndex + 1) + "/" + imgUrls.size());
            indexText.setVisibility(imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    protected void setEvent() {
    }

    protected void observeLiveData() {
    }

    protected void loadData() {
    }

    /** The first picture has grown in. */
    protected void onTransformInEnd() {
    }

    /** The preview starts closing. */
    protected void onTransformOutStart() {
    }

    /** The url of the picture shown now, or null when there is none. */
    public String getCurrentImgUrl() {
        if (currentIndex < 0 || currentIndex >= imgUrls.size()) {
            return null;
        }
        return imgUrls.get(currentIndex).getUrl();
    }

    /** Shrinks the current picture back into its thumbnail, then closes. */
    public void transformOut() {
        if (transformOut) {
            return;
        }
        transformOut = true;
        onTransformOutStart();
        if (currentIndex < fragments.size() && fragments.get(currentIndex).getView() != null) {
            fragments.get(currentIndex).startExitAnimation(status -> exit());
        } else {
            exit();
        }
    }

    private void exit() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

}
