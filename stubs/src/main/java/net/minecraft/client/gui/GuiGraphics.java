// Stand-in for the game's GuiGraphics: records what a frame draws, a line each.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final StringBuilder frame = new StringBuilder();
	private int originX, originY;

	public void translate(int x, int y) {
		originX += x;
		originY += y;
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		String path = "assets/" + atlasLocation.namespace() + "/" + atlasLocation.path();
		// A texture missing from the classpath throws here, unlike the game, which draws its
		// missing-texture pattern instead.
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + atlasLocation);
		frame.append(String.format("image %s at %d,%d size %dx%d%n", atlasLocation, originX + x, originY + y, width, height));
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		frame.append(String.format("text \"%s\" at %d,%d color %08x%n", text.getString(), originX + x, originY + y, color));
	}

	@Override
	public String toString() {
		return frame.toString();
	}
}
