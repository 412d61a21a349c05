/*
 * Empty abstract base type that SectionedItems and StickyHeaderItem extend as list items.
 */
package com.lormeno.nexx4.android.mobile.data;

public abstract class BaseItem {

}
