package com.selrono.wx100_80.entity

/** A province of assets/province.json; toString is the picker's label. */
class NewProvinceModel(val name: String, val cityList: ArrayList<NewCityModel>) {
    override fun toString() = name
}
