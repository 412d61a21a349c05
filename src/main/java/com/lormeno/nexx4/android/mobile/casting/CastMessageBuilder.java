package com.lormeno.nexx4.android.mobile.casting;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for creating playback json strings.
 */
public class CastMessageBuilder {

    /**
     * Order is kept: the receiver gets the operations as one JSON array in list order.
     */
    private String serializeList(List<JSONObject> operations) {
        JSONArray serializedOperations = new JSONArray();
        for (JSONObject operation : operations)
            serializedOperations.put(operation);

        return serializedOperations.toString();
    }

    /**
     * A single operation is still sent as a one-element array, so every payload has the same outer
     * shape.
     */
    private String serializeSingle(JSONObject operation) {
        List<JSONObject> operations = new ArrayList<>();
        operations.add(operation);
        return serializeList(operations);
    }

    /**
     * Produces {"operationName": name, "variables": {"input": input}}. On a JSONException the
     * failure is only logged, and the object may lack either key.
     */
    private JSONObject buildOperation(String name, JSONObject input) {
        JSONObject operation = new JSONObject();
        try {
            JSONObject variables = new JSONObject();
            variables.put("input", input);

            operation.put("operationName", name);
            operation.put("variables", variables);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return operation;
    }

    private JSONObject buildPauseLiveChannel(String channelId) {
        JSONObject params = new JSONObject();

        try {
            // With org.json, putting a null value removes the key instead of writing JSON null.
            // These null fields, and a null channelId, therefore never appear in the output.
            params.put("channelId", channelId);
            params.put("eventId", null);
            params.put("pausedAt", null);
            params.put("replaceSessionId", null);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return buildOperation("pauseLiveChannel", params);
    }

    private JSONObject buildPlayChannel(String channelId){
        JSONObject params = new JSONObject();

        try {
            params.put("channelId", channelId);
            params.put("replaceSessionId", null);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return buildOperation("playChannel", params);
    }

    /**
     * Shared by catchup and restart, which differ only in operation name. The input holds just
     * eventId.
     */
    private String buildEventOperation(String id, String operationName){
        JSONObject params = new JSONObject();

        try {
            params.put("eventId", id);
            params.put("replaceSessionId", null);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return serializeSingle(buildOperation(operationName, params));
    }

    /**
     * Creates json payload for catchup event playback on the device
     *
     * @param eventId Event id
     * @return Json payload in string format
     */
    public String buildCatchupEvent(String eventId) {
        return buildEventOperation(eventId,"catchupEvent");
    }

    /**
     * Creates json for playing live channel.
     *
     * @param channelId   channel id
     * @param pauseOnPlay flag indicating whether channel should be paused upon playback start
     * @return Json payload in string format
     */
    public String buildPlayChannelRequest(String channelId, boolean pauseOnPlay) {
        List<JSONObject> operations = new ArrayList<>();
        operations.add(buildPlayChannel(channelId));

        // The pause goes second because serializeList keeps insertion order.
        if (pauseOnPlay)
            operations.add(buildPauseLiveChannel(channelId));

        return serializeList(operations);
    }

    /**
     * Creates json payload for recording playback on the device
     *
     * @param recordingId Recording id
     * @return Json payload in string format
     */
    public String buildPlayRecording(String recordingId) {
        JSONObject params = new JSONObject();

        try {
            params.put("recordingId", recordingId);
            params.put("replaceSessionId", null);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return serializeSingle(buildOperation("playRecording", params));
    }

    /**
     * Creates json payload for Restart TV playback on the device
     *
     * @param eventId Event id
     * @return Json payload in string format
     */
    public String buildRestartEvent(String eventId) {
        return buildEventOperation(eventId,"restartEvent");
    }

    /**
     * Creates json payload for vod asset playback on the device
     *
     * @param assetId      vod asset id
     * @param entitlement1 vod asset entitlement id
     * @return Json payload in string format
     */
    public String buildPlayVodAsset(String assetId, String entitlement1) {
        JSONObject params = new JSONObject();

        try {
            params.put("vodAssetId", assetId);
            params.put("vodAssetEntitlementId", entitlement1);
            params.put("replaceSessionId", null);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return serializeSingle(buildOperation("playVODAsset", params));
    }

    /**
     * Creates json payload for trailer playback on the device
     *
     * @param trailerId trailer id
     * @return Json payload in string format
     */
    public String buildPlayTrailer(String trailerId) {
        JSONObject params = new JSONObject();

        try {
            params.put("trailerId", trailerId);
            params.put("replaceSessionId", null);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return serializeSingle(buildOperation("playTrailer", params));
    }

}
