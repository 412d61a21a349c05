/*
 * Feature switches parsed by Gson from the features section: a feature counts as enabled when its
 * key is present, since absent keys leave fields null. Most getters return the nested config
 * object for callers to null-check. downloadToOwn, remoteControl and masking are read as untyped
 * Object and only reduced to a present or absent boolean, so their contents are never inspected.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/*
 * Basically all the elements of this class are nullable, should a config be missing, it
 * is simply skipped and not activated in the end
 * */
public class FeaturesConfig {

    @SerializedName("adSkipping")
    AdSkippingConfig adSkipping;

    /**
     * Any JSON value here, even an empty object, makes getDownloadToOwn return true; a JSON null
     * or a missing key makes it false.
     */
    @SerializedName("downloadToOwn")
    private Object downloadToOwn;

    @SerializedName("continuousPlay")
    ContinuousPlayConfig continuousPlay;

    @SerializedName("npvr")
    NpvrConfig npvr;

    @SerializedName("npltv")
    NpltvConfig npltv;

    @SerializedName("reminders")
    RemindersConfig reminders;

    @SerializedName("editableChannelList")
    EditableChannelListConfig editableChannelList;

    /**
     * The key contextSensitiveHelp fills a field with a different name, and the class it holds has
     * no fields, so only its presence carries meaning.
     */
    @SerializedName("contextSensitiveHelp")
    FeatureContextSensitiveHelp featureContextSensitiveHelp;

    @SerializedName("googleCast")
    GoogleCastConfig googleCast;

    @SerializedName("mqtt")
    MqttConfig mqtt;

    @SerializedName("messaging")
    MessagingConfig messaging;

    @SerializedName("broadpeak")
    BroadpeakConfig broadpeak;

    @SerializedName("regionDetection")
    private RegionDetectionConfig regionDetectionConfig;

    @SerializedName("remoteControl")
    private Object remoteControl;

    @SerializedName("masking")
    Object masking;

    public AdSkippingConfig getAdSkipping() {
        return adSkipping;
    }

    public boolean getDownloadToOwn() {
        return downloadToOwn != null;
    }

    public ContinuousPlayConfig getContinuousPlay() {
        return continuousPlay;
    }

    public NpvrConfig getNpvr() {
        return npvr;
    }

    public NpltvConfig getNpltv() {
        return npltv;
    }

    public RemindersConfig getReminders() {
        return reminders;
    }

    public EditableChannelListConfig getEditableChannelList() {
        return editableChannelList;
    }

    public FeatureContextSensitiveHelp getFeatureContextSensitiveHelp() {
        return featureContextSensitiveHelp;
    }

    public GoogleCastConfig getGoogleCast() {
        return googleCast;
    }

    public MqttConfig getMqtt() {
        return mqtt;
    }

    public MessagingConfig getMessaging() {
        return messaging;
    }

    public BroadpeakConfig getBroadpeak() {
        return broadpeak;
    }

    public RegionDetectionConfig getRegionDetectionConfig() {
        return regionDetectionConfig;
    }

    public boolean getRemoteControl() {
        return remoteControl != null;
    }

    /**
     * True for any non-null value, for example a masking key set to an empty object; false when
     * the key is missing.
     */
    public boolean isMaskingEnabled() {
        return masking != null;
    }
}
