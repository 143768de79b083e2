// Stand-in for NeoForge's DeferredHolder: an entry's value, bound once its registry is filled.
package net.neoforged.neoforge.registries;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

import standin.Loader;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	protected final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		// Reads Loader.REGISTRIES on each call, unlike NeoForge, which binds a registry holder.
		Object value = Loader.REGISTRIES.getOrDefault(key.registry(), Map.of()).get(key.location());
		if (value == null)
			throw new IllegalStateException("Trying to access unbound value: " + key.location());
		return (T) value;
	}
}
