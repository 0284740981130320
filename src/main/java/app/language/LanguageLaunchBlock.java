package app.language;

import com.test.hftq.language.LanguageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that LanguageActivity.onCreate launches in its lifecycle scope. Nothing in the app
 * says what it waits for or does, so it completes at once.
 */
public final class LanguageLaunchBlock implements Function2 {
    public final LanguageActivity activity;

    public LanguageLaunchBlock(LanguageActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
