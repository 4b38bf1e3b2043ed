/* Stand-in for the React Native image picker library (com.imagepicker, not served): picker options holder. */
package com.imagepicker;

public class Options {
}
