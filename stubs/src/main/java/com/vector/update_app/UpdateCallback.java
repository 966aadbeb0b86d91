// Stand-in for the update_app library (the app's customised fork), which isn't served: how the app reads the update info, and what happens when there is no newer version.
package com.vector.update_app;

public class UpdateCallback {
    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean().setUpdate("Not");
    }

    /** No newer version (error: why, if the check failed). */
    protected void noNewApp(String error) {
    }
}
