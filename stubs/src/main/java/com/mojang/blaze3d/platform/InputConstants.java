// Stand-in for the game's InputConstants: the key code the mod names.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_ESCAPE = 256;
}
