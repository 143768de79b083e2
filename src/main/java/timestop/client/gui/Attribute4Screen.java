/*
 * A container screen that shows three text fields over a 250 by 231 background texture, along with
 * page and action buttons. The constructor copies the block position and the player from the menu.
 * init first lets super.init centre the panel, then builds every widget at an offset from leftPos
 * and topPos and records it in the menu's static guistate map. render draws the fields by hand,
 * keyPressed sends keys to the focused field, and resize carries typed text across the rebuild
 * that init performs.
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

import timestop.network.Attribute4ButtonMessage;
import timestop.world.inventory.Attribute4Menu;

public class Attribute4Screen extends AbstractContainerScreen<Attribute4Menu> {
	/**
	 * Static map shared with Attribute4Menu. init stores each field and button under a key
	 * starting with "text:" or "button:", and because the map outlives any one screen, reopening
	 * the screen replaces those keys with the new widgets.
	 */
	private final static HashMap<String, Object> guistate = Attribute4Menu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent unchanged with every page-button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These widgets are created again on each init call, so the references change after a resize.
	 */
	EditBox max_absorption;
	EditBox safe_fall_distance;
	EditBox max_health;
	Button button_next_page;
	Button button_previous_page;
	Button button_apply;
	Button button_reset;

	public Attribute4Screen(Attribute4Menu container, Inventory inventory, Component text) {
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

	private static final ResourceLocation texture = ResourceLocation.parse("time_stop:textures/screens/attribute_4.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, the labels and the buttons added as renderable
		// widgets. The three edit boxes were added with addWidget only, so they are drawn here,
		// after super, so that they sit on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		max_absorption.render(guiGraphics, mouseX, mouseY, partialTicks);
		safe_fall_distance.render(guiGraphics, mouseX, mouseY, partialTicks);
		max_health.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn last so it covers the fields.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any leftover tint to opaque white and turns on blending so that transparent
		// texture pixels show what is behind; blending is switched off again after the blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Closing goes through the player so the container is closed as well as the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused field takes the key and its result is returned as is, so keys the container
		// screen would otherwise act on, such as the inventory key that closes it, go into the
		// text instead. Fields are tried in a fixed order and only the first focused one is asked.
		if (max_absorption.isFocused())
			return max_absorption.keyPressed(key, scanCode, modifiers);
		if (safe_fall_distance.isFocused())
			return safe_fall_distance.keyPressed(key, scanCode, modifiers);
		if (max_health.isFocused())
			return max_health.keyPressed(key, scanCode, modifiers);
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// resize runs init again, which builds fresh edit boxes with empty text. The current
		// values must therefore be read before super.resize and written back after it; reversing
		// that order would lose what was typed.
		String max_absorptionValue = max_absorption.getValue();
		String safe_fall_distanceValue = safe_fall_distance.getValue();
		String max_healthValue = max_health.getValue();
		super.resize(minecraft, width, height);
		max_absorption.setValue(max_absorptionValue);
		safe_fall_distance.setValue(safe_fall_distanceValue);
		max_health.setValue(max_healthValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner. The colour is packed ARGB:
		// -16777216 is 0xFF000000, opaque black. The last argument turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_4.label_jump_strenght"), 91, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_4.label_sneaking_speed"), 81, 35, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_4.label_gravity"), 99, 107, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_4.label_page_1"), 207, 188, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_4.label_page_11"), 9, 189, -16777216, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos to centre the panel. For example, a window 427 pixels
		// wide gives leftPos (427 - 250) / 2 = 88, so this field starts at x 88 + 66 = 154. Every
		// widget below depends on those values, so this call must come first.
		super.init();
		this.max_absorption = new EditBox(this.font, this.leftPos + 66, this.topPos + 84, 118, 18, Component.translatable("gui.time_stop.attribute_4.max_absorption")) {
			// Shows the translated name as placeholder text while the field is empty and clears it
			// once any text is present. This is checked again after each insertion and each cursor
			// move.
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_4.max_absorption").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_4.max_absorption").getString());
				else
					setSuggestion(null);
			}
		};
		// Raises the length limit so long entries are kept, up to 32767 characters.
		max_absorption.setMaxLength(32767);
		// The placeholder is set at creation because neither override runs until the user types or
		// moves the cursor.
		max_absorption.setSuggestion(Component.translatable("gui.time_stop.attribute_4.max_absorption").getString());
		guistate.put("text:max_absorption", max_absorption);
		// addWidget gives the field input and focus handling but not drawing, which render does by
		// hand.
		this.addWidget(this.max_absorption);
		this.safe_fall_distance = new EditBox(this.font, this.leftPos + 66, this.topPos + 49, 118, 18, Component.translatable("gui.time_stop.attribute_4.safe_fall_distance")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_4.safe_fall_distance").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_4.safe_fall_distance").getString());
				else
					setSuggestion(null);
			}
		};
		safe_fall_distance.setMaxLength(32767);
		safe_fall_distance.setSuggestion(Component.translatable("gui.time_stop.attribute_4.safe_fall_distance").getString());
		guistate.put("text:safe_fall_distance", safe_fall_distance);
		this.addWidget(this.safe_fall_distance);
		this.max_health = new EditBox(this.font, this.leftPos + 66, this.topPos + 121, 118, 18, Component.translatable("gui.time_stop.attribute_4.max_health")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_4.max_health").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_4.max_health").getString());
				else
					setSuggestion(null);
			}
		};
		max_health.setMaxLength(32767);
		max_health.setSuggestion(Component.translatable("gui.time_stop.attribute_4.max_health").getString());
		guistate.put("text:max_health", max_health);
		this.addWidget(this.max_health);
		// Sends button id 0 to the server with the stored position, and also runs the same handler
		// locally with identical arguments, so both sides process id 0.
		button_next_page = Button.builder(Component.translatable("gui.time_stop.attribute_4.button_empty"), e -> {
			PacketDistributor.sendToServer(new Attribute4ButtonMessage(0, x, y, z));
			Attribute4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 205, this.topPos + 201, 35, 20).build();
		guistate.put("button:button_next_page", button_next_page);
		this.addRenderableWidget(button_next_page);
		// Same pattern as the next-page button, with id 1, placed at the panel's left edge.
		button_previous_page = Button.builder(Component.translatable("gui.time_stop.attribute_4.button_empty1"), e -> {
			PacketDistributor.sendToServer(new Attribute4ButtonMessage(1, x, y, z));
			Attribute4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 201, 35, 20).build();
		guistate.put("button:button_previous_page", button_previous_page);
		this.addRenderableWidget(button_previous_page);
		button_apply = Button.builder(Component.translatable("gui.time_stop.attribute_4.button_apply"), e -> {
		}).bounds(this.leftPos + 7, this.topPos + 84, 51, 20).build();
		guistate.put("button:button_apply", button_apply);
		this.addRenderableWidget(button_apply);
		button_reset = Button.builder(Component.translatable("gui.time_stop.attribute_4.button_reset"), e -> {
		}).bounds(this.leftPos + 7, this.topPos + 120, 51, 20).build();
		guistate.put("button:button_reset", button_reset);
		this.addRenderableWidget(button_reset);
	}
}
