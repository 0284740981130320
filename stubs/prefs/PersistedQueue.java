// Stand-in for Firebase Messaging's SharedPreferencesQueue: its queue, preferences, key and separator.
package prefs;

public class PersistedQueue {
    public Object queue = new java.util.ArrayDeque<String>();
    public Object preferences;
    public Object key;
    public Object separator;
}
