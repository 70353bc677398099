/*
 * Registers the two routes of the main_module group into the router's path-to-metadata table: one
 * activity screen that declares three typed parameters, and one provider service that declares
 * none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.main.MainActivity;
import com.zx.box.main.init.MainModuleAppLifeCycleImpl;

import java.util.Map;

public class ARouter$$Group$$main_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path argument; the map pairs tab, schemeUri and actionCode with type
    // codes, where tab and actionCode share one code.
    atlas.put("/main_module/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main_module/activity/main", "main_module", new java.util.HashMap<String, Integer>(){{put("tab", 3); put("schemeUri", 8); put("actionCode", 3); }}, -1, -2147483648));
    atlas.put("/main_module/service/app_life_cycle", RouteMeta.build(RouteType.PROVIDER, MainModuleAppLifeCycleImpl.class, "/main_module/service/app_life_cycle", "main_module", null, -1, -2147483648));
  }
}
