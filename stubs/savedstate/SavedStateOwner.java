// Stand-in for androidx.savedstate.SavedStateRegistryOwner: a marker (no member is called).
package savedstate;

public interface SavedStateOwner {
}
