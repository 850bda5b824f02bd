/*
 * Describes one server city with its IP details and flags, plus mutable favourite and connection
 * state.
 */
package com.example.extremespeed.dataclas

data class CityDataClass (
    val cityName :String,
    val ipId :Int,
    val countryCode :String,
    val type :Int,
    val isFree : Boolean,
    var isFav: Int,
    val isFast : Boolean,
    var isconnected : Boolean,
    val serverIp : String
)
