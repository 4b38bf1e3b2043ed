/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the SHOW_HINTS check's result, true when it found something.
 */
package strings;

public class ShowHintsSetting extends PropertyHolder {

    private final boolean value;

    public ShowHintsSetting(boolean value) {
        super(Owner.SHOW_HINTS);
        this.value = value;
    }

    public boolean isEnabled() {
        return value;
    }
}
