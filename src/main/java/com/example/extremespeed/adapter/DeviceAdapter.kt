/*
 * Shows a list of devices, one row each, with a single text line made from the device model, OS
 * name and OS version. initData replaces the whole list and stores an id string, then redraws
 * every row. The logout and remove callbacks are fields that the caller can set.
 */
package com.example.extremespeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.databinding.ItemviewDevicelistBinding
import com.example.extremespeed.dataclas.devices.DevicesItem

class DeviceAdapter() : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    var logoutDevice: (() -> Unit)? = null
    var removeDevice: ((Int) -> Unit)? = null
    /**
     * Only initData fills this list, and it clears the list first.
     */
    private val deviceDataList = ArrayList<DevicesItem>()
    /**
     * Set by initData.
     */
    var thisUdid: String = ""

    inner class ViewHolder(var binding: ItemviewDevicelistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewDevicelistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return deviceDataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {



        val binding = holder.binding

        val devicelistItem = deviceDataList[position]

        // For example, model "A", OS name "Android" and version "14" give "A , Android 14".
        binding.connectdevice2.text =
            devicelistItem.model + " , " + devicelistItem.osName + " " + devicelistItem.osVersion


    }

    /**
     * The old entries are removed before the new ones are added, so calling this twice never shows
     * duplicate devices.
     */
    fun initData(passedData: List<DevicesItem>, passedUdid: String) {

        thisUdid = passedUdid

        deviceDataList.clear()

        deviceDataList.addAll(passedData)

        notifyDataSetChanged()

    }


}
