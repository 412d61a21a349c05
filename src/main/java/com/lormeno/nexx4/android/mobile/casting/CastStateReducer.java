/*
 * State transitions for the cast device state. Each reduce method takes the current
 * CastDeviceState and returns one built from state.toBuilder() with only its own fields changed,
 * except reset, which returns a fresh initial state. reduceUpdateMediaStatus parses a MediaStatus
 * and its custom JSON into a progress state, a seek flag and a media session token.
 * reduceCurrentEventUpdate parses a current-event message into MediaSessionInfo. JSON errors are
 * logged and leave the parsed part null rather than failing.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.google.android.gms.cast.MediaStatus;
import com.lormeno.nexx4.android.mobile.casting.popup.CastPopup;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.utils.ConsumableEvent;

import d.k.a.h_2;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public abstract class CastStateReducer implements h_2<CastDeviceState> {
    public static CastStateReducer create() {
        // ActionCastStateReducer is the only concrete reducer handed out.
        return new ActionCastStateReducer();
    }

    CastDeviceState initialState() {
        Timber.d("GOOGLECAST initialState(): ");
        // Every field is left at the builder's defaults.
        return CastDeviceState.builder().build();
    }

    CastDeviceState reduceSetupCompleted(CastDeviceState state, String sessionDeviceId) {
        Timber.d("GOOGLECAST onSetupCompleted()");
        // The sessionDeviceId argument is stored as the media session token.
        return state.toBuilder().setSetupCompleted(true).setMediaSessionToken(sessionDeviceId).build();
    }

    CastDeviceState reduceReset(CastDeviceState state) {
        Timber.d("GOOGLECAST reset(): ");
        // The given state is ignored; everything, including errors and tokens, returns to the
        // initial state.
        return initialState();
    }

    CastDeviceState reduceSetError(CastDeviceState state, CastPopup er) {
        // Wraps the popup in a new ConsumableEvent on each call.
        return state.toBuilder().setError(new ConsumableEvent<CastPopup>(er)).build();
    }

    CastDeviceState reduceSetReceiverDevice(CastDeviceState state, String deviceId, String deviceName) {
        Timber.d("GOOGLECAST setReceiverDevice(): %s", deviceId);
        return state.toBuilder().setReceiverDeviceId(deviceId).setReceiverDeviceName(deviceName).build();
    }

    CastDeviceState reduceSetToken(CastDeviceState state, String token) {
        Timber.d("GOOGLECAST setToken()");
        return state.toBuilder().setToken(token).build();
    }

    CastDeviceState reduceUpdateMediaStatus(CastDeviceState state, MediaStatus mediaStatus) {
        // Fetch the mediaSessionToken from customData
        String mediaSessionToken = state.getDeviceId();
        // The token starts as the state's device id, which is what remains when there is no
        // status, no custom data, or no token key.
        ProgressState progressState = null;
        boolean playStateCanSeek = false;

        if (mediaStatus != null) {
            int playerState = mediaStatus.getPlayerState();
            // The answer for command 1L becomes canSeek; with a null status, canSeek stays false.
            playStateCanSeek = mediaStatus.isMediaCommandSupported(1L);

            JSONObject customData = mediaStatus.getCustomData();

            if (customData != null) {

                try {
                    // getString throws when the key is missing, which jumps to the catch with
                    // progressState still null; if a later key fails instead, the new token is
                    // kept but progressState stays null.
                    mediaSessionToken = customData.getString("mediaSessionToken");

                    PlaybackType playbackType = null;
                    // Mode names map to codes and codes to PlaybackType, e.g. "PLTV" gives 1 and
                    // then NPLTV; an unknown name gives -1 and leaves playbackType null, as does a
                    // missing key.
                    if (customData.has("playbackMode")) {
                        int testInt;
                        String testString = customData.getString("playbackMode");
                        switch (testString) {
                            case "VOD":
                                testInt = 2;
                                break;
                            case "LIVETV":
                                testInt = 0;
                                break;
                            case "NPVR":
                                testInt = 4;
                                break;
                            case "PLTV":
                                testInt = 1;
                                break;
                            case "CUTV":
                                testInt = 3;
                                break;
                            case "STARTOVER":
                                testInt = 5;
                                break;
                            default:
                                testInt = -1;
                        }

                        if (testInt == 0) {
                            playbackType = PlaybackType.LIVE;
                        } else if (testInt == 1) {
                            playbackType = PlaybackType.NPLTV;
                        } else if (testInt == 2) {
                            playbackType = PlaybackType.VOD;
                        } else if (testInt == 3) {
                            playbackType = PlaybackType.CATCHUP;
                        } else if (testInt == 4) {
                            playbackType = PlaybackType.NPVR;
                        } else if (testInt == 5) {
                            playbackType = PlaybackType.RESTART;
                        }
                    }

                    long minPosition = 0;
                    if (customData.has("minPosition")) {
                        // Positions arrive as JSON numbers and are truncated toward zero, e.g.
                        // 12.9 becomes 12; a missing key leaves 0.
                        minPosition = (long) customData.getDouble("minPosition");
                    }

                    long currentPosition = 0;
                    if (customData.has("currentPosition")) {
                        currentPosition = (long) customData.getDouble("currentPosition");
                    }

                    long maxPosition = 0;
                    // org.json's getString turns a JSON null into the text "null", so a null
                    // maxPosition is skipped and stays 0 instead of failing getDouble.
                    if (customData.has("maxPosition") && !customData.getString("maxPosition").equals("null")) {
                        maxPosition = (long) customData.getDouble("maxPosition");
                    }

                    progressState = ProgressState.newBuilder()
                            .setMinPosition(minPosition)
                            .setCurrentPosition(currentPosition)
                            .setMaxPosition(maxPosition)
                            .setPlayerState(playerState)
                            .setStreamVariant(playbackType)
                            .build();
                } catch (JSONException e) {
                    Timber.e(e, customData.toString());
                }
            }
        }

        // Builds a new state in every case: with a null status, progressState becomes null and
        // canSeek false, replacing whatever was stored.
        return state.toBuilder()
                .setMediaSessionToken(mediaSessionToken)
                .setProgressState(progressState)
                .setCanSeek(playStateCanSeek)
                .build();

    }

    CastDeviceState reduceCurrentEventUpdate(CastDeviceState state, JSONObject jsonObject) {

        // jsonObject must be non-null, since it is dereferenced here before the try.
        Timber.d("GOOGLECAST onCurrentEventUpdateMessageReceived(): currentEventUpdate = %s", jsonObject.toString());

        MediaSessionInfo mediaSessionInfo = null;
        try {
            JSONObject params = null;

            String eventTitle = null;
            double eventStart = 0;
            double eventBufferStart = 0;
            double eventEnd = 0;
            String eventImage = null;
            String channelId = null;
            String channelTitle = null;
            String channelLogo = null;
            String subtitle = null;
            String eventId = null;
            boolean isRestartTv = false;
            int startOverTvBeforeTime = 0;

            // params is required: without it getJSONObject throws, the catch logs, and
            // mediaSessionInfo stays null.
            params = jsonObject.getJSONObject("params");
            // Missing numeric fields stay 0 and missing strings stay null.
            if (params.has("title")) {
                eventTitle = params.getString("title");
            }
            if (params.has("start")) {
                eventStart = params.getDouble("start");
            }
            if (params.has("bufferStart")) {
                eventBufferStart = params.getDouble("bufferStart");
            }
            if (params.has("end")) {
                eventEnd = params.getDouble("end");
            }
            if (params.has("image")) {
                eventImage = params.getString("image");
            }
            if (params.has("channelId")) {
                channelId = params.getString("channelId");
            }
            if (params.has("channelTitle")) {
                channelTitle = params.getString("channelTitle");
            }
            if (params.has("channelLogo")) {
                channelLogo = params.getString("channelLogo");
            }
            // All customData fields are optional; restartTV defaults to false and
            // startOverTVBeforeTime to 0.
            if (params.has("customData")) {
                JSONObject customData = params.getJSONObject("customData");

                if (customData.has("subtitle")) {
                    subtitle = customData.getString("subtitle");
                }
                if (customData.has("eventId")) {
                    eventId = customData.getString("eventId");
                }
                if (customData.has("restartTV")) {
                    isRestartTv = customData.getBoolean("restartTV");
                }
                if (customData.has("startOverTVBeforeTime") && customData.get("startOverTVBeforeTime") != null) {
                    startOverTvBeforeTime = customData.getInt("startOverTVBeforeTime");
                }
            }

            // A title is required for any session info; without one the result is null, which
            // clears earlier info in the returned state.
            if (eventTitle != null) {
                mediaSessionInfo = MediaSessionInfo.builder()
                        .setTitle(eventTitle)
                        .setSubtitle(subtitle)
                        .setStart(eventStart)
                        .setBufferStart(eventBufferStart)
                        .setEnd(eventEnd)
                        .setImage(eventImage)
                        .setChannelId(channelId)
                        .setChannelTitle(channelTitle)
                        .setChannelLogo(channelLogo)
                        .setEventId(eventId)
                        .setRestartTV(isRestartTv)
                        .setStartOverTVBeforeTime(startOverTvBeforeTime)
                        .build();
            }
        } catch (JSONException e) {
            Timber.e(e, jsonObject.toString());
        }

        // Only mediaSessionInfo changes, so a parse failure sets it to null.
        return state.toBuilder()
                .setMediaSessionInfo(mediaSessionInfo)
                .build();
    }
}
