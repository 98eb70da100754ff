// Fabric API stand-in
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.minecraft.core.HolderLookup;

public class FabricDataGenerator {
	public final List<Object> providers = new ArrayList<>();

	public Pack createPack() { return new Pack(); }

	public class Pack {
		public void addProvider(BiFunction<FabricPackOutput, CompletableFuture<HolderLookup.Provider>, ?> factory) {
			// Completes the lookup future with null, not with game registries.
			providers.add(factory.apply(new FabricPackOutput(), CompletableFuture.completedFuture(null)));
		}
	}
}
