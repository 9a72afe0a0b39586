/*
 * Holds the service endpoints for ad rule lookup, default config files and state reporting.
 */
package com.zalsaren.http;

public class URLConnection {

    // 数据请求链接
    public static String BASE_URL = "https://api.adsconfig.example";
    /**
     * This value is built from BASE_URL when the class loads, so reassigning BASE_URL later leaves
     * it unchanged; the same holds for ADS_STATISTICS_REPORT_STATE and ALERT_URL.
     */
    public static String ADS_ROUTER_INFO = BASE_URL + "/ads/ruleInfo?";
    public static String ADS_FilterConfigBaseUrl_Inland = "https://api-cn.adsconfig.example/ads/ruleInfo?";
    public static String ADS_FilterConfigBaseUrl_Overseas = "https://api-global.adsconfig.example/ads/ruleInfo?";
    public static String ADS_DEFAULT_ROUTER_INFO = "https://oss.adsconfig.example/";
    // 策略错误提示  服务地址
    public static String ALERT_URL = "https://alert.adsalert.example";
    public static String ADS_STATISTICS_REPORT_STATE = ALERT_URL + "/statistics/reportState?";


}
