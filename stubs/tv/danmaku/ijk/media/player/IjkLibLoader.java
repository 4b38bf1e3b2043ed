/*
 * Stand-in for the player library's native-library loader callback (outside code): the
 * interface a caller hands in to load a named library.
 */
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
