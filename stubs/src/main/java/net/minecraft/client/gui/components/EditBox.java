// Stand-in for the game's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private String suggestion;
	private int maxLength = 32;
	private int cursorPos;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		moveCursorTo(value.length(), false);
	}

	public void setMaxLength(int length) {
		maxLength = length;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public void insertText(String text) {
		String fitting = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursorPos) + fitting + value.substring(cursorPos);
		moveCursorTo(cursorPos + fitting.length(), false);
	}

	public void moveCursorTo(int pos, boolean extendSelection) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
	}

	/**
	 * Only Backspace is handled here, while the game's box also handles Delete, the arrow keys,
	 * Home and End.
	 */
	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// 259 is Backspace: the character before the cursor goes, and the cursor moves back onto it.
		if (!isFocused() || keyCode != 259)
			return false;
		if (cursorPos > 0) {
			value = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
			moveCursorTo(cursorPos - 1, false);
		}
		return true;
	}

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		if (!isFocused())
			return false;
		// Any character goes in, control characters included, unlike the game, which lets in only
		// characters allowed in chat.
		insertText(Character.toString(codePoint));
		return true;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		int textY = getY() + (height - 8) / 2;
		if (!value.isEmpty())
			guiGraphics.drawString(font, Component.literal(value), getX() + 4, textY, -2039584, true);
		if (suggestion != null)
			guiGraphics.drawString(font, Component.literal(suggestion), getX() + 4, textY, -8355712, true);
	}
}
