/*
 * Shows a list of countries, each row with a flag, a name and a nested list of its cities that
 * opens or closes when the row is tapped. initData stores the full list and filterData builds the
 * shown list from it, so initData must run before rows appear. Each bound row gets its own
 * CityAdapter, and that child's city click, favourite and premium callbacks are passed up to this
 * adapter's matching callback properties.
 */
package com.example.extremespeed.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.CountryUtils
import com.example.extremespeed.databinding.ItemviewCounrtyParentBinding
import com.example.extremespeed.dataclas.CityDataClass
import com.example.extremespeed.dataclas.CountryDataClass
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.MainViewModel

class CountryAdapter(
    private val mainViewModel: MainViewModel,
    private val sessionManager: SessionManager,
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    val datalist = mutableListOf<CountryDataClass>()
    /**
     * Receives the Int passed up by a child CityAdapter's city click; nothing happens while it is
     * null.
     */
    var onCityClicked: ((Int) -> Unit)? = null
    /**
     * Receives the CityDataClass passed up when a favourite is clicked in a child city list.
     */
    var onClickParentfav: ((CityDataClass) -> Unit)? = null
    var showBuyPremium: (() -> Unit)? = null

    /**
     * Holds one country row; whether it is open is read from the child list's visibility, not kept
     * in a separate field.
     */
    inner class ViewHolder(val binding: ItemviewCounrtyParentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A tap anywhere on the row toggles the city list.
            binding.root.setOnClickListener {
                toogleExpand(it)
            }
        }

        // Expands or collapses the city list and rotates the arrow accordingly
        private fun toogleExpand(view: View) {
            // A child list that is GONE counts as collapsed, so this tap opens it.
            val isvisibleandexpanded =
                binding.countrychildRecycler.visibility == View.VISIBLE
            if (!isvisibleandexpanded) {
                // The arrow is turned 180 degrees while the list is open and set back to 0 when it
                // closes.
                binding.arrowdown.rotation = 180f

            } else {
                binding.arrowdown.rotation = 0f
            }

            binding.countrychildRecycler.visibility = if(!isvisibleandexpanded) View.VISIBLE else View.GONE

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemviewCounrtyParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    /**
     * Only initData changes this list; filterData only reads it.
     */
    private var originalData: MutableList<CountryDataClass> = mutableListOf() // Original complete data list
    private var filteredData: MutableList<CountryDataClass> = mutableListOf() // Filtered data to display

    /**
     * Position indexes filteredData, so after a search it counts only countries with matching
     * cities.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val binding = holder.binding
        val cdc = filteredData[position]
        // A new child adapter is made on each bind, so the city list always shows the current cdc.
        val adapter: CityAdapter =
            CityAdapter(mainViewModel = mainViewModel, sessionManager = sessionManager)
        binding.countrychildRecycler.layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.VERTICAL,
            false
        )

        binding.countrychildRecycler.adapter = adapter
        binding.countrychildRecycler.setHasFixedSize(true)

        adapter.initData(cdc.cityList)

        // These lambdas read the parent callback properties when they fire, so callbacks set after
        // binding are still used.
        adapter.onCityClicked = {
            onCityClicked?.invoke(it)
        }
        adapter.showBuyPremium = {
            showBuyPremium?.invoke()
        }
        adapter.onFavclick = {
            Log.e("countryonFavclick", "")

            onClickParentfav?.invoke(it)

        }

        // One exact long country name is shown as a shorter name; every other name is shown
        // unchanged.
        binding.countrynameparen.text =
            if (cdc.countyName == "Korea (the Democratic People's Republic of)") "Korea" else cdc.countyName

        // The flag drawable resource is looked up from the country code.
        binding.flagitemcountry.setImageDrawable(
            ContextCompat.getDrawable(
                binding.flagitemcountry.context, CountryUtils.getFlagImage(cdc.countryCode)
            )
        )
    }

    /**
     * The passed entries are copied into originalData, so later changes to the caller's list do
     * not change what is stored here.
     */
    fun initData(passedData: List<CountryDataClass>) {
        originalData.clear()
        originalData.addAll(passedData)
        filterData("") // Initialize filtered data with the full list
    }
    /**
     * Cities are matched by name prefix, ignoring case; country names are not searched.
     */
    fun filterData(query: String) {
        filteredData.clear()
        if (query.isEmpty()) {
            filteredData.addAll(originalData) // Show full list when search query is empty
        } else {
            // For example, the query "sa" keeps "Santiago" and "SAO" but drops "Osaka", and a
            // country with no matching city is left out.
            originalData.forEach { cdc ->
                val filteredCityList = cdc.cityList.filter { city ->
                    city.cityName.startsWith(query, ignoreCase = true)
                }
                if (filteredCityList.isNotEmpty()) {
                    // A new country object carries only the matching cities, so the city lists in
                    // originalData are not changed.
                    val filteredCountry = CountryDataClass(
                        countyName = cdc.countyName,
                        countryCode = cdc.countryCode,
                        isAllChildLocked = cdc.isAllChildLocked,
                        cityList = filteredCityList.toMutableList()
                    )
                    filteredData.add(filteredCountry)
                }
            }
        }
        // The shown list may change completely, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
