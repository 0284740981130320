// Stand-in for androidx.room.InvalidationTracker: observers of the database's tables. Room watches rows
// with triggers; this stand-in tells every observer of the tracked tables after each write transaction.
package androidx.room;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private final Set<String> tableNames = new HashSet<>();
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        for (String name : tableNames) {
            this.tableNames.add(name.toLowerCase(Locale.US));
        }
    }

    public void addObserver(Observer observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void refreshVersionsAsync() {
        for (Observer observer : observers) {
            Set<String> changed = new HashSet<>();
            for (String table : observer.tables) {
                if (tableNames.contains(table.toLowerCase(Locale.US))) {
                    changed.add(table);
                }
            }
            if (!changed.isEmpty()) {
                observer.onInvalidated(changed);
            }
        }
    }

    public abstract static class Observer {
        final Set<String> tables;

        protected Observer(String... tables) {
            this.tables = new HashSet<>(Arrays.asList(tables));
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
