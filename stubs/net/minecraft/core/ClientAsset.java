// Minecraft stand-in
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface ClientAsset {
	record ResourceTexture(Identifier id) implements ClientAsset {}
}
