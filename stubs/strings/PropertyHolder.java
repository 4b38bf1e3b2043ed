/*
 * Stand-in for the app-protection (RASP) engine's finding base: each finding says which check
 * produced it (the engine is not part of this source).
 */
package strings;

public abstract class PropertyHolder {

    /** The checks whose findings the engine reports. */
    public enum Owner {
        STATUS, ZIP, PAIR, SHOW_HINTS, ENTRIES, LEVEL, CONFIG, FLAG, AUTO_CORRECT, DETECTION, DEX_PATCH
    }

    private final Owner owner;

    protected PropertyHolder(Owner owner) {
        this.owner = owner;
    }

    public Owner getOwner() {
        return owner;
    }
}
