/*
 * Carries a click on a page 1 button from client to server and turns it into opening page 2. The
 * record holds the button index and a block position. STREAM_CODEC writes these as four ints and
 * reads them back in the same order, and TYPE names the payload so the registrar routes it to
 * handleData. handleData passes the sending player and the fields to handleButtonAction.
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

import timestop.world.inventory.Attribute2Menu;

public record AttributeButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<AttributeButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("time_stop", "attribute_buttons"));
	/**
	 * Writer and reader must keep the order buttonID, x, y, z; if two were swapped, a y of 70
	 * would arrive as z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AttributeButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AttributeButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new AttributeButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<AttributeButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(AttributeButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only the server opens the next page, at the same block; its opening reaches the client.
		if (!(entity instanceof ServerPlayer player))
			return;
		// The position is written into the new menu's extra data and passed to openMenu so that
		// the client receives it too.
		BlockPos pos = new BlockPos(x, y, z);
		// Only button 0 is handled; any other ID, such as 5, opens nothing and leaves page 1 open.
		if (buttonID == 0)
			player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new Attribute2Menu(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("Attribute 2")), pos);
	}
}
