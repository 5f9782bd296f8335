// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): makes and binds one view per node of
// the graph it is given, for a GraphView.
package de.blox.graphview;

import android.view.ViewGroup;

public abstract class BaseGraphAdapter<VH extends ViewHolder> {

    /** What a GraphView listens to. */
    interface Observer {
        void onGraphChanged();

        void onNodeChanged(Node node);
    }

    private Graph graph = new Graph();
    private Algorithm algorithm;
    private Observer observer;

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH viewHolder, Object data, int position);

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
        notifyGraphChanged();
    }

    public Graph getGraph() {
        return graph;
    }

    /** Shows this graph instead of the previous one. */
    public void setGraph(Graph graph) {
        this.graph = graph == null ? new Graph() : graph;
        notifyGraphChanged();
    }

    public int getCount() {
        return graph.getNodeCount();
    }

    public Node getNode(int position) {
        return graph.getNode(position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    /** Binds this node's view again. */
    public void notifyDataChanged(Node node) {
        if (observer != null) {
            observer.onNodeChanged(node);
        }
    }

    void notifyGraphChanged() {
        if (observer != null) {
            observer.onGraphChanged();
        }
    }

    void setObserver(Observer observer) {
        this.observer = observer;
    }
}
