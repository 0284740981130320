package app.consent;

import kotlinx.coroutines.flow.Flow;

/**
 * The ad system of one ad network (ProviderFactory 10): its start-up flow and its loaders.
 */
public interface AdSystemProvider {
    Flow createAdSource();

    void initAdSystem();
}
