// Stand-in for the Fabric API, which cannot be had here: sends packets to a client; the plugin sends none.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
