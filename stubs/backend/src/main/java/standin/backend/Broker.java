// Stand-in for the app's backend (not served by any registry): its MQTT push channel, on the served Moquette broker.
package standin.backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * An embedded Moquette broker on 127.0.0.1 (plain TCP and websocket at /mqtt, anonymous, in memory,
 * telemetry off) and the publisher of the stand-in's change messages.
 */
final class Broker {

    private final Server server = new Server();
    /** The TCP port. */
    final int port;
    /** The websocket port. */
    final int webSocketPort;

    /** Starts the broker on the given ports (0 picks free ones). */
    Broker(int port, int webSocketPort) throws IOException {
        this.port = port == 0 ? StandInServer.freePort() : port;
        this.webSocketPort = webSocketPort == 0 ? StandInServer.freePort() : webSocketPort;
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(this.port));
        p.setProperty("websocket_port", String.valueOf(this.webSocketPort));
        p.setProperty("websocket_path", "/mqtt");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(p));
    }

    /** Publishes a payload (QoS 1, not retained) on a topic. */
    void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "standin-backend");
    }

    /** Stops the broker. */
    void stop() {
        server.stopServer();
    }
}
