package com.zx.box;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Test copy of the app's mapper, found by the name DataBindingUtil looks up: it binds only
 * mine_fragment_level (LevelBindingImpl) and depends on the adapters library's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.mine_fragment_level && "layout/mine_fragment_level_0".equals(view.getTag())) {
      return new LevelBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/mine_fragment_level_0".equals(tag) ? R.layout.mine_fragment_level : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
