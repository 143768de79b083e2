/*
 * Runs the mod outside the game through Loader and prints what a player would see. Each step works
 * on Minecraft.getInstance().screen, finds its target widget in AttributeMenu.guistate by key, and
 * then prints Loader.frame() so the effect of the step shows. The page is opened at 10, 64, -5,
 * the position its buttons carry on.
 */
package timestop;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import standin.Loader;
import timestop.init.TimeStopModMenus;
import timestop.init.TimeStopModTabs;
import timestop.world.inventory.AttributeMenu;

// Plays the game's part: loads the mod through the stand-in loader, shows what it registered, then opens
// attribute page 1, types into a box and clicks the bottom-right button.
public class Example {
	public static void main(String[] args) throws Exception {
		Loader.load();
		System.out.println("Mods: " + Loader.MODS);
		CreativeModeTab tab = TimeStopModTabs.TIMESTOP.get();
		System.out.println("Creative tab: " + tab.getDisplayName().getString());
		for (ItemStack stack : tab.getDisplayItems())
			System.out.println("  " + stack.getHoverName().getString());
		System.out.println("Sounds: " + Loader.registry(Registries.SOUND_EVENT).keySet());
		System.out.println("Menu types: " + Loader.registry(Registries.MENU).keySet());
		Loader.open(TimeStopModMenus.ATTRIBUTE_P1.get(), new BlockPos(10, 64, -5));
		System.out.println("\n" + Loader.frame());
		// The key exists only after the screen has built its widgets, so this lookup has to follow
		// Loader.open.
		AbstractWidget box = (AbstractWidget) AttributeMenu.guistate.get("text:movement_speed");
		// A left click one pixel inside the box's top-left corner focuses it, so the characters
		// typed next go into it.
		Minecraft.getInstance().screen.mouseClicked(box.getX() + 1, box.getY() + 1, 0);
		for (char c : "0.15".toCharArray())
			Minecraft.getInstance().screen.charTyped(c, 0);
		System.out.println("After typing 0.15 into the movement speed box:\n" + Loader.frame());
		AbstractWidget next = (AbstractWidget) AttributeMenu.guistate.get("button:button_next_page");
		// This click sends the button packet that replaces page 1 with page 2, which the last
		// frame shows.
		Minecraft.getInstance().screen.mouseClicked(next.getX() + 1, next.getY() + 1, 0);
		System.out.println("After the bottom-right button:\n" + Loader.frame());
	}
}
