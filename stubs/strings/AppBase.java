/*
 * Stand-in for strings.AppBase, the protected base of the application class. Here it is a plain
 * Application.
 */
package strings;

import android.app.Application;

public class AppBase extends Application {
}
