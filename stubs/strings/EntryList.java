/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the ENTRIES check's list of what it found.
 */
package strings;

import java.util.List;

public class EntryList extends PropertyHolder {

    private final List<String> entries;

    public EntryList(List<String> entries) {
        super(Owner.ENTRIES);
        this.entries = entries;
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }
}
