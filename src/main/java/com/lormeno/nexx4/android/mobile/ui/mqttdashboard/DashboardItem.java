/*
 * Holds one dashboard row's name, count, enabled flag, timestamp and label. They are set once in
 * the constructor and read through getters, with no setters.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import java.util.Date;

public class DashboardItem {

    private String name;
    private Integer count;
    private Boolean enabled;
    private Date timestamp;
    private String label;

    public DashboardItem(String name, Integer count, Boolean enabled, Date timestamp, String label) {
        this.name = name;
        this.count = count;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.label = label;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Returns a boxed Boolean that may be null, and unboxing a null into a boolean throws
     * NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }
}
