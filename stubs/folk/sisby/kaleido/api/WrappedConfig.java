// Kaleido Config replacement, on NightConfig
package folk.sisby.kaleido.api;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.common.primitives.Primitives;

import folk.sisby.kaleido.lib.quiltconfig.api.annotations.Comment;
import folk.sisby.kaleido.lib.quiltconfig.api.annotations.FloatRange;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class WrappedConfig {
	public static <C extends WrappedConfig> C createToml(Path dir, String family, String id, Class<C> type) {
		Path file = dir.resolve(family).resolve(id + ".toml");
		try (CommentedFileConfig toml = CommentedFileConfig.builder(file).sync().build()) {
			Files.createDirectories(file.getParent());
			toml.load();
			C config = type.getDeclaredConstructor().newInstance();
			for (Field field : type.getFields()) {
				String name = field.getName();
				Object value = toml.get(name);
				FloatRange range = field.getAnnotation(FloatRange.class);
				if (Primitives.wrap(field.getType()).isInstance(value) && (range == null || (double) value >= range.min() && (double) value <= range.max())) {
					field.set(config, value);
				}
				toml.set(name, field.get(config));
				toml.setComment(name, " " + field.getAnnotation(Comment.class).value());
			}
			toml.save();
			return config;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
