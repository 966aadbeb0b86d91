/*
 * Fills a WebViewAct's package-private url, postData, title and html fields from the string extras
 * of the intent that launched it. It does this through ARouter's ISyringe injection hook. The
 * target must be a WebViewAct, or the cast throws ClassCastException.
 */
package com.mg.bbz.ui.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =  ARouter.getInstance().navigation(SerializationService.class);
    WebViewAct substitute = (WebViewAct)target;
    // The extra keys match those written by WebViewAct.createIntent, and a missing extra leaves
    // the field null.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.postData = substitute.getIntent().getStringExtra("postData");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.html = substitute.getIntent().getStringExtra("html");
  }
}
