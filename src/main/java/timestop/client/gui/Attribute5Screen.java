/*
 * A container screen that shows three text fields, two page buttons and two action buttons over a
 * 250 by 231 texture. It takes its block position and player from the menu. init lays out all
 * widgets relative to the panel that super.init centres, and publishes each widget in the menu's
 * static guistate map. render draws the text fields explicitly, keyPressed gives them priority
 * over screen shortcuts, and resize keeps their text through the rebuild.
 */
package timestop.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import timestop.network.Attribute5ButtonMessage;
import timestop.world.inventory.Attribute5Menu;

public class Attribute5Screen extends AbstractContainerScreen<Attribute5Menu> {
	/**
	 * Static map shared with Attribute5Menu. Widgets go in under "text:" and "button:" keys, and a
	 * later init overwrites the entries from an earlier screen.
	 */
	private final static HashMap<String, Object> guistate = Attribute5Menu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, forwarded in each page-button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Reassigned on every init call, so any earlier reference goes stale after a resize.
	 */
	EditBox camera_distance;
	EditBox scale;
	EditBox luck;
	Button button_next_page;
	Button button_previous_page;
	Button button_apply;
	Button button_reset;

	public Attribute5Screen(Attribute5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// renderBg draws the whole texture over this area, so an image of another size is scaled
		// into it.
		this.imageWidth = 250;
		this.imageHeight = 231;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("time_stop:textures/screens/attribute_5.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The text fields are registered with addWidget only and are not drawn by super.render, so
		// they are painted here, on top of the background and buttons.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		camera_distance.render(guiGraphics, mouseX, mouseY, partialTicks);
		scale.render(guiGraphics, mouseX, mouseY, partialTicks);
		luck.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears any tint left by earlier drawing and enables blending for the texture's
		// transparent areas, then disables it afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container through the player instead of only dismissing
		// the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While a field has focus it receives every non-Escape key and its answer is returned
		// directly, so typing a letter bound to a screen action does not trigger it.
		if (camera_distance.isFocused())
			return camera_distance.keyPressed(key, scanCode, modifiers);
		if (scale.isFocused())
			return scale.keyPressed(key, scanCode, modifiers);
		if (luck.isFocused())
			return luck.keyPressed(key, scanCode, modifiers);
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// Text is saved before super.resize because the rebuild replaces these boxes with empty
		// ones; it is restored into the new boxes afterwards.
		String camera_distanceValue = camera_distance.getValue();
		String scaleValue = scale.getValue();
		String luckValue = luck.getValue();
		super.resize(minecraft, width, height);
		camera_distance.setValue(camera_distanceValue);
		scale.setValue(scaleValue);
		luck.setValue(luckValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel origin. The colour -16777216 equals 0xFF000000,
		// opaque black, and the text is drawn without a shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_5.label_jump_strenght"), 88, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_5.label_sneaking_speed"), 110, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_5.label_gravity"), 114, 107, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_5.label_page_1"), 207, 188, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_5.label_page_11"), 9, 189, -16777216, false);
	}

	@Override
	public void init() {
		// Must run first: it computes leftPos and topPos as half the free space. For example, a
		// height of 300 gives topPos (300 - 231) / 2 = 34, putting this field at y 34 + 84 = 118.
		super.init();
		this.camera_distance = new EditBox(this.font, this.leftPos + 66, this.topPos + 84, 118, 18, Component.translatable("gui.time_stop.attribute_5.camera_distance")) {
			// Keeps the placeholder visible only while the value is empty, re-checking after each
			// insertion or cursor move.
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_5.camera_distance").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_5.camera_distance").getString());
				else
					setSuggestion(null);
			}
		};
		// Allows entries of up to 32767 characters.
		camera_distance.setMaxLength(32767);
		// Initial placeholder, since the field starts empty and the overrides have not yet run.
		camera_distance.setSuggestion(Component.translatable("gui.time_stop.attribute_5.camera_distance").getString());
		guistate.put("text:camera_distance", camera_distance);
		this.addWidget(this.camera_distance);
		this.scale = new EditBox(this.font, this.leftPos + 66, this.topPos + 49, 118, 18, Component.translatable("gui.time_stop.attribute_5.scale")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_5.scale").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_5.scale").getString());
				else
					setSuggestion(null);
			}
		};
		scale.setMaxLength(32767);
		scale.setSuggestion(Component.translatable("gui.time_stop.attribute_5.scale").getString());
		guistate.put("text:scale", scale);
		this.addWidget(this.scale);
		this.luck = new EditBox(this.font, this.leftPos + 66, this.topPos + 121, 118, 18, Component.translatable("gui.time_stop.attribute_5.luck")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_5.luck").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_5.luck").getString());
				else
					setSuggestion(null);
			}
		};
		luck.setMaxLength(32767);
		luck.setSuggestion(Component.translatable("gui.time_stop.attribute_5.luck").getString());
		guistate.put("text:luck", luck);
		this.addWidget(this.luck);
		// Button id 0 is both sent to the server and handled locally with the same player and
		// position.
		button_next_page = Button.builder(Component.translatable("gui.time_stop.attribute_5.button_empty"), e -> {
			PacketDistributor.sendToServer(new Attribute5ButtonMessage(0, x, y, z));
			Attribute5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 205, this.topPos + 201, 35, 20).build();
		guistate.put("button:button_next_page", button_next_page);
		this.addRenderableWidget(button_next_page);
		// Id 1 follows the same path as id 0: a server message plus a local call.
		button_previous_page = Button.builder(Component.translatable("gui.time_stop.attribute_5.button_empty1"), e -> {
			PacketDistributor.sendToServer(new Attribute5ButtonMessage(1, x, y, z));
			Attribute5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 201, 35, 20).build();
		guistate.put("button:button_previous_page", button_previous_page);
		this.addRenderableWidget(button_previous_page);
		button_apply = Button.builder(Component.translatable("gui.time_stop.attribute_5.button_apply"), e -> {
		}).bounds(this.leftPos + 7, this.topPos + 84, 51, 20).build();
		guistate.put("button:button_apply", button_apply);
		this.addRenderableWidget(button_apply);
		button_reset = Button.builder(Component.translatable("gui.time_stop.attribute_5.button_reset"), e -> {
		}).bounds(this.leftPos + 7, this.topPos + 120, 51, 20).build();
		guistate.put("button:button_reset", button_reset);
		this.addRenderableWidget(button_reset);
	}
}
