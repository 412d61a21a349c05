package com.lormeno.nexx4.android.mobile.playback;

/**
 * What the video player needs to know about the app and the viewer when it opens a stream: the
 * user agent, the backend base URL, the service (channel or asset) being played, the user id and
 * the kind of playback. The streamer builds one per player.
 */
public final class PlayerConfig {
    private final String userAgent;
    private final String baseUrl;
    private final String serviceId;
    private final String userId;
    private final PlaybackType playbackType;

    private PlayerConfig(String userAgent, String baseUrl, String serviceId, String userId, PlaybackType playbackType) {
        this.userAgent = userAgent;
        this.baseUrl = baseUrl;
        this.serviceId = serviceId;
        this.userId = userId;
        this.playbackType = playbackType;
    }

    /**
     * Creates the configuration for one player.
     */
    public static PlayerConfig create(String userAgent, String baseUrl, String serviceId, String userId,
                                      PlaybackType playbackType) {
        return new PlayerConfig(userAgent, baseUrl, serviceId, userId, playbackType);
    }

    /**
     * The user agent the player's requests carry.
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * The backend base URL the player's requests refer to.
     */
    public String getHeaders() {
        return baseUrl;
    }

    /**
     * The id the player's requests identify the viewer by: the signed-in user's id.
     */
    public String getDeviceId() {
        return userId;
    }

    @Override
    public String toString() {
        return "PlayerConfig{userAgent=" + userAgent + ", baseUrl=" + baseUrl + ", serviceId=" + serviceId
                + ", userId=" + userId + ", playbackType=" + playbackType + "}";
    }
}
