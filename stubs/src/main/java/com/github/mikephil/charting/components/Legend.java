// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reached
// here): the legend (one colour key per data set)
// drawn at the chart's bottom left.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
