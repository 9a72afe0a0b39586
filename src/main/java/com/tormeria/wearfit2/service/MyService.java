package com.tormeria.wearfit2.service;

import cn.jpush.android.service.JCommonService;

/**
 * Description：极光推送
 */
public class MyService extends JCommonService {
}
