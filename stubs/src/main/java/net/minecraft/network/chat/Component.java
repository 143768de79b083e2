// Stand-in for the game's Component: literal text, or a key translated through en_us.json.
package net.minecraft.network.chat;

import standin.Loader;

public interface Component {
	String getString();

	static Component literal(String text) {
		return () -> text;
	}

	// A key with no translation shows as itself, as in the game.
	static Component translatable(String key) {
		return () -> Loader.LANGUAGE.getOrDefault(key, key);
	}
}
