/*
 * Shows the servers available for the chosen VPN protocol, grouped by country, and lets the user
 * change the protocol, search countries and pick a server. The protocol name in SessionManager
 * decides which list is loaded: initProtocoloption turns it into numeric protocol codes, and
 * initdata passes those codes to ServersViewModel. The fragment observes the resulting list and
 * regroups it for CountryAdapter. Picking a server first clears the connected flags, then marks
 * the new server and goes home with a request to connect. The companion functions take the
 * fragment as an argument and reach its private members.
 */
package com.example.extremespeed.ui.server

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.ConnectedState
import com.example.extremespeed.MainActivity
import com.example.extremespeed.R
import com.example.extremespeed.adapter.CountryAdapter
import com.example.extremespeed.adapter.ViewClickDispatcher
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.databinding.FragmentServerListBinding
import com.example.extremespeed.dataclas.CityDataClass
import com.example.extremespeed.dataclas.CountryDataClass
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.LoginSignupViewModel
import com.example.extremespeed.viewModels.MainViewModel
import com.example.extremespeed.viewModels.ServersViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServerListFragment : Hilt_ServerListFragment() {
  /**
   * Set in onCreateView and read by every helper, so none of them may run before the view is
   * inflated.
   */
  private lateinit var binding: FragmentServerListBinding
  val serversViewModel: ServersViewModel by viewModels()
  val loginViewModel: LoginSignupViewModel by viewModels()
  /**
   * Starts false, so the first toggle shows the protocol layout and its up arrow.
   */
  var isprotocollayoutvisible = false

  /**
   * Scoped to the activity, so the connection state and the selected server are shared with the
   * home screen.
   */
  val mainViewModel: MainViewModel by activityViewModels()

  @Inject
  lateinit var sessionManager: SessionManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    binding = FragmentServerListBinding.inflate(layoutInflater)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The same adapter instance goes to the RecyclerView, the click handler and the observer, so
    // data loaded later reaches the list on screen.
    val counAdapter = CountryAdapter(mainViewModel, sessionManager)

    initRadio(view)
    // Initialize the list by setting up the RecyclerView and Adapter.
    initview(counAdapter)
    initdata()
    initclick(counAdapter)
    initObserver(counAdapter)

    binding.close.setOnClickListener(ServerButtonListener(this, 0))

    binding.protocolcons
            .setOnClickListener(ServerButtonListener(this, 1))
  }

  private fun toggleProtocolLayout() {
              if (isprotocollayoutvisible) {

                binding.protocolsLayout.visibility = View.GONE
                binding.splitarrowdown.setImageResource(R.drawable.arrowdown)

                isprotocollayoutvisible = false

              } else {

                binding.protocolsLayout.visibility = View.VISIBLE
                binding.splitarrowdown.setImageResource(R.drawable.arrowup)

                isprotocollayoutvisible = true
              }
      }

  /**
   * Loads the list again before subscribing, and from then on each emission from the view model
   * rebuilds the adapter's data.
   */
  private fun initObserver(countryAdapter: CountryAdapter) {
    initdata()

    serversViewModel.serverList.observe(viewLifecycleOwner) { serverList ->

      showDataToRecycler(serverList, countryAdapter)

    }
  }

  /**
   * Turns the saved protocol name into the codes that initdata sends, for example "Open VPN" gives
   * 1 and 6 while "WireGuard" gives 5 and 0. A name that matches no branch leaves the codes
   * unchanged and stops no VPN.
   */
  private fun initProtocoloption() {
    when (sessionManager.currentlySelectedProtocol) {
      "Open VPN" -> {

        sessionManager.protocoltype = 1
        sessionManager.setopenProtocoltype(6)
        stopAllVpn()
      }

      "Shadowshock" -> {

        sessionManager.protocoltype = 4
        sessionManager.setopenProtocoltype(0)
        stopAllVpn()
      }

      "WireGuard" -> {

        sessionManager.protocoltype = 5
        sessionManager.setopenProtocoltype(0)
       stopAllVpn()
      }

      "V2ray" -> {

        sessionManager.protocoltype = 7
        sessionManager.setopenProtocoltype(0)
        stopAllVpn()
      }
    }

  }

  /**
   * The change listener is registered before the isChecked assignments below, so it also sees the
   * initial check.
   */
  private fun initRadio(view: View) {
    // Show the picked protocol and handle clicks on its radio button
    binding.radiogroup.setOnCheckedChangeListener(ServerRadioListener(this, view))
    val selectedItem: String? = sessionManager.currentlySelectedProtocol
    binding.protoclvalue.text = selectedItem

    when (selectedItem) {
      "Open VPN" -> binding.openraiobutton.isChecked = true

      "Shadowshock" -> binding.shadow.isChecked = true

      "WireGuard" -> binding.wiregurdradiobutton.isChecked = true

      "V2ray" -> binding.v2ray.isChecked = true

      else -> {
        // No known protocol selected: default to WireGuard
        binding.openraiobutton.isChecked = false
        binding.wiregurdradiobutton.isChecked = true
        binding.shadow.isChecked = false
        binding.v2ray.isChecked = false
      }
    }
  }


  private fun initclick(countryAdapter: CountryAdapter) {
    // Listen for text changes in the country search field
    binding.edittextCountry.addTextChangedListener(countryTextWatcher(countryAdapter))

    // Handling server click and selection
    countryAdapter.onCityClicked = { ipId ->

      // Only react when another server is picked or no VPN is connected
      if (ipId != sessionManager.lastSelectedServerIpId ||
         mainViewModel.connectedState.value != ConnectedState.CONNECTED) {
        // The username must not be null or this throws. The returned LiveData reports whether
        // every server of the user was marked not connected.
        serversViewModel.updateallpoptofalse(sessionManager.username!!)
                .observe(viewLifecycleOwner, serverUpdateObserver(this, ipId))


      }
    }
  }

  /**
   * Requires a non-null username, and uses the two protocol codes set by initProtocoloption to
   * choose which servers are fetched.
   */
  private fun initdata() {

     serversViewModel.getAllServerList(
             sessionManager.username!!,
             sessionManager.protocoltype,
             sessionManager.getopenProtocoltype()
     )
  }

  private fun initview(countryAdapter: CountryAdapter) {
    binding.countryRecycler.apply {
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      adapter = countryAdapter
      this.setHasFixedSize(true)
    }
  }

  /**
   * initProtocoloption runs first, so the codes are updated and running VPNs are stopped before
   * the list for the new protocol is requested.
   */
  private fun refreshData() {
    initProtocoloption()
    val counAdapter = CountryAdapter(mainViewModel, sessionManager)
    initdata()
    initObserver(counAdapter)
  }

  /**
   * The chosen protocol is saved only when Disconnect is pressed, so Skip can restore the previous
   * radio selection from SessionManager.
   */
  private fun showConfirmationDialog(textOfRadio: String) {

    val builder =
            MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.MaterialAlertDialog_rounded
            )

    val inflater = LayoutInflater.from(context)

    // Inflate the custom title layout
    val customTitleView = inflater.inflate(R.layout.custom_title, null)
    builder.setCustomTitle(customTitleView)

    // Inflate the custom button layout
    val customButtonView = inflater.inflate(R.layout.custom_dialouge_button2, null)
    val customPositiveButton: Button = customButtonView.findViewById(R.id.customPositiveButton)
    val customNegativeButton: Button = customButtonView.findViewById(R.id.customNegativeButton)
    // Set the labels and colours of the custom buttons
    customPositiveButton.text = "Disconnect"
    customNegativeButton.text = "Skip"

    customPositiveButton.setBackgroundColor(
            ContextCompat.getColor(
                    requireContext(),
                    R.color.darkgreen
            )
    )
    customNegativeButton.setBackgroundColor(
            ContextCompat.getColor(
                    requireContext(),
                    R.color.textcolororange
            )
    )

    builder.setView(customButtonView)

    val dialog = builder.create()

    customPositiveButton.setOnClickListener {
      // Switch to the chosen protocol and clear all connection flags

      sessionManager.currentlySelectedProtocol = textOfRadio
      // All four connected flags are cleared at once, whichever protocol was active.
      sessionManager.setallpnconnected(false)
      sessionManager.setshadowvpnconnected(false)
      sessionManager.setopenvpnconnected(false)
      sessionManager.setvmessvpnconnected(false)
      when (sessionManager.currentlySelectedProtocol) {
        "Open VPN" -> {}
        "WireGuard" -> {}
      }
      refreshData()
      dialog.dismiss()
    }

    customNegativeButton.setOnClickListener(ViewClickDispatcher(this, dialog, 1))

    dialog.show()

  }

  /**
   * Groups servers by country code in the order codes first appear, because mutableMapOf keeps
   * insertion order. For example, codes US, DE, US give two countries, US with two cities and then
   * DE. Servers with a null code share one group and get an empty code. A server with a null ip
   * makes the non-null assertion throw.
   */
  private fun showDataToRecycler(
          dataList: List<IpBundle>,
          countryAdapter: CountryAdapter,
           ) {

    val groupedData = mutableMapOf<String?, MutableList<IpBundle>>()

    for (item in dataList) {
      groupedData.getOrPut(item.countryCode) { mutableListOf() }.add(item)
    }

    val countryDataClassList = mutableListOf<CountryDataClass>()
    for ((_, value) in groupedData) {
      if (value.isNotEmpty()) {
        // True only when every server of the country has the ip 8.8.8.8.
        val all8888 = value.all { it.ip == "8.8.8.8" }
        val countryName = value[0].countryName ?: ""
        val countryCode = value[0].countryCode ?: ""
        val cityDataClassList = value.map { item ->
          CityDataClass(
                  item.ipName ?: "",
                  item.ipId,
                  item.countryCode ?: "",
                  item.type,
                  item.isFree == 1,
                  item.isFav,
                  item.isFastServer == 1,
                  item.isconnected,
                  item.ip!!
          )
        }

        val countryDataClass = CountryDataClass(
                countryName,
                countryCode,
                all8888,
                cityDataClassList.toMutableList()
        )

        countryDataClassList.add(countryDataClass)
      }
    }

    countryAdapter.initData(countryDataClassList)

  }

  /**
   * Stops the OpenVPN and sing-box cores and disconnects WireGuard. The activity must be a
   * MainActivity or the cast throws.
   */
  private fun stopAllVpn(){
    (requireActivity() as MainActivity).openVpnCore.stopVpn(requireContext())
    (requireActivity() as MainActivity).singboxCore.stopService()
    (requireActivity() as MainActivity).disconectWireguard(false, IpBundle())
  }

  companion object {
    @JvmStatic
    fun onBackClicked(fragment: ServerListFragment, view: View) {
      // The current entry is popped before home is opened.
      fragment.findNavController().popBackStack()
      fragment.findNavController().navigate(R.id.homeFragment)
    }

    @JvmStatic
    fun onProtocolToggleClicked(fragment: ServerListFragment, view: View) {
      fragment.toggleProtocolLayout()
    }

    @JvmStatic
    fun onRadioCheckedChanged(view: View, fragment: ServerListFragment, radioGroup: RadioGroup, checkedId: Int) {
      // Show the picked protocol and handle clicks on its radio button
      val radioButton = view.findViewById<RadioButton>(checkedId)
      fragment.binding.protoclvalue.text = radioButton.text
      // This handler is attached only once the button has been checked.
      radioButton.setOnClickListener(ViewClickDispatcher(fragment, radioButton, 2))
    }

    @JvmStatic
    fun onRadioButtonClicked(fragment: ServerListFragment, radioButton: RadioButton, view: View) {
      // Switching while connected first asks for confirmation; otherwise the choice is saved and
      // the list reloads straight away.
      if (fragment.mainViewModel.connectedState.value == ConnectedState.CONNECTED) {
        fragment.showConfirmationDialog(radioButton.text.toString())
      } else {
        fragment.sessionManager.currentlySelectedProtocol = radioButton.text.toString()
        fragment.refreshData()
      }
    }

    @JvmStatic
    fun onConfirmationSkipClicked(fragment: ServerListFragment, dialog: AlertDialog, view: View) {
      val binding = fragment.binding
      when (fragment.sessionManager.currentlySelectedProtocol) {
        "Open VPN" -> binding.openraiobutton.isChecked = true

        "V2ray" -> binding.v2ray.isChecked = true

        "Shadowshock" -> binding.shadow.isChecked = true

        "WireGuard" -> binding.wiregurdradiobutton.isChecked = true

        else -> {
          binding.openraiobutton.isChecked = false
          binding.wiregurdradiobutton.isChecked = true
          binding.shadow.isChecked = false
          binding.v2ray.isChecked = false
        }
      }
      dialog.dismiss()
    }
  }
}

/**
 * Filters the country list by what is typed into the search field.
 */
private fun countryTextWatcher(countryAdapter: CountryAdapter) = object : TextWatcher {
  // Filters on every change, so the list matches the field after each keystroke.
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    countryAdapter.filterData(s.toString())
  }

  override fun afterTextChanged(s: Editable?) {}
}

/**
 * Once every server of the user is marked not connected, marks the picked one, makes it the
 * selected server and goes home, where startConnect connects to it.
 */
private fun serverUpdateObserver(fragment: ServerListFragment, ipId: Int) = Observer<Boolean> { updated ->
  if (updated) {
    fragment.serversViewModel.updateisconnected(ipId, true)
    fragment.sessionManager.lastSelectedServerIpId = ipId
    fragment.mainViewModel.getIndividualServerByIpId(ipId)
    fragment.findNavController().popBackStack()
    fragment.findNavController().navigate(R.id.homeFragment, bundleOf("startConnect" to true))
  }
}
