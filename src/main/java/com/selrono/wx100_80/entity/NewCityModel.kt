/*
 * A city and its areas; toString supplies the picker label.
 */
package com.selrono.wx100_80.entity

class NewCityModel(val name: String, val areaList: ArrayList<NewAreaModel>) {
    override fun toString() = name
}
