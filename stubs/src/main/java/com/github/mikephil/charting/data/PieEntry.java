// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reached
// here): one pie slice: its value (held as y) and
// label.
package com.github.mikephil.charting.data;

import java.util.Objects;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Objects.equals(label, ((PieEntry) o).label);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(label);
    }
}
