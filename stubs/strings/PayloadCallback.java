/*
 * Stand-in for the app-protection (RASP) engine's observer interface, which the app's native
 * protection layer calls with each check's finding (the engine is not part of this source).
 */
package strings;

public interface PayloadCallback {

    void onPayload(PropertyHolder finding);
}
