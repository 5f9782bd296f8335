// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): nodes and the edges between them.
// Adding an edge adds its nodes when the graph does not hold them yet.
package de.blox.graphview;

import java.util.ArrayList;
import java.util.List;

public class Graph {
    private final List<Node> nodes = new ArrayList<>();
    private final List<Edge> edges = new ArrayList<>();

    public void addNode(Node node) {
        if (!nodes.contains(node)) {
            nodes.add(node);
        }
    }

    public void addEdge(Edge edge) {
        addNode(edge.getSource());
        addNode(edge.getDestination());
        edges.add(edge);
    }

    public Edge addEdge(Node source, Node destination) {
        Edge edge = new Edge(source, destination);
        addEdge(edge);
        return edge;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public List<Edge> getEdges() {
        return edges;
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public Node getNode(int position) {
        return nodes.get(position);
    }

    /** The destinations of the edges that leave this node, in the order they were added. */
    public List<Node> successorsOf(Node node) {
        List<Node> result = new ArrayList<>();
        for (Edge e : edges) {
            if (e.getSource().equals(node)) result.add(e.getDestination());
        }
        return result;
    }

    public boolean hasPredecessor(Node node) {
        for (Edge e : edges) {
            if (e.getDestination().equals(node)) return true;
        }
        return false;
    }
}
