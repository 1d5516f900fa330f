/*
 * Plain holder of per-game settings: every field is public and is read or written directly, with
 * no validation. toString renders each field by name and quotes the strings, except continuumTime
 * and authenticationOnOff, which never appear in its output.
 */
package com.meizu.gameservice.auth.model;

public class GameConfig {
    public String error_msg;
    public String bbs_url;
    public String app_name;
    public int gift_count;
    public int strategy_count;
    public int strategy_count_v3;
    public int news_count_v3;
    public int customer_count;
    public double maxTotalPrice;
    public String package_name;
    public String app_id;

    /**
     * Only is_error_report starts at a non-default value, so a fresh config has it as 1 and
     * is_success_report as 0.
     */
    public  int is_success_report = 0;
    public  int is_error_report = 1;

    public long continuumTime;
    public int authenticationOnOff;


    @Override
    public String toString() {
        return "GameConfig{" +
                "error_msg='" + error_msg + '\'' +
                ", bbs_url='" + bbs_url + '\'' +
                ", app_name='" + app_name + '\'' +
                ", gift_count=" + gift_count +
                ", strategy_count=" + strategy_count +
                ", strategy_count_v3=" + strategy_count_v3 +
                ", news_count_v3=" + news_count_v3 +
                ", customer_count=" + customer_count +
                ", maxTotalPrice=" + maxTotalPrice +
                ", package_name='" + package_name + '\'' +
                ", app_id='" + app_id + '\'' +
                ", is_success_report=" + is_success_report +
                ", is_error_report=" + is_error_report +
                '}';
    }

}
