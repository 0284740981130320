/*
 * Supplies a parameterized-type token meaning List<Signature>: List as the raw type, Signature as
 * its only argument, and no owner type.
 */
package ga;

import com.github.barteksc.pdfviewer.model.Signature;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/* Type token describing List<Signature>. */
public final class InitCallback implements ParameterizedType {
    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{Signature.class};
    }

    @Override
    public final Type getOwnerType() {
        // Null because List is a top-level type with no enclosing owner.
        return null;
    }

    @Override
    public final Type getRawType() {
        return List.class;
    }
}
