// Stand-in for the erongdu wireless network library, which isn't served: hooks that let the app change the parameters BasicParamsInterceptor adds.
package com.erongdu.wireless.network.interceptor;

import java.util.Map;

public interface IBasicDynamic {
    /** Applied to each fixed value; an empty or null result keeps the value. */
    String transformValue(String value);

    /** Extra parameters to add beside the fixed ones; null adds none. */
    Map transformExtraParams(Map oldParams);

    /** The parameters to send in place of all of them (for example signed); null keeps them. */
    Map transformParams(Map newParams);
}
