/*
 * Two-call contract: rebuild state from current data, or react to a Retrofit response.
 */
package com.mg.commonui.loadstate;

import retrofit2.Response;

public interface ILoadState {
    void refreshState();
    void handleResponse(Response response);
}
