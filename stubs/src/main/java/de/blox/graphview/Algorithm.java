// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): a layout: places every node of the
// graph (whose sizes are set) and returns the size of the whole drawing.
package de.blox.graphview;

public interface Algorithm {
    /** Returns {width, height} of the laid-out graph. */
    float[] run(Graph graph);
}
