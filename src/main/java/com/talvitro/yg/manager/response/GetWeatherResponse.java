/*
 * Holds the home-page weather reply as nested beans: getData gives the DataBean, its getWeather
 * gives the WeatherBean, and that bean holds the weather text, the temperature and the
 * unread-message flag. There are only getters and setters, no logic.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

/**
 * 首页天气和未读消息标记
 */
public class GetWeatherResponse extends BaseResponse {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private WeatherBean weather;

        public WeatherBean getWeather() {
            return weather;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        /**
         * messageRead: 是否有未读消息 1 未读 0 已读
         */
        public static class WeatherBean {

            private String weather;
            /**
             * Kept as text exactly as set, with no unit added or number parsed here.
             */
            private String temperature;
            /**
             * An int field, so it reads 0 until set, which is the read value.
             */
            private int messageRead;

            public String getWeather() {
                return weather;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public int getMessageRead() {
                return messageRead;
            }

            public void setMessageRead(int messageRead) {
                this.messageRead = messageRead;
            }
        }
    }
}
