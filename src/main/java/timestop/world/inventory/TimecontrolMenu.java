/*
 * The container behind the time control page, holding no slots: it only ties the registered menu
 * type to a window ID.
 */
package timestop.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import timestop.init.TimeStopModMenus;

public class TimecontrolMenu extends AbstractContainerMenu {
	public TimecontrolMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TimeStopModMenus.TIMECONTROL.get(), id);
	}

	/**
	 * Returning true keeps the menu open however far the player moves.
	 */
	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
