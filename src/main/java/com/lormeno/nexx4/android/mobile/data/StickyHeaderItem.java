/*
 * List item type that also implements the StickyHeader interface.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;

public class StickyHeaderItem extends BaseItem implements StickyHeader {

}
