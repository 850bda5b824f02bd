/*
 * Room entity and Gson model for a purchasable package, stored in purchase_package with the JSON
 * id as primary key, so writing a package with an existing id targets that same row.
 */
package com.example.extremespeed.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "purchase_package")
data class PurchasePackage(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("feature_title")
    var featureTitle: String = "",
    @SerializedName("highlighted_text")
    var highlightedText: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("sku_ids")
    var skuIds: String = "",
    @SerializedName("sub_title")
    var subTitle: String = ""
)
