// Fabric API stand-in
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;

public abstract class FabricAdvancementProvider {
	/**
	 * Discards both arguments; Fabric's provider keeps them to write advancement files.
	 */
	protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {}

	public abstract void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer);
}
