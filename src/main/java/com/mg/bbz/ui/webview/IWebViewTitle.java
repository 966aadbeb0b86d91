/*
 * Callback through which page content can replace the host's toolbar title.
 */
package com.mg.bbz.ui.webview;

public interface IWebViewTitle {
    void updateTitle(String title);
}
