/*
 * Carries a click on a page 4 button from client to server and turns it into opening a
 * neighbouring page. The record holds the button index and a block position. STREAM_CODEC writes
 * these as four ints and reads them back in the same order, and TYPE names the payload so the
 * registrar routes it to handleData. handleData passes the sending player and the fields to
 * handleButtonAction, which opens page 5 or page 3 there.
 */
package timestop.network;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import timestop.world.inventory.Attribute5Menu;
import timestop.world.inventory.Attribute3Menu;

public record Attribute4ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<Attribute4ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("time_stop", "attribute_4_buttons"));
	/**
	 * Writer and reader must keep the order buttonID, x, y, z; if two were swapped, a y of 70
	 * would arrive as z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Attribute4ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Attribute4ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Attribute4ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Attribute4ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(Attribute4ButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only the server opens a page, at the same block: 0 (bottom right) the next, 1 (bottom left) the previous.
		// Its opening reaches the client.
		if (!(entity instanceof ServerPlayer player))
			return;
		// This position goes into each new menu's extra data, and openMenu sends it again so the
		// client builds its copy at the same place; page 5 opened from 3, 70, -8 reads back 3, 70,
		// -8.
		BlockPos pos = new BlockPos(x, y, z);
		if (buttonID == 0)
			player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new Attribute5Menu(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("Attribute 5")), pos);
		// An ID other than 0 or 1 matches neither branch, so no page opens.
		if (buttonID == 1)
			player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new Attribute3Menu(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("Attribute 3")), pos);
	}
}
