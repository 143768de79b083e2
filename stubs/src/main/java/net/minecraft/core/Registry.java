// Stand-in for the game's Registry: only a type; the entries live in the loader.
package net.minecraft.core;

public interface Registry<T> {
}
