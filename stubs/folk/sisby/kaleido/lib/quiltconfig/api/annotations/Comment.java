// Kaleido Config replacement
package folk.sisby.kaleido.lib.quiltconfig.api.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
	String value();
}
