// Minecraft stand-in
package net.minecraft.advancements;

import java.util.Optional;

import net.minecraft.core.ClientAsset;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStackTemplate;

/**
 * A record here; Minecraft's class exposes getters such as getTitle.
 */
public record DisplayInfo(ItemStackTemplate icon, Component title, Component description, Optional<ClientAsset> background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {}
