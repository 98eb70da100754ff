// Minecraft stand-in
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> values = new HashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.values.put(id, value); return value; }

	/**
	 * Wraps a new Reference on each call; Minecraft returns the registry's stored holder.
	 */
	public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(values.get(id)).map(Holder.Reference::new); }
}
