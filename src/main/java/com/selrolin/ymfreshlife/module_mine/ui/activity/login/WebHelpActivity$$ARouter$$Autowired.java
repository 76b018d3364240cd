package com.selrolin.ymfreshlife.module_mine.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebHelpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebHelpActivity substitute = (WebHelpActivity)target;
    // A missing extra yields null, which replaces any value already in webUrl.
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
  }
}
