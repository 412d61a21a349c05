/*
 * List item holding event catalogue items grouped into sections, one inner list per section.
 */
package com.lormeno.nexx4.android.mobile.data;

import app.fragment.EventCatalogFragment2;

import java.util.ArrayList;
import java.util.List;

public class SectionedItems extends BaseItem {
    public List<List<EventCatalogFragment2.Item>> sections = new ArrayList<>();
}
