/*
 * Empty class whose only content is the data-binding BindingBuildInfo annotation.
 */
package com.zaldatra.flove;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
