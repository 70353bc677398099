package com.zx.box;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Test stand-in for the app's mapper, found by the name DataBindingUtil looks up: the vm
 * module's tests bind vm's layouts through its mapper (which names common's and the others).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Arrays.asList(
        new com.zx.box.vm.DataBinderMapperImpl(), new com.zx.box.main.DataBinderMapperImpl(),
        new com.zx.box.mine.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
