/*
 * Registers three provider routes with ARouter, each keyed by the fully qualified name of the
 * service interface it serves. A lookup by that interface then finds the implementing class and
 * its path. loadInto keeps no state and only fills the map it is handed, so a second run puts the
 * same three entries again under the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.mg.commonui.router.service.DegradeServiceImpl;
import com.mg.commonui.router.service.JsonServiceImpl;
import com.mg.commonui.router.service.PathReplaceServiceImpl;

import java.util.Map;

/**
 * The services ARouter looks up by interface: their routes sit in group "app".
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // All three entries are built the same way: type PROVIDER, the implementing class, a path
    // under /app, group "app", and the same null and two trailing numbers.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/app/service/degrade", "app", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/app/service/json", "app", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/app/service/pathreplace", "app", null, -1, -2147483648));
  }
}
