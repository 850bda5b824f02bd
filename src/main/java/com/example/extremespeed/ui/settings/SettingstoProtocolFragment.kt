package com.example.extremespeed.ui.settings

import androidx.fragment.app.Fragment
import com.example.extremespeed.R

/**
 * Shows the protocol explanation page opened from the settings screen.
 */
class SettingstoProtocolFragment : Fragment(R.layout.fragment_settingsto_protocol)
