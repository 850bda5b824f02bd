/*
 * A RecyclerView adapter that lists cities. Each row shows the city name, a dot when its entry is
 * flagged connected, and a ping result colored by latency. initData replaces the whole list and
 * redraws it. Every bind attaches a click listener and starts a fresh asynchronous ping for the
 * row's server IP. A click goes through the companion function, which flags the entry connected
 * and reports its ipId to the host through onCityClicked.
 */
package com.example.extremespeed.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.R
import com.example.extremespeed.databinding.ItemviewCountryChildBinding
import com.example.extremespeed.dataclas.CityDataClass
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.getPing
import com.example.extremespeed.viewModels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CityAdapter(
    private val mainViewModel: MainViewModel, private val sessionManager: SessionManager
) : RecyclerView.Adapter<CityAdapter.ViewHolder>() {
    /**
     * The owner assigns these hooks. They are invoked with ?., so a hook left null is skipped
     * without error.
     */
    var onFavclick: ((CityDataClass) -> Unit)? = null
    var onCityClicked: ((Int) -> Unit)? = null
    var showBuyPremium: (() -> Unit)? = null
    /**
     * The adapter reads from this list by position. initData is the only code here that changes
     * it.
     */
    val cityDataList: MutableList<CityDataClass> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder.binding) {
        val cdc = cityDataList[position]
        val connectionstatus = cdc.isconnected
        citynamelist.text = cdc.cityName


        if (connectionstatus) {

            connecteddot.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift.
            connecteddot.visibility = View.INVISIBLE
        }
        // A new listener is built on every bind, so a reused row reports the entry it currently
        // shows.
        countryconstraint.setOnClickListener(ViewClickDispatcher(cdc, this@CityAdapter, 0))




        // The ping runs on every bind, so scrolling a row back into view or calling initData
        // measures again.
        getPingCurrentServer(holder, pingtext, cdc.serverIp)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewCountryChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    private fun getPingCurrentServer(
        holder: ViewHolder, textView: TextView, serverIp: String
    ) {
        // getPing runs on the IO dispatcher. invokeOnCompletion fires once that job ends, and the
        // text and color are then set from a new Main launch, because views may only be changed on
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            var pingresult = ""
            CoroutineScope(Dispatchers.IO).launch {
                pingresult = getPing(serverIp)

            }.invokeOnCompletion {
                CoroutineScope(Dispatchers.Main).launch {
                    textView.text = textView.context.getString(
                        R.string.ping, pingresult
                    )
                    val latencyText = pingresult.replace(
                        textView.context.getString(R.string.ms), ""
                    ).trim()
                    val findLatency = latencyText.toDouble().toInt()
                    // when takes the first match. So 150 is green, 151 to 500 are orange, and 501
                    // and above are blue. For example, 87 is green and 320 is orange.
                    when {
                        findLatency <= 150 -> {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    holder.binding.root.context, R.color.lightgreen
                                )
                            )
                        }

                        150 <= findLatency && findLatency < 501 -> {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    holder.binding.root.context, R.color.textcolororange
                                )
                            )
                        }

                        else -> {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    holder.binding.root.context, R.color.blue
                                )
                            )
                        }

                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return cityDataList.size
    }


    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position is its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int) = position

    inner class ViewHolder(var binding: ItemviewCountryChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun initData(passedData: List<CityDataClass>) {
        cityDataList.clear() //clears the cities list
        cityDataList.addAll(passedData) //adds the passed data
        notifyDataSetChanged() // Notifies the attached observers that the underlying data has been changed and any View reflecting the data set should refresh itself.
    }

    companion object {
        @JvmStatic
        fun onCityItemClick(cdc: CityDataClass, adapter: CityAdapter, view: View) {
            cdc.isconnected = true
            adapter.onCityClicked?.invoke(cdc.ipId)
        }
    }
}
