package timestop.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import timestop.init.TimeStopModMenus;

public class AttributeMenu extends AbstractContainerMenu {
	// The screen puts its widgets here under "text:" and "button:" keys.
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public AttributeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TimeStopModMenus.ATTRIBUTE_P1.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The block position the page was opened at, which its buttons pass on to the next page.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	// The menu holds no slots, so there is nothing to move.
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
