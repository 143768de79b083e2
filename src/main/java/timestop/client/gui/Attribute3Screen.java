/*
 * Draws attribute page 3 as one background image. The constructor fixes the panel at 250 by 231
 * pixels, and renderBg stretches nothing: each frame it copies the whole texture at the corner
 * where the container screen placed the panel.
 */
package timestop.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import timestop.world.inventory.Attribute3Menu;

public class Attribute3Screen extends AbstractContainerScreen<Attribute3Menu> {
	private static final ResourceLocation texture = ResourceLocation.parse("time_stop:textures/screens/attribute_3.png");

	public Attribute3Screen(Attribute3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Set before init runs, so the base class centres this size; on a 427-pixel-wide window,
		// leftPos = (427 - 250) / 2 = 88.
		this.imageWidth = 250;
		this.imageHeight = 231;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source 0,0 with region and texture size both 250 by 231 maps the image one to one;
		// blending is switched off afterwards so later draws are not blended.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}
}
