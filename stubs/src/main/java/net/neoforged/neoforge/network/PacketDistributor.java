// Stand-in for NeoForge's PacketDistributor: sends a payload to the integrated server.
package net.neoforged.neoforge.network;

import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import standin.Loader;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Consumer<CustomPacketPayload> connection = Loader.SERVERBOUND.get(payload.type().id());
		if (connection == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		connection.accept(payload);
	}
}
