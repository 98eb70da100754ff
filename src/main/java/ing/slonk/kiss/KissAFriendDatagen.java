/*
 * Data generator entrypoint that adds one provider producing two advancements: a root one earned
 * by any transfer trigger, and a child that needs level 1 or higher. Display texts are translation
 * keys whose fallback text comes from the mod's English language file, read from disk when the
 * provider class initializes.
 */
package ing.slonk.kiss;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.core.ClientAsset;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;

public class KissAFriendDatagen implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator generator) {
		FabricDataGenerator.Pack pack = generator.createPack();
		pack.addProvider(AdvancementsProvider::new);
	}

	public static class AdvancementsProvider extends FabricAdvancementProvider {
		protected AdvancementsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
			super(output, registryLookup);
		}

		/**
		 * Loaded once during class initialization; any read or parse failure is rethrown
		 * unchecked, so the provider class fails to initialize.
		 */
		private static final Map<String, String> DEFAULT_TRANSLATIONS = loadDefaultTranslations();

		private static Map<String, String> loadDefaultTranslations() {
			Gson gson = new GsonBuilder().setPrettyPrinting().create();

			// Resolved against the process working directory by going up two levels before src, so
			// it only finds the file when generation runs from a directory two levels below the
			// project root.
			try (BufferedReader reader = Files.newBufferedReader(Path.of("..", "..", "src", "main", "resources", "assets", "kiss-a-friend", "lang", "en_us.json"))) {
				return gson.fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		private Component translatableWithSelfFallback(String key) {
			Optional<String> translation = Optional.ofNullable(DEFAULT_TRANSLATIONS.get(key));
			// Keys found in the file carry their English text as fallback; unknown keys become a
			// plain translatable component.
			return translation.map((t) -> Component.translatableWithFallback(key, t)).orElse(Component.translatable(key));
		}

		@Override
		public void generateAdvancement(HolderLookup.Provider wrapperLookup, Consumer<AdvancementHolder> consumer) {
			// Root advancement: minLevel 0 accepts every transfer, since amplifiers start at 0,
			// and the stone background sets its tab. The flags are show toast, announce to chat
			// and not hidden.
			AdvancementHolder rootAdvancement = Advancement.Builder.advancement()
					.display(new DisplayInfo(
							new ItemStackTemplate(Items.IRON_SWORD),
							translatableWithSelfFallback("kiss-a-friend.advancement.lesbianism.name"),
							translatableWithSelfFallback("kiss-a-friend.advancement.lesbianism.description"),
							Optional.of(new ClientAsset.ResourceTexture(Identifier.withDefaultNamespace("textures/gui/advancements/backgrounds/stone.png"))),
							AdvancementType.TASK, true, true, false
					))
					.addCriterion("etransfer", KissAFriend.E_TRANSFER.createCriterion(new ETransferCriterion.Conditions(Optional.empty(), 0))) // any e-transfer
					.build(Identifier.fromNamespaceAndPath(KissAFriend.MOD_ID, "lesbianism"));
			// Child of the root that needs an amplifier of at least 1; it has no background of its
			// own.
			AdvancementHolder advanced = Advancement.Builder.advancement()
					.display(new DisplayInfo(
							new ItemStackTemplate(Items.IRON_SWORD),
							translatableWithSelfFallback("kiss-a-friend.advancement.advanced_lesbianism.name"),
							translatableWithSelfFallback("kiss-a-friend.advancement.advanced_lesbianism.description"),
							Optional.empty(), AdvancementType.TASK, true, true, false
					))
					.parent(rootAdvancement)
					.addCriterion("etransfer", KissAFriend.E_TRANSFER.createCriterion(new ETransferCriterion.Conditions(Optional.empty(), 1))) // e-transfer level II
					.build(Identifier.fromNamespaceAndPath(KissAFriend.MOD_ID, "advanced_lesbianism"));
			// Both are handed to the consumer, root first.
			consumer.accept(rootAdvancement);
			consumer.accept(advanced);
		}
	}
}
