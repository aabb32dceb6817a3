/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry).
 * The chart's description (only its enabled flag is used here).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
