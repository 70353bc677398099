/*
 * Models a province with its cities and each city's areas; cityList reads and writes the private
 * city list directly.
 */
package com.zx.box.common.model

class JsonBean {
    /**
     * 省份
     */
    var name: String? = null

    private var city: List<CityBean>? = null

    /**
     * 城市
     */
    var cityList: List<CityBean>?
        get() = city
        set(value) {
            city = value
        }

    class CityBean {
        /**
         * 城市
         */
        var name: String? = null

        /**
         * 地区
         */
        var area: List<String>? = null
    }
}
