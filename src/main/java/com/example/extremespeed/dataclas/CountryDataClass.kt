/*
 * Groups a mutable list of city entries under one country.
 */
package com.example.extremespeed.dataclas

data class CountryDataClass (

    val countyName :String,
    val countryCode :String,
    val isAllChildLocked: Boolean,
    val cityList : MutableList<CityDataClass>
    )
