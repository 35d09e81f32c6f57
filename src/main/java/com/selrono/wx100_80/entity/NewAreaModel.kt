/*
 * Holds an area name; toString makes it the picker label.
 */
package com.selrono.wx100_80.entity

class NewAreaModel(val name: String) {
    override fun toString() = name
}
