// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): a top-to-bottom tree layout. Each node
// sits centred over its children; adjacent leaves are siblingSeparation apart, adjacent subtrees
// subtreeSeparation; levels are levelSeparation apart below the tallest node of the level above.
// Nodes without an incoming edge are roots, laid out side by side.
package de.blox.graphview.tree;

import de.blox.graphview.Algorithm;
import de.blox.graphview.Graph;
import de.blox.graphview.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BuchheimWalkerAlgorithm implements Algorithm {

    private final BuchheimWalkerConfiguration configuration;

    public BuchheimWalkerAlgorithm(BuchheimWalkerConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public float[] run(Graph graph) {
        List<Node> roots = new ArrayList<>();
        for (Node node : graph.getNodes()) {
            if (!graph.hasPredecessor(node)) roots.add(node);
        }
        if (roots.isEmpty() && graph.getNodeCount() > 0) {
            roots.add(graph.getNode(0));
        }
        Map<Node, List<Node>> children = new IdentityHashMap<>();
        Map<Node, Integer> depth = new IdentityHashMap<>();
        Set<Node> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        List<Float> levelHeights = new ArrayList<>();
        for (Node root : roots) collect(graph, root, 0, children, depth, seen, levelHeights);

        List<Float> levelTops = new ArrayList<>();
        float top = 0f;
        for (float h : levelHeights) {
            levelTops.add(top);
            top += h + configuration.getLevelSeparation();
        }
        float height = levelHeights.isEmpty() ? 0f : top - configuration.getLevelSeparation();

        Map<Node, Float> widths = new IdentityHashMap<>();
        float x = 0f;
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) x += configuration.getSubtreeSeparation();
            Node root = roots.get(i);
            place(root, x, children, depth, levelTops, widths);
            x += subtreeWidth(root, children, widths);
        }
        return new float[] {x, height};
    }

    private void collect(Graph graph, Node node, int level, Map<Node, List<Node>> children,
                         Map<Node, Integer> depth, Set<Node> seen, List<Float> levelHeights) {
        depth.put(node, level);
        while (levelHeights.size() <= level) levelHeights.add(0f);
        levelHeights.set(level, Math.max(levelHeights.get(level), node.getHeight()));
        List<Node> own = new ArrayList<>();
        children.put(node, own);
        seen.add(node);
        for (Node child : graph.successorsOf(node)) {
            if (!seen.contains(child)) {
                own.add(child);
                collect(graph, child, level + 1, children, depth, seen, levelHeights);
            }
        }
    }

    private float subtreeWidth(Node node, Map<Node, List<Node>> children, Map<Node, Float> cache) {
        Float cached = cache.get(node);
        if (cached != null) return cached;
        List<Node> own = children.get(node);
        float sum = 0f;
        for (int i = 0; i < own.size(); i++) {
            if (i > 0) sum += gap(own.get(i - 1), own.get(i), children);
            sum += subtreeWidth(own.get(i), children, cache);
        }
        // Each subtree reserves its whole width, the wider of its own node and its children's row,
        // so neighbouring subtrees never share any x range. The Buchheim–Walker algorithm instead
        // moves subtrees only as far apart as their outlines need, so a short subtree can sit
        // under a wide neighbour's overhang. This stub can therefore give wider drawings than that
        // layout.
        float width = Math.max(node.getWidth(), sum);
        cache.put(node, width);
        return width;
    }

    private float gap(Node left, Node right, Map<Node, List<Node>> children) {
        return children.get(left).isEmpty() && children.get(right).isEmpty()
                ? configuration.getSiblingSeparation() : configuration.getSubtreeSeparation();
    }

    private void place(Node node, float left, Map<Node, List<Node>> children, Map<Node, Integer> depth,
                       List<Float> levelTops, Map<Node, Float> widths) {
        float width = subtreeWidth(node, children, widths);
        List<Node> own = children.get(node);
        float childrenWidth = 0f;
        for (int i = 0; i < own.size(); i++) {
            if (i > 0) childrenWidth += gap(own.get(i - 1), own.get(i), children);
            childrenWidth += subtreeWidth(own.get(i), children, widths);
        }
        float x = left + (width - childrenWidth) / 2f;
        for (int i = 0; i < own.size(); i++) {
            if (i > 0) x += gap(own.get(i - 1), own.get(i), children);
            place(own.get(i), x, children, depth, levelTops, widths);
            x += subtreeWidth(own.get(i), children, widths);
        }
        node.setPosition(left + (width - node.getWidth()) / 2f, levelTops.get(depth.get(node)));
    }
}
