/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry).
 * A pie data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
