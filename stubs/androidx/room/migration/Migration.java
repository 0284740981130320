// Stand-in for androidx.room.migration.Migration: the generated database lists its (no) auto-migrations
// as an array of this type.
package androidx.room.migration;

public abstract class Migration {
}
