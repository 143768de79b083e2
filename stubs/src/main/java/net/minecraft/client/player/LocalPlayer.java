// Stand-in for the game's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import standin.Loader;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) {
		super(level);
	}

	// Closes the menu on the server and on the client, and the screen with it.
	public void closeContainer() {
		Loader.serverPlayer.containerMenu = null;
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}
}
