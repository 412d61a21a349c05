/*
 * Empty marker interface bounding BaseListAdapter's list-item type parameter.
 */
package com.lormeno.nexx4.android.mobile.view;

public interface ListItem {

}
