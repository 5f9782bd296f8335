// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): a directed edge from source to
// destination.
package de.blox.graphview;

public class Edge {
    private final Node source;
    private final Node destination;

    public Edge(Node source, Node destination) {
        this.source = source;
        this.destination = destination;
    }

    public Node getSource() {
        return source;
    }

    public Node getDestination() {
        return destination;
    }
}
