/*
 * Fills the router's path-keyed map with the "app" group's routes: one activity and three provider
 * services, each bound by RouteMeta to its implementing class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mg.bbz.module.main.MainActivity;
import com.mg.commonui.router.service.DegradeServiceImpl;
import com.mg.commonui.router.service.JsonServiceImpl;
import com.mg.commonui.router.service.PathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry here uses -1 priority and null parameter types; only this activity entry passes
    // 1 as the last argument.
    atlas.put("/app/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main/mainactivity", "app", null, -1, 1));
    // The provider entries instead pass Integer.MIN_VALUE as that last argument.
    atlas.put("/app/service/degrade", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/app/service/degrade", "app", null, -1, -2147483648));
    atlas.put("/app/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/app/service/json", "app", null, -1, -2147483648));
    atlas.put("/app/service/pathreplace", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/app/service/pathreplace", "app", null, -1, -2147483648));
  }
}
