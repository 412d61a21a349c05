/*
 * Empty marker interface linking a component type to its view-model type.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

public interface ViewContract<VM extends BaseLifecycleViewModel> {

}
