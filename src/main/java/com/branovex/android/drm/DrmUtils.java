/*
 * Static DRM helpers that detect which DRM schemes the device offers and how secure each is, pick
 * a scheme, and convert key IDs between base64, raw bytes and UUIDs. They also build and parse
 * Widevine and PlayReady init data and post license requests. getAvailableSchemes and
 * getSecurityLevel each build their cache once under the shared lock and reuse it for the life of
 * the process, and the security levels are computed from the available schemes. A license request
 * can carry an overall timeout, which a main-looper handler enforces by disconnecting the
 * connection and raising a flag that the request thread checks when its I/O fails.
 */
package com.branovex.android.drm;

import android.annotation.TargetApi;
import android.media.MediaCrypto;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Pair;

import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.android.network.UserAgent;
import com.branovex.utils.Logger;
import com.branovex.utils.StreamUtil;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class DrmUtils {
    /**
     * Cache of detected schemes, filled once by getAvailableSchemes and read or written only while
     * holding lock.
     */
    private static List<DrmInfo> supportedSchemes;
    /**
     * Guards both caches. getSecurityLevel re-enters it through getAvailableSchemes on the same
     * thread, which Java monitors allow.
     */
    private static final Object lock = new Object();

    private static final String TAG = "j";
    /**
     * Per-scheme security levels, built once by getSecurityLevel. A scheme without an entry yields
     * null from the lookup.
     */
    private static androidx.collection.SimpleArrayMap<DrmInfo, SecurityLevel> securityLevels;

    /**
     * Decodes a base64 KID that must be exactly 16 bytes, then swaps its first three groups so a
     * GUID-ordered key ID reads as a big-endian UUID. Any other length throws
     * IllegalArgumentException.
     */
    public static UUID uuidFromBase64Kid(String kid) {
        final byte[] data = Base64.decode(kid, Base64.DEFAULT);
        if (data.length != 16) {
            throw new IllegalArgumentException("Expected a byte array of length 16 after decoding KID!. Got " + data
                    .length + " bytes!");
        }
        final byte[] swappedData = swapUuidBytes(data);
        return uuidFromBytes(swappedData);
    }

    /**
     * Opens a drm for the given scheme, and only Widevine is affected by the L3 override. If
     * setting the property fails, the error is logged and a newly opened instance at its default
     * level is returned instead of an exception. UnsupportedDrmException from open still escapes.
     */
    @TargetApi(18)
    public static BranovexMediaDrm createMediaDrm(UUID uuid, boolean isOffline) throws UnsupportedDrmException {
        BranovexMediaDrm mediaDrm = BranovexMediaDrm.open(uuid);
        // Force Widevine L3 when requested globally or by the caller
        if (SdkConfig.WIDEVINE_UUID.equals(uuid) && (PlayerSDK.forceWidevineL3 || isOffline)) {
            try {
                mediaDrm.setPropertyString("securityLevel", "L3");
            } catch (Exception e) {
                Logger.error(TAG, "Unable to force Widevine L3: " + e
                        .getMessage());
                // Something went wrong so reset the MediaDrm
                mediaDrm = BranovexMediaDrm.open(uuid);
            }
        }
        return mediaDrm;
    }

    /**
     * Unlike uuidFromBase64Kid, this performs no length check and no byte swap, so the decoded
     * bytes are read as they are.
     */
    public static UUID uuidFromBase64(String b64) {
        return uuidFromBytes(Base64.decode(b64, Base64.DEFAULT));
    }

    /**
     * Reads the first 16 bytes in the buffer's default big-endian order as the most and least
     * significant halves. Fewer than 16 bytes throw BufferUnderflowException, and extra bytes are
     * ignored.
     */
    public static UUID uuidFromBytes(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        long mostSigBits = byteBuffer.getLong();
        long leastSigBits = byteBuffer.getLong();
        return new UUID(mostSigBits, leastSigBits);
    }

    /**
     * Posts the payload and returns the whole response body. A value of -1 disables the matching
     * timeout. The overall timeout works by disconnecting from the main looper. Other checked
     * exceptions than IOException escape undeclared through sneakyThrow.
     */
    public static byte[] executeLicenseRequest(String url,
                                               byte[] payload,
                                               Map<String, String> propertiesSnapshot,
                                               Map<String, List<String>> responseHeaders,
                                               int connectTimeoutMs,
                                               int readTimeoutMs,
                                               int timeout) throws IOException {
        // The outer try only rethrows any Throwable unchanged through sneakyThrow. The inner one
        // handles timeout reporting and disconnects whenever a connection was opened.
        try {
            HttpURLConnection connection = null;
            AtomicBoolean timedOut = null;
            try {
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                if (timeout != -1) {
                    // Scheduled before any I/O, so the overall timeout also covers connecting and
                    // writing. The returned flag becomes true once the handler has disconnected
                    // this connection.
                    timedOut = getTimeoutHandler().scheduleTimeout(connection, timeout);
                }
                connection.setRequestMethod("POST");
                // A null payload sends a POST with no body and skips the write below.
                connection.setDoOutput(payload != null);
                connection.setDoInput(true);
                if (connectTimeoutMs != -1) {
                    connection.setConnectTimeout(connectTimeoutMs);
                }
                if (readTimeoutMs != -1) {
                    connection.setReadTimeout(readTimeoutMs);
                }
                connection.setRequestProperty("User-Agent", new UserAgent().toString());
                // Applied after User-Agent, so an entry with that key in the snapshot replaces the
                // default agent.
                if (propertiesSnapshot != null) {
                    for (Map.Entry<String, String> entry : propertiesSnapshot
                            .entrySet()) {
                        connection.setRequestProperty(entry.getKey(), entry
                                .getValue());
                    }
                }

                if (payload != null) {
                    OutputStream os = new BufferedOutputStream(connection.getOutputStream());
                    os.write(payload);
                    os.close();
                }

                try {
                    final BufferedInputStream responseStream = new BufferedInputStream(connection.getInputStream());
                    // Response headers are copied only on success, and the error path leaves the
                    // caller's map untouched.
                    if (responseHeaders != null) {
                        responseHeaders.putAll(connection.getHeaderFields());
                    }
                    return StreamUtil.readFully(responseStream);
                } catch (IOException e) {
                    // A read that failed because the handler disconnected is reported as the
                    // timeout rather than as the raw I/O error.
                    throwIfTimedOut(timedOut);
                    // Propagate a more useful error to the user
                    final BufferedInputStream errorStream = new BufferedInputStream(connection.getErrorStream());
                    final String message = StreamUtil.readString(errorStream);
                    final Map<String, List<String>> headerFields = connection
                            .getHeaderFields();
                    // When fromResponse recognises the error, it is wrapped in a new IOException.
                    // Otherwise the original exception is rethrown. The status code and error body
                    // are logged in both cases.
                    final DrmTodayException drmTodayException = DrmTodayException
                            .fromResponse(connection.getResponseCode(), message,
                                    headerFields);
                    final IOException out = drmTodayException != null ? new IOException(drmTodayException) :
                            e;
                    Logger.error(TAG, "Drm error: " + connection
                            .getResponseCode() + ", message: " +
                            message);
                    throw out;
                }
            } catch (Exception e) {
                // Checked again here because the failure may come from connecting or writing,
                // before the inner handler runs. Anything else is rethrown as it is.
                throwIfTimedOut(timedOut);
                throw e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (Throwable t) {
            // Rethrow checked exceptions without declaring them
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null for null init data. Otherwise a non-null result from the helper wins, and the
     * input is returned unchanged when the helper yields null. A null scheme throws only when init
     * data is present.
     */
    public static byte[] convertInitData(UUID drmScheme, byte[] initData) {
        if (initData == null) {
            return null;
        }
        Objects.requireNonNull(drmScheme, "DRM scheme can not be null!");
        byte[] resolvedInitData = com.google.android.exoplayer2.v0.c0.k_2.e(initData, drmScheme);
        if (resolvedInitData != null) {
            return resolvedInitData;
        }
        return initData;
    }

    /**
     * Build a fake Playready header from the given Widevine pssh.
     *
     * @param widevineHeader The Widevine pssh which holds the KeyID
     * @param licenseUrl     The license url to use
     * @return The synthesized Playready pssh box
     */
    static byte[] buildPlayReadyHeader(DrmMessage widevineHeader, String licenseUrl) {
        // Returns null when the message has no key IDs. With several key IDs, only the first goes
        // into the header.
        if (widevineHeader.keyIds == null || widevineHeader.keyIds.length == 0) {
            Logger.error(TAG, "No KeyID found in Widevine header! Can not create Playready Header");
            return null;
        }
        if (widevineHeader.keyIds.length > 1) {
            Logger.warn(TAG,
                    "More than one KeyID found in Widevine Header! Using only the first one!");
        }
        // Example data from specification
        // @formatter:off
        //    <WRMHEADER xmlns="http://schemas.microsoft.com/DRM/2007/03/PlayReadyHeader" version="4.0.0.0">
        //        <DATA>
        //            <PROTECTINFO>
        //                <KEYLEN>16</KEYLEN>
        //                <ALGID>AESCTR</ALGID>
        //            </PROTECTINFO>
        //            <KID>B5udybrorW44i95p3z0i0w==</KID>
        //            <CHECKSUM>AEM=</CHECKSUM>
        //            <CUSTOMATTRIBUTES>
        //                <IIS_DRM_VERSION>7.1.1035.0</IIS_DRM_VERSION>
        //            </CUSTOMATTRIBUTES>
        //            <LA_URL>
        //                http://example.com/playready/rightsmanager.asmx
        //            </LA_URL>
        //            <LUI_URL>
        //                http://example.com/playready/rightsmanager.asmx
        //            </LUI_URL>
        //        </DATA>
        //    </WRMHEADER>
        // @formatter:on
        final String prxml = "<WRMHEADER xmlns=\"http://schemas.microsoft.com/DRM/2007/03/PlayReadyHeader\" version=\"4.0.0.0\"><DATA><PROTECTINFO><KEYLEN>16</KEYLEN><ALGID>AESCTR</ALGID></PROTECTINFO><KID>" +
                Base64.encodeToString(swapUuidBytes(widevineHeader.keyIds[0]), Base64.NO_WRAP) + "</KID><LA_URL>" + licenseUrl + "</LA_URL></DATA></WRMHEADER>";
        // The KID is the first key ID with its GUID groups swapped, encoded as base64 without line
        // breaks. For a 16-byte key ID, uuidFromPlayReadyHeader swaps it back and returns the same
        // UUID as uuidFromWidevineHeader for the same message.
        byte xmlData[] = prxml.getBytes();
        // Ten header bytes plus two bytes per XML byte. For a 200-byte XML string that is 10 + 400
        // = 410 bytes, with 400 written as the record length.
        int totalLength = 4 /* total length */ + 2 /* record count */ + 2 /* record type */ + 2 /* xml length */ + xmlData.length * 2;
        // PR Header Format. We assume that both pr object records are following each other directly
        // 4 bytes: Total Length, 32bit, little endian
        // 2 bytes: Number of PR Object in PR Header
        // 2 bytes: Pr Object Record type. always 0x0001
        // 2 bytes: xml length in bytes
        // x bytes (utf16): PR XML
        ByteBuffer bb = ByteBuffer.allocate(totalLength);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(totalLength);
        bb.putShort((short) 1); // one PR Object Record in PR Header, make sure to set this correctly
        bb.putShort((short) 1); // PR Object Record #1. Always 0x0001
        bb.putShort((short) (xmlData.length * 2)); // length of utf-16 xml in bytes

        // Need to write byte[] to short[]/UTF16LE
        for (int i = 0; i < xmlData.length; i++) {
            // Each source byte becomes one 16-bit little-endian code unit whose high byte is zero.
            bb.put(xmlData[i]);
            bb.put((byte) 0);
        }
        return bb.array();
    }

    /**
     * Despite the parameter name, the input is parsed as a Widevine message and rebuilt as a
     * PlayReady header. Unparsable data logs a warning and yields null.
     */
    public static byte[] buildPlayReadyHeaderFromPssh(byte[] playreadyInitData, String licenseUrl) {
        try {
            final DrmMessage drmMessage = DrmMessage.parseFrom(playreadyInitData);
            return buildPlayReadyHeader(drmMessage, licenseUrl);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger.warn(TAG, "Unable to read Widevine PSSH Header!");
            return null;
        }
    }

    /**
     * The scheme UUID's 16 big-endian bytes serve as both key ID and content ID, under the policy
     * default.
     */
    public static byte[] buildInitDataForUrl(UUID drmSchemeUuid, String url) {
        // Use the UUID as KID.
        byte[] kid = uuidToBytes(drmSchemeUuid);
        return encodeWidevineInitData(kid, url, kid, "default");
    }

    /**
     * Fills a DrmMessage with the given key ID as its single key, the content ID as payload and
     * the policy as content type, then serializes it with protobuf nano.
     */
    public static byte[] encodeWidevineInitData(byte[] keyId, String url, byte[] contentId, String policy) {
        // Build a fake widevine header that carries the given metadata
        final DrmMessage drmMessage = new DrmMessage();
        // Version #
        drmMessage.keyType = 1;
        drmMessage.contentType = policy;
        drmMessage.payload = contentId;
        drmMessage.licenseUrl = url;
        drmMessage.keyIds = new byte[1][];
        drmMessage.keyIds[0] = keyId;

        return MessageNano.toByteArray(drmMessage);
    }

    /**
     * Inverse of uuidFromBytes, writing big-endian. In the second loop the shift 8 * (7 - i) is
     * negative, but Java uses only the low six bits of a long shift count. So i = 8 shifts by -8,
     * which acts as 56, and i = 15 shifts by -64, which acts as 0.
     */
    public static byte[] uuidToBytes(UUID uuid) {
        long mostSigBits = uuid.getMostSignificantBits();
        long leastSigBits = uuid.getLeastSignificantBits();

        byte[] buffer = new byte[16];

        for (int i = 0; i < 8; i++) {
            buffer[i] = (byte) (mostSigBits >>> 8 * (7 - i));
        }
        for (int i = 8; i < 16; i++) {
            buffer[i] = (byte) (leastSigBits >>> 8 * (7 - i));
        }
        return buffer;
    }

    /**
     * Built once on the first call: OMA gets SOFTWARE if available, hardware schemes are probed on
     * API 18 and later, and then the device override below is applied. Later calls only look up
     * the cache and return null for schemes never recorded.
     */
    public static SecurityLevel getSecurityLevel(DrmInfo drmScheme) {
        synchronized (lock) {
            if (securityLevels == null) {
                securityLevels = new androidx.collection.SimpleArrayMap<>(
                        3);

                final DrmInfo omaScheme = DrmInfo.Oma;
                if (isSchemeSupported(omaScheme)) {
                    securityLevels.put(omaScheme, SecurityLevel.SOFTWARE);
                }

                if (Build.VERSION.SDK_INT >= 18) {
                    DrmSecurityLevels.populateSecurityLevels(securityLevels);
                }
                // Amazon AFT devices always report Playready with a secure media path
                if (android.os.Build.MANUFACTURER.equals("Amazon") && (Build.MODEL
                        .startsWith("AFT"))) {
                    // Set whether or not PlayReady was detected as available, and it overwrites
                    // any probed level.
                    securityLevels.put(DrmInfo.Playready, SecurityLevel.SECURE_MEDIA_PATH);
                }
            }
            final SecurityLevel securityLevel = securityLevels.get(drmScheme);
            return securityLevel;
        }
    }

    /**
     * Expects the little-endian PlayReady header layout that buildPlayReadyHeader writes. The
     * leading length must equal the array length or IllegalArgumentException is thrown. Returns
     * null when no record has type 1.
     */
    public static UUID uuidFromPlayReadyHeader(byte[] playReadyHeader) {
        // Parse PR Header
        // Parse XML
        // Retrieve KID
        ByteBuffer buffer = ByteBuffer.wrap(playReadyHeader);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int length = buffer.getInt();
        if (length != playReadyHeader.length) {
            throw new IllegalArgumentException("Data length and expected length do not match: " + playReadyHeader.length + " != " + length);
        }
        short recordCount = buffer.getShort();
        for (int i = 0; i < recordCount; i++) {
            final char recordType = buffer.getChar();
            if (recordType == 1) {
                // This is the record we are looking for
                char recordLength = buffer.getChar();
                final StringBuilder builder = new StringBuilder();
                // recordLength counts bytes, so each step consumes one two-byte code unit and
                // keeps only its low byte.
                for (int rl = 0; rl < recordLength; rl += 2) {
                    // Read Utf-16 little endian bytes
                    final byte utf16Lo = buffer.get();
                    final byte utf16Hi = buffer.get();

                    // assume its utf-16le
                    // assume that the hi-byte is always zero
                    final char c = (char) (utf16Lo);
                    builder.append(c);
                }
                final String xml = builder.toString();
                // No real xml parsing, the KID is cut out of the text
                final int startKidIndex = xml.indexOf("<KID>");
                final int endKidIndex = xml.indexOf("</KID>");
                // Adding 5 skips the opening tag. Missing KID tags make indexOf return -1 and
                // substring throw, which isPlayReadyInitData turns into false.
                final String kidBase64 = xml.substring(startKidIndex + 5, endKidIndex);
                UUID kid = uuidFromBase64Kid(kidBase64);
                return kid;
            }
        }
        return null;
    }

    /**
     * Reads the first key ID without any byte swap. A parse failure is logged and, like a message
     * without key IDs, yields null.
     */
    public static UUID uuidFromWidevineHeader(byte[] widevine) {
        try {
            final DrmMessage drmMessage = DrmMessage.parseFrom(widevine);
            if (drmMessage.keyIds != null && drmMessage.keyIds.length > 0) {
                return uuidFromBytes(drmMessage.keyIds[0]);
            }
        } catch (InvalidProtocolBufferNanoException e) {
            Logger.error(TAG, "Unable to parse Widevine header from given data!");
        }
        return null;
    }

    /**
     * Returns the list of {@link DrmInfo} that are available on this device. Supported schemes may
     * include: {@link DrmInfo#Widevine}, {@link DrmInfo#Playready}, and {@link DrmInfo#Oma}.
     *
     * @return The list of available schemes. The list will be empty if no schemes are available.
     * The list is determined once and cached afterwards.
     */
    public static List<DrmInfo> getAvailableSchemes() {
        // Widevine is checked before PlayReady, so the list order is Widevine, PlayReady, OMA for
        // whichever are present. Callers get a read-only view of the cached list.
        synchronized (lock) {
            if (supportedSchemes == null) {
                supportedSchemes = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= 18) {
                    addSupportedScheme(SdkConfig.WIDEVINE_UUID, DrmInfo.Widevine, true);
                    addSupportedScheme(SdkConfig.PLAYREADY_UUID, DrmInfo.Playready, false);
                }
                if (PlayerSDK.isDrmRegistered(DrmInfo.Oma)) {
                    supportedSchemes.add(DrmInfo.Oma);
                }
            }
            return Collections.unmodifiableList(supportedSchemes);
        }
    }

    /**
     * TimeoutHandler is created on the first call through the holder class, whose initialization
     * the JVM runs once even under concurrent access.
     */
    private static TimeoutHandler getTimeoutHandler() {
        return TimeoutHandlerHolder.instance; // Initialized on first use
    }

    public static boolean isSchemeSupported(DrmInfo drmInfo) {
        return getAvailableSchemes().contains(drmInfo);
    }

    /**
     * Any exception from parsing, including a length mismatch or a malformed KID, counts as not
     * PlayReady.
     */
    public static boolean isPlayReadyInitData(byte[] initData) {
        try {
            final UUID uuid = uuidFromPlayReadyHeader(initData);
            return uuid != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True whenever the bytes parse as a DrmMessage, so this checks protobuf structure rather than
     * the scheme.
     */
    public static boolean isWidevineInitData(byte[] initData) {
        try {
            final DrmMessage drmMessage = DrmMessage.parseFrom(initData);
            return drmMessage != null;
        } catch (InvalidProtocolBufferNanoException e) {
            return false;
        }
    }

    /**
     * Called only while getAvailableSchemes holds lock. When MediaCrypto reports Widevine
     * unsupported, it is still confirmed by actually opening a drm. PlayReady gets no such
     * fallback.
     */
    private static void addSupportedScheme(UUID id, DrmInfo scheme, boolean requiresMediaCrypto) {
        if (MediaCrypto.isCryptoSchemeSupported(id)) {
            supportedSchemes.add(scheme);
        } else if (requiresMediaCrypto) {
            // Fall back to probing the scheme by creating a MediaDrm
            BranovexMediaDrm mediaDrm = null;
            try {
                Logger.debug(TAG, "Checking DRM scheme " + scheme + " by creating MediaDrm");
                mediaDrm = createMediaDrm(id, false);
                // Reached only when createMediaDrm returned without throwing.
                supportedSchemes.add(scheme);
            } catch (Exception e) {
                Logger.debug(TAG, "DRM scheme not supported: " + e.getMessage());
            } finally {
                if (mediaDrm != null) {
                    mediaDrm.resetDrm();
                }
            }
        }
    }

    /**
     * A null flag means no overall timeout was requested.
     */
    private static void throwIfTimedOut(AtomicBoolean timedOut) throws IOException {
        if (timedOut != null && timedOut.get()) {
            throw new IOException("License fetch exceeded acquisition timeout");
        }
    }

    /**
     * Copies 16 bytes and reverses bytes 0–3, 4–5 and 6–7, leaving 8–15 as they are. For example,
     * 00 01 02 03 04 05 06 07 becomes 03 02 01 00 05 04 07 06. Applying it twice restores the
     * input, and input shorter than 16 bytes makes arraycopy throw.
     */
    private static byte[] swapUuidBytes(byte[] data) {
        final byte[] swappedData = new byte[16];
        System.arraycopy(data, 0, swappedData, 0, swappedData.length);

        swappedData[0x00] = data[0x03];
        swappedData[0x01] = data[0x02];
        swappedData[0x02] = data[0x01];
        swappedData[0x03] = data[0x00];
        swappedData[0x04] = data[0x05];
        swappedData[0x05] = data[0x04];
        swappedData[0x06] = data[0x07];
        swappedData[0x07] = data[0x06];
        return swappedData;
    }

    /**
     * A null backup falls back to the requested scheme, and BestAvailable is then resolved. The
     * device override checks the requested scheme, not the backup. For PlayReady on those devices
     * the result becomes Widevine, or else OMA, or stays as it was when neither is available.
     */
    public static DrmInfo resolveScheme(DrmInfo scheme, DrmInfo backupScheme) {
        if (backupScheme == null) {
            // Take the requested one as backup
            backupScheme = scheme;
        }
        if (backupScheme == DrmInfo.BestAvailable) {
            backupScheme = resolveBestAvailable(backupScheme);
        }
        // On Amazon AFT devices Playready is replaced by Widevine or, failing that, by OMA
        if ((scheme == DrmInfo.Playready) && android.os.Build.MANUFACTURER.equals(
                "Amazon") && (Build.MODEL.startsWith("AFT"))) {

            final List<DrmInfo> availableSchemes = getAvailableSchemes();
            if (availableSchemes.contains(DrmInfo.Widevine)) {
                backupScheme = DrmInfo.Widevine;
            } else if (availableSchemes.contains(DrmInfo.Oma)) {
                backupScheme = DrmInfo.Oma;
            }
        }
        return backupScheme;
    }

    /**
     * Null counts as BestAvailable, and any other concrete scheme is returned unchanged. Widevine
     * wins when available unless PlayReady is also available with a strictly smaller level. For
     * example, Widevine ROOT_OF_TRUST (2) against PlayReady SECURE_MEDIA_PATH (1) picks PlayReady,
     * while equal levels or a missing level keep Widevine. Without Widevine, PlayReady is chosen
     * if available, and otherwise OMA.
     */
    public static DrmInfo resolveBestAvailable(DrmInfo backupScheme) {
        if (backupScheme == null) {
            backupScheme = DrmInfo.BestAvailable;
        }

        if (backupScheme == DrmInfo.BestAvailable) {
            final List<DrmInfo> availableSchemes = getAvailableSchemes();
            if (availableSchemes.contains(DrmInfo.Widevine)) {
                SecurityLevel cached;
                backupScheme = DrmInfo.Widevine;

                cached = getSecurityLevel(DrmInfo.Widevine);
                if (cached == SecurityLevel.SECURE_MEDIA_PATH) {
                    return backupScheme;
                }
                // If Widevine has no secure media path, let playready compete
                if (availableSchemes.contains(DrmInfo.Playready)) {
                    SecurityLevel playreadyLevel = getSecurityLevel(DrmInfo.Playready);
                    if (playreadyLevel != null && cached != null) {
                        if (playreadyLevel.level < cached.level) {
                            return DrmInfo.Playready;
                        }
                    }
                }
            } else if (availableSchemes.contains(DrmInfo.Playready)) {
                backupScheme = DrmInfo.Playready;
            } else {
                backupScheme = DrmInfo.Oma;
            }
        }
        return backupScheme;
    }

    /**
     * Never returns. The cast to T is erased, so the original throwable is thrown as it is. T is
     * inferred as an unchecked type at the call site, which lets callers write throw
     * sneakyThrow(t) without declaring the exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Aborts DRM license fetches that exceed the acquisition timeout by disconnecting the
     * connection on the main looper.
     */
    private static final class TimeoutHandler extends Handler {

        /**
         * Bound to the main looper, so handleMessage runs there regardless of which thread
         * schedules the timeout.
         */
        private TimeoutHandler() {
            super(Looper.getMainLooper());
        }

        /**
         * Posts one delayed message holding a weak reference to the connection and a fresh flag.
         * The weak reference lets the connection be collected before the delay ends.
         */
        private AtomicBoolean scheduleTimeout(HttpURLConnection connection, long timeoutTime) {
            AtomicBoolean throwOnTimeout = new AtomicBoolean(false);
            sendMessageDelayed(
                    obtainMessage(
                            1, new Pair<>(
                                    new WeakReference<>(
                                            connection),
                                    throwOnTimeout)), timeoutTime);
            return throwOnTimeout;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Pair<WeakReference<HttpURLConnection>, AtomicBoolean> data = (Pair<WeakReference<HttpURLConnection>, AtomicBoolean>)
                        msg.obj;
                HttpURLConnection connection = data.first.get();
                if (connection != null) {
                    // The flag is set before disconnecting, so the request thread, whose blocked
                    // I/O fails as a result, already sees it when it calls throwIfTimedOut. A
                    // collected connection is skipped, and its flag stays false.
                    data.second.set(true);
                    connection.disconnect();
                }
            }
        }
    }

    private static final class TimeoutHandlerHolder {

        private static final TimeoutHandler instance = new TimeoutHandler();
    }
}
