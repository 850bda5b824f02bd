/*
 * Empty marker class; only its data-binding build-info annotation carries meaning.
 */
package com.example.extremespeed;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass { }
