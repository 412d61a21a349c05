package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * The editable channel list config data.
 */
public class EditableChannelListConfig {

    /**
     * Both limits read 0 when missing, and nothing here checks that the minimum does not exceed
     * the maximum.
     */
    @SerializedName("maxNameCharacters")
    int maxNameCharacters;

    @SerializedName("minNameCharacters")
    int minNameCharacters;

    /**
     *
     * @return number of maximum name characters
     */
    public int getMaxNameCharacters() {
        return maxNameCharacters;
    }

    public int getMinNameCharacters() {
        return minNameCharacters;
    }


}
